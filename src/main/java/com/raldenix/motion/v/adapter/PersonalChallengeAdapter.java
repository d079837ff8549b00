/*
 * Fills challenge rows from personalChallengeList items with both players' avatars and nicknames,
 * a countdown and a status label. The countdown target is the day part of the challenge's start
 * time at 22:00:00. The seconds left until then, measured from the current time at bind, are split
 * into hours, minutes and seconds. The text is computed only when a row is bound, so it does not
 * tick on its own.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.personalChallengeList;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ViewUtils;

public class PersonalChallengeAdapter extends BaseRecyclerAdapter<personalChallengeList, PersonalChallengeAdapter.ViewHolder> {
    public PersonalChallengeAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_personal_challenge_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, personalChallengeList testBean, int position) {

        // The target's avatar and nickname go to vpciOutImg and pkInfo1, and the sender's go to
        // vpciThImg and pkInfo2.
        ViewUtils.displayCircle(viewHolder.vpciOutImg, testBean.getTarget_avatar_img());
        ViewUtils.displayCircle(viewHolder.vpciThImg, testBean.getSend_avatar_img());
        ViewUtils.setText(viewHolder.pkInfo1, testBean.getTarget_nickname());
        ViewUtils.setText(viewHolder.pkInfo2, testBean.getSend_nickname());

        //加入倒计时还有时间
        String timeString = TimeUtils.getStrTime(testBean.getStart_time());
        // Only the first three colon-separated fields of the formatted start time are kept.
        // getStrTime must return at least three fields, or the indexing below throws.
        String[] timeList = timeString.split(":");
        String year = timeList[0];
        String month = timeList[1];
        String day = timeList[2];
        // The day is rebuilt with a fixed 22:00:00 time, so the countdown ends at that hour on the
        // start day whatever hour the start time itself holds.
        String dataStr = year+":"+month+":"+day+":22:00:00"; //beginTime


        // getUnixTime is divided by 1000 and narrowed to int. getTime's result must then parse as
        // an int in the same unit for the subtraction to give the seconds left.
        int time = (int) (CommonUtils.getUnixTime() / 1000);
        int timeIn = Integer.parseInt(TimeUtils.getTime(dataStr));

        time = timeIn-time;
        String hour;
        String minute;
        String second;

        // For example, 3725 seconds gives hour 1, minute (3725 - 3600) / 60 = 2 and second 5,
        // shown as 1:2:5, while 125 gives 00:2:5. Only the literal 00 values are padded, and
        // negative values land in this first branch.
        if (time < 60) {
            hour  = "00";
            minute = "00";
            second = time+"";
        } else if (time < 60 * 60) {
            hour  = "00";
            minute = time/60+"";
            second = time-time/60*60+"";
        } else {
            hour = (time / 3600)+"";
            minute = ((time - Integer.parseInt(hour)*3600)/60)+"";
            second = time - Integer.parseInt(hour)*3600-Integer.parseInt(minute)*60+"";
        }
        // Once the 22:00:00 mark has passed, the row shows 0h instead of a negative count.
        if (time<0){
            ViewUtils.setText(viewHolder.vpciCountDown,"倒计时："+"0h");
        }else{
            ViewUtils.setText(viewHolder.vpciCountDown,"倒计时："+hour+ ":" +minute+":" +second);
        }

        // Only status 2, 3 and 4 set text. Any other value clears the status text.
        if(testBean.getStatus() == 2){
            ViewUtils.setText(viewHolder.status, "待开始");
        }else if(testBean.getStatus() == 3){
            ViewUtils.setText(viewHolder.status, "正在进行");
        }else if(testBean.getStatus() == 4){
            ViewUtils.setText(viewHolder.status, "已结束");
        }else{
            ViewUtils.setText(viewHolder.status, "");
        }
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vpci_out_img)
        ImageView vpciOutImg;
        @BindView(R.id.pk_info1)
        TextView pkInfo1;
        @BindView(R.id.pk_info2)
        TextView pkInfo2;
        @BindView(R.id.vpci_th_img)
        ImageView vpciThImg;
        @BindView(R.id.vpci_count_down)
        TextView vpciCountDown;
        @BindView(R.id.personal_challenge_item_layout)
        RelativeLayout personalChallengeItemLayout;
        @BindView(R.id.status)
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields through PersonalChallengeAdapter$ViewHolder_ViewBinding before
            // setData reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
