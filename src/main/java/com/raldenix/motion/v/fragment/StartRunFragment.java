/*
 * Hosts four exercise modes, JiBu, ShiWai, ShiNei and QiXing, as child fragments in one container,
 * with a row of tab labels and dots. initView creates the four fragments once and shows JiBu
 * first. onClick highlights the tapped tab, showing its dot and making its label white while
 * hiding the other dots and setting their labels to white_30, and then replaces the container
 * content with the matching instance. The same instances are reused on every switch. The class
 * also holds a static sport-plan list and date fields captured when it is constructed.
 */
package com.raldenix.motion.v.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.DisplayFragment1;
import com.raldenix.motion.common.entity.GetSportPlanEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.v.activity.MyTrajectoryActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 跑步四种方式同功能页面显示
 **/
public class StartRunFragment extends DisplayFragment1 {

    /**
     * This is the child fragment manager, so the mode fragments live inside this fragment. It is
     * assigned in initView, and onClick depends on that having run.
     */
    FragmentManager mFragmentManager;
    StartRunJiBuFragment startRunJiBuFragment;
    StartRunShiWaiFragment startRunShiWaiFragment;
    StartRunShiNeiFragment startRunShiNeiFragment;
    StartRunQiXingFragment startRunQiXingFragment;

    @BindView(R.id.start_run_dot1)
    TextView start_run_dot1;
    @BindView(R.id.start_run_dot2)
    TextView start_run_dot2;
    @BindView(R.id.start_run_dot3)
    TextView start_run_dot3;
    @BindView(R.id.start_run_dot4)
    TextView start_run_dot4;
    @BindView(R.id.start_run_tv_jibu)
    TextView start_run_tv_jibu;
    @BindView(R.id.start_run_tv_shinei)
    TextView start_run_tv_shinei;
    @BindView(R.id.start_run_tv_shiwai)
    TextView start_run_tv_shiwai;
    @BindView(R.id.start_run_tv_qixing)
    TextView start_run_tv_qixing;

    /**
     * Clicks are dispatched by the clicked view's id. Only ids that match one of the cases below
     * have an effect; any other bound view falls through without action.
     */
    @OnClick({2131755748, 2131755751, 2131755754, 2131755757, 2131755747, 2131755746})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the trajectory screen and leaves the tab highlight and the container
            // unchanged.
            case R.id.start_run_rightoptimg:
                //轨迹
                ActivityUtils.startActivity(mContext, MyTrajectoryActivity.class);
                break;
            case R.id.start_run_jibu://点击进入记步方式跑步
                // The highlight is repainted only when this tab's dot is not already visible. The
                // replace below runs either way, so tapping the current tab still commits a
                // transaction.
                if (start_run_dot1.getVisibility() != View.VISIBLE) {
                    start_run_dot1.setVisibility(View.VISIBLE);
                    start_run_tv_jibu.setTextColor(getResources().getColor(R.color.white));
                    start_run_dot2.setVisibility(View.INVISIBLE);
                    start_run_tv_shinei.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot3.setVisibility(View.INVISIBLE);
                    start_run_tv_shiwai.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot4.setVisibility(View.INVISIBLE);
                    start_run_tv_qixing.setTextColor(getResources().getColor(R.color.white_30));
                }
                mFragmentManager.beginTransaction().replace(R.id.start_run_framlay, startRunJiBuFragment).commit();
                break;
            case R.id.start_run_shiwai://点击进入室外方式跑步
                // The visible-dot branches show that dot2 goes with the ShiWai label and dot3 with
                // ShiNei, so a new tab must keep that pairing in all four cases.
                if (start_run_dot2.getVisibility() != View.VISIBLE) {
                    start_run_dot1.setVisibility(View.INVISIBLE);
                    start_run_tv_jibu.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot2.setVisibility(View.VISIBLE);
                    start_run_tv_shiwai.setTextColor(getResources().getColor(R.color.white));
                    start_run_dot3.setVisibility(View.INVISIBLE);
                    start_run_tv_shinei.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot4.setVisibility(View.INVISIBLE);
                    start_run_tv_qixing.setTextColor(getResources().getColor(R.color.white_30));
                }
                mFragmentManager.beginTransaction().replace(R.id.start_run_framlay, startRunShiWaiFragment).commit();
                break;
            case R.id.start_run_shinei://点击进入室内方式跑步
                if (start_run_dot3.getVisibility() != View.VISIBLE) {
                    start_run_dot1.setVisibility(View.INVISIBLE);
                    start_run_tv_jibu.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot2.setVisibility(View.INVISIBLE);
                    start_run_tv_shiwai.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot3.setVisibility(View.VISIBLE);
                    start_run_tv_shinei.setTextColor(getResources().getColor(R.color.white));
                    start_run_dot4.setVisibility(View.INVISIBLE);
                    start_run_tv_qixing.setTextColor(getResources().getColor(R.color.white_30));
                }
                mFragmentManager.beginTransaction().replace(R.id.start_run_framlay, startRunShiNeiFragment).commit();
                break;
            case R.id.start_run_qixing://点击进入骑行方式
                if (start_run_dot4.getVisibility() != View.VISIBLE) {
                    start_run_dot1.setVisibility(View.INVISIBLE);
                    start_run_tv_jibu.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot2.setVisibility(View.INVISIBLE);
                    start_run_tv_shinei.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot3.setVisibility(View.INVISIBLE);
                    start_run_tv_shiwai.setTextColor(getResources().getColor(R.color.white_30));
                    start_run_dot4.setVisibility(View.VISIBLE);
                    start_run_tv_qixing.setTextColor(getResources().getColor(R.color.white));
                }
                mFragmentManager.beginTransaction().replace(R.id.start_run_framlay, startRunQiXingFragment).commit();
                break;
        }
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        // All four fragments are created up front, so switching never constructs a new one. Each
        // replace puts the same object back, and its Java fields remain on the instance across
        // switches.
        mFragmentManager = getChildFragmentManager();
        startRunJiBuFragment = new StartRunJiBuFragment();
        startRunShiWaiFragment = new StartRunShiWaiFragment();
        startRunShiNeiFragment = new StartRunShiNeiFragment();
        startRunQiXingFragment = new StartRunQiXingFragment();
        // JiBu is shown first. The highlight at this point comes from the layout's initial
        // visibility, not from this code.
        mFragmentManager.beginTransaction().replace(R.id.start_run_framlay, startRunJiBuFragment).commit();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_start_run;
    }

    @Override
    protected int containerId() {
        // This is the same container id used by every transaction in this class.
        return R.id.start_run_framlay;
    }

    @Override
    public void onPause() {
        // Only delegates to the superclass.
        super.onPause();
    }


    /**
     * The date fields are computed once, when the fragment instance is created, and are not
     * refreshed later. Month adds 1 because Calendar.MONTH counts from 0, so March gives 2 + 1 =
     * 3.
     */
    Calendar calendar = Calendar.getInstance();

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    /**
     * Being static, this list is shared by every StartRunFragment instance and by any code that
     * reaches it through the class.
     */
    public static ArrayList<GetSportPlanEntity> getSportPlanEntityList = new ArrayList<>();

    private RegisterModel model;
    @Override
    protected void everyNoti() {
        // Only delegates to DisplayFragment1.
        super.everyNoti();
    }

}
