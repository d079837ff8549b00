/*
 * Draws MalathionList items as rows of view_challenge_marathon_item. The three overrides supply
 * the row layout, a holder built from an inflated row, and the filling of a holder from one item.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.MalathionList;
import com.raldenix.motion.common.utils.ViewUtils;

/**
 * Marathon rows: cover, title, start date and fee.
 */
public class ChallengeMarathonAdapter extends BaseRecyclerAdapter<MalathionList, ChallengeMarathonAdapter.ViewHolder> {

    public ChallengeMarathonAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_challenge_marathon_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, MalathionList malathionList, int position) {
        // Image and texts go through ViewUtils rather than the views directly.
        ViewUtils.setImage(viewHolder.vcmImg, malathionList.getCover_url());
        ViewUtils.setText(viewHolder.vcmTitle, malathionList.getTitle());
        // Date and fee get a fixed label prefix by string concatenation, so a null start date or
        // cost shows as the label followed by null.
        ViewUtils.setText(viewHolder.vcmDate, "开始日期:" + malathionList.getStart_date());
        ViewUtils.setText(viewHolder.vcmCost, "报名费用:" + malathionList.getCost());
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vcm_img)
        ImageView vcmImg;
        @BindView(R.id.vcm_title)
        TextView vcmTitle;
        @BindView(R.id.vcm_date)
        TextView vcmDate;
        @BindView(R.id.vcm_cost)
        TextView vcmCost;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
