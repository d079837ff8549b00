/*
 * Hosts fragments under a bar of three tab buttons. init adds SecretaryChallenge and then
 * SecretarySystemFragment and shows index 0. containerId returns the id of the bound
 * secretartContent FrameLayout. onClick restyles all three tabs on every tap and then calls
 * showFragment with an index.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.SuperFragmentActivity;
import com.raldenix.motion.v.fragment.SecretaryChallenge;
import com.raldenix.motion.v.fragment.SecretarySystemFragment;

public class SecretaryActivity2 extends SuperFragmentActivity {

    /**
     * All seven views are bound by SecretaryActivity2_ViewBinding, which also routes taps on the
     * three RelativeLayouts to onClick.
     */
    @BindView(R.id.txt_challenge)
    TextView txtChallenge;
    @BindView(R.id.btn_challenge)
    RelativeLayout btnChallenge;
    @BindView(R.id.secretart_content)
    FrameLayout secretartContent;
    @BindView(R.id.txt_system)
    TextView txtSystem;
    @BindView(R.id.btn_system)
    RelativeLayout btnSystem;
    @BindView(R.id.txt_shop)
    TextView txtShop;
    @BindView(R.id.btn_shop)
    RelativeLayout btnShop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secretary2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        addFragment(new SecretaryChallenge());
        addFragment(new SecretarySystemFragment());
        showFragment(0);
    }

    @Override
    protected int containerId() {
        return R.id.secretart_content;
    }

    @OnClick({R.id.btn_challenge, R.id.btn_system, R.id.btn_shop})
    public void onClick(View view) {
        // Each case sets every tab, not just the tapped one. The tapped tab gets no background,
        // since resource 0 removes it, and white text; the others get a white background and
        // #333333 text. So exactly one tab looks selected after any tap, and a new tab needs its
        // own branch here plus a reset in every other branch.
        switch (view.getId()) {
            case R.id.btn_challenge:
                btnChallenge.setBackgroundResource(0);
                txtChallenge.setTextColor(Color.parseColor("#ffffff"));

                btnSystem.setBackgroundResource(R.color.white);
                txtSystem.setTextColor(Color.parseColor("#333333"));

                btnShop.setBackgroundResource(R.color.white);
                txtShop.setTextColor(Color.parseColor("#333333"));
                showFragment(0);
                break;
            case R.id.btn_system:
                btnChallenge.setBackgroundResource(R.color.white);
                txtChallenge.setTextColor(Color.parseColor("#333333"));

                btnSystem.setBackgroundResource(0);
                txtSystem.setTextColor(Color.parseColor("#ffffff"));

                btnShop.setBackgroundResource(R.color.white);
                txtShop.setTextColor(Color.parseColor("#333333"));

                showFragment(1);
                break;
            case R.id.btn_shop:
                btnChallenge.setBackgroundResource(R.color.white);
                txtChallenge.setTextColor(Color.parseColor("#333333"));

                btnSystem.setBackgroundResource(R.color.white);
                txtSystem.setTextColor(Color.parseColor("#333333"));

                btnShop.setBackgroundResource(0);
                txtShop.setTextColor(Color.parseColor("#ffffff"));
                showFragment(0);
                break;
        }
    }

}
