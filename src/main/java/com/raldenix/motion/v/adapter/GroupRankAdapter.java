/*
 * Lists running groups with a cover, name, introduction and group distance, and opens
 * GroupInfoActivity for a tapped row. The tap sends the group's chat id, parsed to an int, as the
 * "id" extra.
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
import com.raldenix.motion.common.entity.RunnerTeamEnity;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.v.activity.GroupInfoActivity;

public class GroupRankAdapter extends BaseRecyclerAdapter<RunnerTeamEnity, GroupRankAdapter.ViewHolder> {


    public GroupRankAdapter(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_group_rank_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, final RunnerTeamEnity teamEnity, final int position) {
        // The image, name, description and distance are set on every bind, so nothing from a
        // recycled row lingers in them.
        ViewUtils.displayCircle(viewHolder.rankingItemImg,teamEnity.getCover_url());
        ViewUtils.setText(viewHolder.rankingItemName,teamEnity.getName());
        ViewUtils.setText(viewHolder.rankingItemDec,teamEnity.getIntroduction());
        // The distance is shown as the entity returns it, with no unit or formatting added here.
        ViewUtils.setText(viewHolder.rankingItemDistance,teamEnity.getGroup_distance());

        // The listener captures this row's group, so a recycled row opens the group it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GroupInfoActivity.class);
                // The chat id is parsed only on a tap, so a value that is not a decimal int throws
                // NumberFormatException then, not during binding.
                intent.putExtra("id", Integer.parseInt(teamEnity.getGroup_chat_id()));
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * Unlike the other holders here, this constructor does not call ButterKnife.bind itself; the
     * class extends BaseViewHolder instead.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ranking_item_img)
        ImageView rankingItemImg;
        @BindView(R.id.ranking_item_vip)
        ImageView rankingItemVip;
        @BindView(R.id.ranking_item_sex)
        ImageView rankingItemSex;
        @BindView(R.id.ranking_item_distance)
        TextView rankingItemDistance;
        @BindView(R.id.ranking_item_range)
        LinearLayout rankingItemRange;
        @BindView(R.id.ranking_item_name)
        TextView rankingItemName;
        @BindView(R.id.ranking_item_dec)
        TextView rankingItemDec;
        @BindView(R.id.ranking_item_menu_1)
        ImageView rankingItemMenu1;
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
