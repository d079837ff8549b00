/*
 * Turns GetAccompanyRunningList.ListBean items into rows: setData fills avatar, name, start date
 * and place, and attaches two listeners to each row. The participate button goes through the
 * optional onChildClick callback. A row tap starts InviteActivity directly with the row's ar_id as
 * the "ar_id" extra, so the caller handles one action and the adapter handles the other.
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
import com.raldenix.motion.common.entity.GetAccompanyRunningList;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.v.activity.InviteActivity;

/**
 * Invite and go-with run rows. The participate button hands the row's ar_id to the callback, and
 * tapping the row opens InviteActivity for that ar_id.
 */
public class InvitemarchAdaper extends BaseRecyclerAdapter<GetAccompanyRunningList.ListBean, InvitemarchAdaper.ViewHolder> {

    /**
     * Optional: while it is null, participate taps do nothing, but row taps still open
     * InviteActivity.
     */
    private onChildClick onChildClick;

    public InvitemarchAdaper(Context c) {
        super(c);
    }

    public void setOnChildClick(onChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_invite_march_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final GetAccompanyRunningList.ListBean listBean, int position) {
        ViewUtils.displayCircle(viewHolder.vimIcon, listBean.getAvatar_img());
        ViewUtils.setText(viewHolder.vimName, listBean.getNickname());
        ViewUtils.setText(viewHolder.vimDate, listBean.getStart_date());
        ViewUtils.setText(viewHolder.vimPlace, listBean.getStart_place());
        viewHolder.vimBtnParticipate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onChildClick != null) {
                    onChildClick.onParticipate(listBean.getAr_id());
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the screen through the adapter's mContext; ar_id is the only extra put on
                // the intent.
                Intent intent = new Intent(mContext, InviteActivity.class);
                intent.putExtra("ar_id", listBean.getAr_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vim_icon)
        ImageView vimIcon;
        @BindView(R.id.vim_name)
        TextView vimName;
        @BindView(R.id.vim_date)
        TextView vimDate;
        @BindView(R.id.vim_place)
        TextView vimPlace;
        @BindView(R.id.vim_btn_participate)
        Button vimBtnParticipate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface onChildClick {
        void onParticipate(String ar_id);
    }
}
