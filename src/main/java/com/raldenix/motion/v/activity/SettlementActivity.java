/*
 * Shows a finished workout's results from intent extras, converting the raw numbers before
 * display. Distance is divided by 1000, and average speed is multiplied by 3.6. Highest speed is
 * multiplied by 60 when type is "1" and by 3.6 otherwise. Each of these is rounded to two decimals
 * by DataUtils.getDoubleForDecimal. Calorie and coin are shown exactly as passed.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.RegisterModel;

/**
 * 结算页面
 */

public class SettlementActivity extends BaseActivity {

    @BindView(R.id.cp_toolbar)
    ToolBar2 bar;
    @BindView(R.id.tv_total_distance)
    TextView tv_total_distance;
    @BindView(R.id.tv_average_speed)
    TextView tv_average_speed;
    @BindView(R.id.tv_highest_speed)
    TextView tv_highest_speed;
    @BindView(R.id.tv_consume_calorie)
    TextView tv_consume_calorie;
    @BindView(R.id.tv_get_ylc)
    TextView tv_get_ylc;

    private RegisterModel model;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // The back button is hidden and onBackClick is empty, so the close icon is the toolbar's
        // only way out.
        bar.setBackBtnVisibility(View.GONE);
        bar.setMoreImg(R.mipmap.ettlement_close);
        type = getIntent().getStringExtra("type");

        // The totalLength and average_speed extras must be numeric strings, because
        // Double.parseDouble throws on null or on text that is not a number. For example, "5230"
        // gives 5.23 and an average of "2.5" gives 9.0.
        tv_total_distance.setText(DataUtils.getDoubleForDecimal("" + Double.parseDouble(getIntent().getStringExtra("totalLength")) / 1000, 2));
        tv_average_speed.setText(DataUtils.getDoubleForDecimal("" + Double.parseDouble(getIntent().getStringExtra("average_speed")) * 3.6, 2));
        // A missing type (null) still passes this check and takes the ×3.6 branch. Only an empty
        // type leaves highest speed blank. With type "1", a value of 0.5 shows 30.
        if (!"".equals(type)) {
            if ("1".equals(type)) {
                tv_highest_speed.setText(DataUtils.getDoubleForDecimal("" + Double.parseDouble(getIntent().getStringExtra("highest_speed")) * 60, 2));
            } else {
                tv_highest_speed.setText(DataUtils.getDoubleForDecimal("" + Double.parseDouble(getIntent().getStringExtra("highest_speed")) * 3.6, 2));
            }
        }
        tv_consume_calorie.setText(getIntent().getStringExtra("calorie"));
        tv_get_ylc.setText(getIntent().getStringExtra("coin"));

        bar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {

            }

            @Override
            public void onMoreClick() {
                finish();
            }
        });

    }

}
