/*
 * Shows GetCompanionRunningList.ListBean entries, one row per entry, through the base adapter's
 * layoutId, getViewHold and setData hooks. Each row displays the avatar as a circle, the nickname,
 * the introduction and the reward. Tapping the row opens CoachActivity for that entry. Tapping the
 * row's button passes the entry's cr_id, as text, to the listener set with setOnButtonClick.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.GetCompanionRunningList;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.v.activity.CoachActivity;

public class AccompanyAdapter extends BaseRecyclerAdapter<GetCompanionRunningList.ListBean,AccompanyAdapter.ViewHolder> {

    /**
     * Optional; while it is null, button taps on rows are ignored. It is read when a tap happens,
     * not when a row is bound, so setting it after rows are shown still takes effect.
     */
    private OnButtonClick onButtonClick;

    public AccompanyAdapter(Context c) {
        super(c);
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_accompany_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final GetCompanionRunningList.ListBean listBean, int position) {
        // Only four of the holder's views are filled here; the position, sex, age, status, star
        // and specialty views are not touched by this method.
        ViewUtils.displayCircle(viewHolder.coachIcon,listBean.getAvatar_img());
        ViewUtils.setText(viewHolder.coachName,listBean.getNickname());
        ViewUtils.setText(viewHolder.coachSec,listBean.getIntroduction());
        ViewUtils.setText(viewHolder.coachPrice,listBean.getReward());
        // A new listener is attached on every bind and replaces the one left from the entry this
        // holder showed before, so a recycled row always reports its current entry.
        viewHolder.vaiBtnEmploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onButtonClick != null){
                    // Concatenating with a String turns whatever getCr_id returns into its text
                    // form; for example, a value of 42 is passed as "42".
                    onButtonClick.onButtonClick(""+listBean.getCr_id());
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts CoachActivity from the adapter's context. It passes the same text form of
                // cr_id, under the extra key "cr_id", that the button listener receives.
                Intent intent = new Intent(mContext,CoachActivity.class);
                intent.putExtra("cr_id",""+listBean.getCr_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder{
        @BindView(R.id.coach_icon)
        ImageView coachIcon;
        @BindView(R.id.coach_name)
        TextView coachName;
        @BindView(R.id.coach_position)
        TextView coachPosition;
        @BindView(R.id.coach_sex)
        ImageView coachSex;
        @BindView(R.id.coach_age)
        TextView coachAge;
        @BindView(R.id.coach_status)
        TextView coachStatus;
        @BindView(R.id.coach_star)
        TextView coachStar;
        @BindView(R.id.coach_sec)
        TextView coachSec;
        @BindView(R.id.coach_specialty)
        TextView coachSpecialty;
        @BindView(R.id.coach_price)
        TextView coachPrice;
        @BindView(R.id.vai_btn_employ)
        Button vaiBtnEmploy;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for the row button; receives the entry's cr_id as text.
     */
    public interface OnButtonClick{
        void onButtonClick(String id);
    }
}
