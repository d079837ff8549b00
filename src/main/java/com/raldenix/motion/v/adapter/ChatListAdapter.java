/*
 * Shows chat sessions from its own list, mData; every mutator changes that list and then redraws
 * all rows with notifyDataSetChanged. Rows are inflated from view_chat_list_item, filled in
 * onBindViewHolder, and report taps and long presses to the single OnItemListener if one is set.
 * Callers reorder with move2Top and remove with delete, and positions given to move2Top must fit
 * the current list.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat session rows. A tap and a long press report the session, its position and its type.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Never null; getData returns this same list, so a caller's edits through it show only after a
     * notify call.
     */
    private List<DBChatList> mData = new ArrayList<>();
    private OnItemListener onItemListener;

    public ChatListAdapter(Context c) {
        mInflater = LayoutInflater.from(c);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Replaces the rows with the given sessions.
     */
    public void addData(List<DBChatList> data) {
        // Clearing first makes addData a replace, not an append; a null argument leaves an empty
        // list.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<DBChatList> getData() {
        return mData;
    }

    public void move2Top(int position) {
        // Removes the entry and reinserts it at index 0: for [a, b, c, d] and position 3 the list
        // becomes [d, a, b, c]. An index outside the list throws IndexOutOfBoundsException.
        mData.add(0, mData.remove(position));
        notifyDataSetChanged();
    }

    public void delete(DBChatList chatList) {
        // Removes the first element equal to chatList by equals; if none matches, the list is
        // unchanged but the rows are still redrawn.
        mData.remove(chatList);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.view_chat_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DBChatList c = mData.get(position);
        ViewUtils.displayCircle(holder.vclImg, c.getImg_url());
        // Falls back to the session id when the session has no name.
        holder.vclName.setText(c.getC_name() != null ? c.getC_name() : c.getCid());
        holder.vclContent.setText(c.getLast_content());
        holder.vclNum.setVisibility(c.getIs_read() ? View.GONE : View.VISIBLE);
        // Concatenating with an empty string hands setText text; a bare numeric count would be
        // taken as a string resource id.
        holder.vclNum.setText("" + c.getN_read_num());
        // Listeners are set on every bind because holders are recycled for other rows. Each
        // captures the item it was bound with, and getAdapterPosition gives the row's current
        // position, which is -1 (NO_POSITION) while an update is pending.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null)
                    onItemListener.onItemClick(c, holder.getAdapterPosition(), c.getC_type());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemListener != null)
                    onItemListener.onItemLongClick(c, holder.getAdapterPosition(), c.getC_type());
                // Returning true consumes the long press, so no click follows it, even when no
                // listener is set.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vcl_img)
        ImageView vclImg;
        @BindView(R.id.vcl_name)
        TextView vclName;
        @BindView(R.id.vcl_content)
        TextView vclContent;
        @BindView(R.id.vcl_num)
        TextView vclNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemListener {
        void onItemClick(DBChatList item, int position, int type);

        void onItemLongClick(DBChatList item, int position, int type);
    }
}
