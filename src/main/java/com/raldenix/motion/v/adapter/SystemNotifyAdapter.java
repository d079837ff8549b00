/*
 * Turns GetSystemNotifyEntity.ListBean items into RecyclerView rows by overriding three
 * BaseRecyclerAdapter hooks: layoutId picks the row layout, getViewHold wraps a row view in a
 * ViewHolder, and setData copies one notice into it.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.base.BaseViewHolder;
import com.raldenix.motion.common.entity.GetSystemNotifyEntity;
import com.raldenix.motion.common.utils.ViewUtils;

/**
 * System notice rows: title, content and time, laid out like the friend request rows.
 */
public class SystemNotifyAdapter extends BaseRecyclerAdapter<GetSystemNotifyEntity.ListBean, SystemNotifyAdapter.ViewHolder> {

    public SystemNotifyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_system_notify_item;
    }

    @Override
    protected void setData(ViewHolder viewHolder, GetSystemNotifyEntity.ListBean notify, int position) {
        ViewUtils.setText(viewHolder.vsciTitle, notify.getTitle());
        ViewUtils.setText(viewHolder.vsciContent, notify.getContent());
        ViewUtils.setText(viewHolder.vsciTime, notify.getCreate_time());
    }

    @Override
    protected ViewHolder getViewHold(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.vsci_title)
        TextView vsciTitle;
        @BindView(R.id.vsci_content)
        TextView vsciContent;
        @BindView(R.id.vsci_time)
        TextView vsciTime;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
