/*
 * Lists the options of the chat screen's bottom panel, each a ChattingFootOtion drawn as its icon
 * and name, and reports taps to an OnItemListener by position. The constructor stores the caller's
 * list without copying it, so onDestory empties that same list; afterwards getItemCount returns 0
 * and taps reach no listener.
 */
package com.raldenix.motion.v.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.ChattingFootOtion;

import java.util.List;

/**
 * 聊天底部
 */
public class ChattingFootOtionAdapter extends RecyclerView.Adapter<ChattingFootOtionAdapter.ViewHolder> {

    private Context mContext;
    private List<ChattingFootOtion> mOptionData;
    private LayoutInflater mInflater;
    private OnItemListener onItemListener;

    public void onDestory() {
        if (mOptionData != null) {
            // Clearing also empties the list the caller passed in, since the adapter holds that
            // same object.
            mOptionData.clear();
            mOptionData = null;
        }
        if (onItemListener != null) {
            onItemListener = null;
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public ChattingFootOtionAdapter(Context c, List<ChattingFootOtion> data) {
        mContext = c;
        // The inflater is built once from the context and is kept by onDestory.
        mInflater = LayoutInflater.from(mContext);
        mOptionData = data;
    }

    @Override
    public ChattingFootOtionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_chatting_foot_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChattingFootOtionAdapter.ViewHolder holder, final int position) {
        ChattingFootOtion otion = mOptionData.get(position);
        holder.itemChattingFootOptionImg.setImageResource(mOptionData.get(position).getImg());
        holder.itemChattingFootOptionTv.setText(mOptionData.get(position).getName());
        // The listener captures the bound position; the null check makes taps before
        // setOnItemListener or after onDestory do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemListener != null)
                    onItemListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {

        // Null data, as after onDestory, counts as zero items.
        return mOptionData == null ? 0 : mOptionData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_chatting_foot_option_img)
        ImageView itemChattingFootOptionImg;
        @BindView(R.id.item_chatting_foot_option_tv)
        TextView itemChattingFootOptionTv;
        @BindView(R.id.layout_item_chatting_foot_option)
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for taps on an option, receiving its adapter position.
     */
    public interface OnItemListener {
        void onItemClick(int position);
    }
}
