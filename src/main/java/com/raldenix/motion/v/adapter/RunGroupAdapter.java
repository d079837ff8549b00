/*
 * Fills rows of a group-chat list as nearby run-group entries. The three overrides give the base
 * adapter the row layout, a holder for a row view, and the code that fills a holder from one item
 * at a position. The holder binds its own view fields in its constructor, so those fields are
 * ready before setData reads them.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.getGroupChatList;
import com.raldenix.motion.common.utils.ViewUtils;

public class RunGroupAdapter extends BaseRecyclerAdapter<getGroupChatList, RunGroupAdapter.ViewHolder> {

    public RunGroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_nearby_run_group_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, getGroupChatList testBean, int position) {
        // The cover image is drawn clipped to a circle, and the name gets a fixed suffix, so a
        // null name would show as the text null followed by the suffix.
        ViewUtils.displayCircle(viewHolder.nearbyRunGroupItemImg, testBean.getCover_url());
        ViewUtils.setText(viewHolder.nearbyRunGroupItemName, testBean.getName() + "跑团");
        // Adding an empty string turns the member count and the introduction into text whatever
        // their types; the introduction is shown in the distance field.
        ViewUtils.setText(viewHolder.nearbyRunGroupItemNum, testBean.getTotal_number() + "");
        ViewUtils.setText(viewHolder.nearbyRunGroupItemDistance, testBean.getIntroduction() + "");
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nearby_run_group_item_img)
        ImageView nearbyRunGroupItemImg;
        @BindView(R.id.nearby_run_group_item_name)
        TextView nearbyRunGroupItemName;
        @BindView(R.id.nearby_run_group_item_flag_img)
        ImageView nearbyRunGroupItemFlagImg;
        @BindView(R.id.nearby_run_group_item_num)
        TextView nearbyRunGroupItemNum;
        @BindView(R.id.nearby_run_group_item_km)
        TextView nearbyRunGroupItemKm;
        @BindView(R.id.nearby_run_group_item_distance)
        TextView nearbyRunGroupItemDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding after super has stored itemView fills the annotated fields, and a missing
            // view makes the constructor throw.
            ButterKnife.bind(this, itemView);
        }
    }

}
