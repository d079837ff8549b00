/*
 * Shows a ranking screen made of one RunnerFragment in the ranking_content container, two
 * drop-down menus and three tab buttons. init builds the popups from fixed option lists, adds the
 * fragment and shows it at index 0. Clicks on the back button finish the screen, and the two more
 * buttons open the matching popup. Tab clicks repaint the icon and label of all three tab buttons
 * so that only the clicked one is orange.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.SuperFragmentActivity;
import com.raldenix.motion.common.view.MPopupWindow;
import com.raldenix.motion.v.fragment.RunnerFragment;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends SuperFragmentActivity {


    @BindView(R.id.ranking_btn_back)
    LinearLayout rankingBtnBack;
    @BindView(R.id.ranking_btn_more22)
    ImageView rankingBtnMore22;
    @BindView(R.id.ranking_btn_more1)
    ImageView rankingBtnMore1;
    @BindView(R.id.ranking_btn_more2)
    LinearLayout rankingBtnMore2;
    @BindView(R.id.ranking_content)
    FrameLayout rankingContent;
    @BindView(R.id.btn_run_body)
    LinearLayout btnRunBody;
    @BindView(R.id.btn_run_group)
    LinearLayout btnRunGroup;
    @BindView(R.id.btn_ylc)
    LinearLayout btnYlc;
    /**
     * mP1 holds the three scope options and opens under rankingBtnMore22; mP2 holds day, week and
     * month and opens under rankingBtnMore1.
     */
    private MPopupWindow mP1, mP2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<String> data = new ArrayList<>();
        data.add("所有跑友");
        data.add("我的跑友");
        data.add("我的省份");
        List<String> data2 = new ArrayList<>();
        data2.add("日");
        data2.add("周");
        data2.add("月");
        mP1 = new MPopupWindow(mContext, data, new MPopupWindow.OnClick() {
            @Override
            public void onClick(int i) {

            }
        });
        mP2 = new MPopupWindow(mContext, data2, new MPopupWindow.OnClick() {
            @Override
            public void onClick(int i) {

            }
        });
        // RunnerFragment is the only fragment added, so index 0 in showFragment refers to it.
        addFragment(new RunnerFragment());
        showFragment(0);
    }

    /**
     * Only the ids listed here reach onClick; each listed id has its own case below.
     */
    @OnClick({R.id.ranking_btn_back, R.id.ranking_btn_more1, R.id.ranking_btn_more22, R.id.btn_run_body, R.id.btn_run_group, R.id.btn_ylc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ranking_btn_back:
                finish();
                break;
            case R.id.ranking_btn_more22:
                mP1.show(rankingBtnMore22);
                break;
            case R.id.ranking_btn_more1:
                mP2.show(rankingBtnMore1);
                break;
            // Each tab case sets the icon and color of all three buttons, so the result never
            // depends on which tab was chosen before. Each button must hold an ImageView at child
            // 0 and a TextView at child 1, or the casts throw ClassCastException.
            case R.id.btn_run_body:
                ((ImageView) btnRunBody.getChildAt(0)).setImageResource(R.mipmap.rk2);
                ((TextView) btnRunBody.getChildAt(1)).setTextColor(selectedColor);
                ((ImageView) btnRunGroup.getChildAt(0)).setImageResource(R.mipmap.run_group_icon);
                ((TextView) btnRunGroup.getChildAt(1)).setTextColor(normalColor);
                ((ImageView) btnYlc.getChildAt(0)).setImageResource(R.mipmap.rg33);
                ((TextView) btnYlc.getChildAt(1)).setTextColor(normalColor);
                break;
            case R.id.btn_run_group:
                ((ImageView) btnRunBody.getChildAt(0)).setImageResource(R.mipmap.rk22);
                ((TextView) btnRunBody.getChildAt(1)).setTextColor(normalColor);
                ((ImageView) btnRunGroup.getChildAt(0)).setImageResource(R.mipmap.rg22);
                ((TextView) btnRunGroup.getChildAt(1)).setTextColor(selectedColor);
                ((ImageView) btnYlc.getChildAt(0)).setImageResource(R.mipmap.rg33);
                ((TextView) btnYlc.getChildAt(1)).setTextColor(normalColor);
                break;
            case R.id.btn_ylc:
                ((ImageView) btnRunBody.getChildAt(0)).setImageResource(R.mipmap.rk22);
                ((TextView) btnRunBody.getChildAt(1)).setTextColor(normalColor);
                ((ImageView) btnRunGroup.getChildAt(0)).setImageResource(R.mipmap.run_group_icon);
                ((TextView) btnRunGroup.getChildAt(1)).setTextColor(normalColor);
                ((ImageView) btnYlc.getChildAt(0)).setImageResource(R.mipmap.rg34);
                ((TextView) btnYlc.getChildAt(1)).setTextColor(selectedColor);
                break;
        }
    }

    @Override
    protected int containerId() {
        return R.id.ranking_content;
    }

    /**
     * Although declared last, these field initializers run when the activity is built, so both
     * colors are set before any click.
     */
    private int selectedColor = Color.parseColor("#ff9b1f"), normalColor = Color.parseColor("#999999");
}
