/*
 * Shows the indoor plan's distance and time from StartRunFragment's shared plan list and opens the
 * run calendar when the calendar row is tapped. When MainActivity's start button is pressed, it
 * launches TimeCountActivity with tag 2 and the values of the sport-type-2 plan.
 */
package com.raldenix.motion.v.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseFragment;
import com.raldenix.motion.common.entity.GetSportPlanEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.RunCalendarActivity;
import com.raldenix.motion.v.activity.TimeCountActivity;

import java.util.List;

/**
 * Description: 室内，展示日历入口及计划的距离、时间
 */
public class StartRunShiNeiFragment extends BaseFragment {
     @BindView(R.id.add_calendar)
     LinearLayout add_calendar;
    @BindView(R.id.distance)
    TextView tv_distance;
    @BindView(R.id.time)
    TextView tv_time;
    /**
     * Refers to the same list object as StartRunFragment.getSportPlanEntityList, so it sees later
     * changes to that list.
     */
    List<GetSportPlanEntity> sportPlanEntityList;
    GetSportPlanEntity getSportPlanEntity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) mActivity).setOnStartRunClickListener(new MainActivity.OnStartRunClickListener() {
            @Override
            public void onStartClick() {
                Intent intent = new Intent(mActivity, TimeCountActivity.class);
                intent.putExtra("tag", "2");
                String entitiy_distance = null;
                String entitiy_total_distance = null;
                // The last entry with sport type 2 wins; with no such entry, both extras are null.
                if(!StartRunFragment.getSportPlanEntityList.isEmpty()) {
                    for (int i = 0; i < StartRunFragment.getSportPlanEntityList.size(); i++) {
                        if (StartRunFragment.getSportPlanEntityList.get(i).getSport_type() == 2) {
                            entitiy_distance = StartRunFragment.getSportPlanEntityList.get(i).getDistance();
                            entitiy_total_distance = StartRunFragment.getSportPlanEntityList.get(i).getTotal_distance()+"";
                        }
                    }
                }
                intent.putExtra("list", entitiy_distance);
                intent.putExtra("total_distance" , entitiy_total_distance);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        add_calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity((Context) mContext, RunCalendarActivity.class);
            }
        });
        // The list is read once, when the view is built; setdata is not called again here.
        sportPlanEntityList = StartRunFragment.getSportPlanEntityList;
        setdata();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_startrun_shinei;
    }

    public void setdata(){
        if(!sportPlanEntityList.isEmpty()) {
            for (int i = 0; i < sportPlanEntityList.size(); i++) {
                // Every sport type 2 entry overwrites the views, so the last one is what stays on
                // screen.
                if(sportPlanEntityList.get(i).getSport_type() == 2){
                    getSportPlanEntity = sportPlanEntityList.get(i);
                    // Distance is parsed as an integer string and divided by 1000 with integer
                    // division, so "5800" shows 5; a string that is not an integer throws
                    // NumberFormatException.
                    tv_distance.setText(""+Integer.parseInt(getSportPlanEntity.getDistance()) / 1000);
                    // getTime is divided by 60 before the minutes label is appended.
                    tv_time.setText((getSportPlanEntity.getTime()  / 60 )  + "分钟" );
                }
            }
        }
    }
}
