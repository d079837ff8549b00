/*
 * Shows a list of trainingGuideEntity items as rows holding one title each, through the same three
 * BaseRecyclerAdapter hooks: layout id, holder creation and per-row data.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.trainingGuideEntity;
import com.raldenix.motion.common.utils.ViewUtils;

/**
 * Training guide rows, one title each.
 */
public class TrainGuideAdapter extends BaseRecyclerAdapter<trainingGuideEntity, TrainGuideAdapter.ViewHolder> {

    public TrainGuideAdapter(Context c) {
        super(c);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_train_guide_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, trainingGuideEntity entity, int position) {
        // Only the title is shown; position is unused.
        ViewUtils.setText(viewHolder.tgTitle, entity.getTitle());
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    /**
     * tgTitle stays package-private so TrainGuideAdapter$ViewHolder_ViewBinding can assign it, and
     * its tg_title id must match the one used there.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tg_title)
        TextView tgTitle;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
