/*
 * Loads the user's best running records through one RegisterModel.runningTopRank request and shows
 * them in nine text views. On success it fills three groups, fastest speed, total distance and
 * time. Each group gets a value, a start place and a creation date formatted by
 * TimeUtils.getDataForStrYear. A null entity shows a toast instead, and an error shows the
 * server's message.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.RunningTopRankEntity;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import rx.Subscription;

/**
 *我的跑步记录
 */
public class MyRecordActivity extends BaseActivity {
    @BindView(R.id.highest_speed)
    TextView highest_speed;
    @BindView(R.id.speed_time)
    TextView speed_time;
    @BindView(R.id.speed_palce)
    TextView speed_palce;
    @BindView(R.id.total_distance)
    TextView total_distance;
    @BindView(R.id.distance_time)
    TextView distance_time;
    @BindView(R.id.distance_place)
    TextView distance_place;
    @BindView(R.id.actual_time)
    TextView actual_time;
    @BindView(R.id.time_time)
    TextView time_time;
    @BindView(R.id.time_palce)
    TextView time_palce;
    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_record;
    }

    @Override
    protected void init(Bundle b) {

        model=new RegisterModel(this);
        model.runningTopRank(GenerateParam.runningTopRank(), new IModelResult<RunningTopRankEntity>() {
            @Override
            public void OnSuccess(RunningTopRankEntity entity) {
                if(entity!=null) {
                    // Parses highest_speed as a double, multiplies it by 1000, divides by 60 twice
                    // and keeps two decimals. For example, "36" gives 36000 / 3600, which is
                    // "10.00". A string that is not a number makes parseDouble throw inside
                    // OnSuccess.
                    highest_speed.setText(""+new DecimalFormat("0.00").format((Double.parseDouble(entity.getSpeed().getHighest_speed())*1000)/60/60));
                    speed_palce.setText(entity.getSpeed().getStart_place());
                    speed_time.setText(TimeUtils.getDataForStrYear(entity.getSpeed().getCreate_time()));
                    // The total distance is shown as the raw string, without the scaling applied
                    // to speed and time.
                    total_distance.setText(entity.getDistance().getTotal_distance());
                    distance_place.setText(entity.getDistance().getStart_place());
                    distance_time.setText(TimeUtils.getDataForStrYear(entity.getDistance().getCreate_time()));
                    // Divides actual_time by 3600 and keeps two decimals. For example, "5400"
                    // becomes "1.50".
                    actual_time.setText(""+new DecimalFormat("0.00").format((Double.parseDouble(entity.getTime().getActual_time()))/60/60));
                    time_palce.setText(entity.getTime().getStart_place());
                    time_time.setText(TimeUtils.getDataForStrYear(entity.getTime().getCreate_time()));
                }else {
                    // Reached only when the callback receives a null entity; the views keep their
                    // layout text.
                    ToastUtils.showShortToast("还没有数据哦!");
                }
            }

            // Errors show the server's message; the views keep their layout text.
            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription rx) {

            }
        });
    }

    private String getData(String time) {

        SimpleDateFormat sdf = null;

        try {

            sdf = new SimpleDateFormat("yyyy-MM-dd");

            return sdf.format(time);

        } catch (Exception e) {

            e.printStackTrace();

        }

        // Reached only when formatting throws; the stack trace is printed and the caller gets
        // null.
        return null;

    }
}
