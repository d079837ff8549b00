package com.raldenix.motion.common.view.im;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 聊天记录行接口
 *
 * @FileName com.raldenix.motion.common.view.im.IChattingRow.java
 */
public interface IChattingRow {

    /**
     * 构建聊天界面
     *
     * @return 该条的view对象
     */
    View buildChatView();

    /**
     * 获取viewHolder
     *
     * @return
     */
    RecyclerView.ViewHolder getViewHolder();

    /**
     * 获取当前行消息类型
     *
     * @return
     */
    int getRowType();
}
