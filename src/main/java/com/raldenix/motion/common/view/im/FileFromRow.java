/*
 * A chat row for received file messages. It inflates the incoming image row layout and wraps it in
 * a view holder bound by ButterKnife. It reports its type as the ordinal of FILE_ROW_RECEIVED.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.RowType;

/**
 * 文件头部-接收方
 *
 *
 * 他 -----------
 * |           |
 * -------------
 *
 * @FileName com.raldenix.motion.common.view.im.FileFromRow.java
 */
public class FileFromRow extends BaseRow {

    public FileFromRow(Context context, ViewGroup parentViewGroup, int type) {
        super(context, parentViewGroup, type);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder() {
        // Inflates a new view for each holder it creates.
        return new ImageFromRowViewHolder(buildChatView());
    }

    @Override
    public int getRowType() {
        // The enum ordinal serves as the RecyclerView view type.
        return RowType.FILE_ROW_RECEIVED.ordinal();
    }

    @Override
    public View buildChatView() {
        // attachToRoot is false, so RecyclerView attaches the view itself.
        return mInflater.inflate(R.layout.view_chatting_row_from_img, mViewGroup, false);
    }

    /**
     * 持有类
     */
    public static class ImageFromRowViewHolder extends RecyclerView.ViewHolder {

        public ImageFromRowViewHolder(View itemView) {
            super(itemView);
            // Binds any annotated fields of this holder to views in the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
