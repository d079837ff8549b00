/*
 * Shows topic rows in a RecyclerView. layoutId names the row layout, getViewHold wraps each row in
 * a ViewHolder, and setData fills that holder from a GetTopicListEntity. Tapping a row opens
 * TopicDetailsActivity with the topic's title, id and cover. It also sends the coordinates last
 * given to setlatAndLng, which every row shares.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.GetTopicListEntity;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.v.activity.TopicDetailsActivity;

public class MovementTopicAdapter extends BaseRecyclerAdapter<GetTopicListEntity, MovementTopicAdapter.ViewHolder> {

    Context context;
    public MovementTopicAdapter(Context c) {
        super(c);
        context = c;
    }
    Double lat,lng;

    /**
     * Stores the coordinates that every row's click handler sends. Until this is called, both
     * fields stay null and the extras are sent as null.
     */
    public void setlatAndLng(Double lat, Double lng){
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    protected int layoutId() {
        return R.layout.view_hot_topic_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, GetTopicListEntity testBean, int position) {
        ViewUtils.displayCircle(viewHolder.topic_img, testBean.getUrl());
        ViewUtils.setText(viewHolder.topic_title, testBean.getTitle());
        ViewUtils.setText(viewHolder.topic_introduction, testBean.getIntroduction());
        ViewUtils.setText(viewHolder.topic_participant_number, testBean.getParticipant_number());
        // A fresh listener is set on each bind and replaces the one from the row's previous item,
        // so a recycled row opens the topic it now shows.
        viewHolder.topic_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,TopicDetailsActivity.class);
                intent.putExtra("title",testBean.getTitle());
                // Appending an empty string turns the id into text, so the detail screen receives
                // the id as a string whatever type getId returns.
                intent.putExtra("id",testBean.getId() + "");
                // lat and lng are read when the row is tapped, not when it is bound, so a later
                // setlatAndLng call also applies to rows already on screen.
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                intent.putExtra("cover", testBean.getCover());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.topic_img)
        ImageView topic_img;
        @BindView(R.id.topic_title)
        TextView topic_title;
        @BindView(R.id.topic_introduction)
        TextView topic_introduction;
        @BindView(R.id.topic_participant_number)
        TextView topic_participant_number;
        @BindView(R.id.topic_lin)
        LinearLayout topic_lin;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
