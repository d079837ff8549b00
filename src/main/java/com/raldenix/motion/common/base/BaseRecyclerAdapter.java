/*
 * Holds a list of items for a RecyclerView and leaves the row layout, holder creation and binding
 * to subclasses through layoutId, getViewHold and setData. onCreateViewHolder inflates layoutId()
 * into the parent without attaching it, then hands the view to getViewHold. onBindViewHolder
 * passes the item at the bound position to setData and, when an OnListener is set, wires a row
 * click. The editing methods change mData in place, and only addAllData, loadData and clearData
 * call notifyDataSetChanged.
 */
package com.raldenix.motion.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected LayoutInflater mInflater;

    protected List<T> mData;

    protected Context mContext;

    /**
     * Overwritten on every bind, so it holds the most recently bound position, not the position of
     * any particular row.
     */
    protected int position;

    public OnListener<T, H> onListener;

    public void setOnListener(OnListener<T, H> onListener) {
        this.onListener = onListener;
    }

    public BaseRecyclerAdapter(Context c) {
        this.mContext = c;
        mData = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the whole list by clearing first and then appending through loadData, so passing
     * null leaves the list empty.
     */
    public void addAllData(List<T> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (mData.size() > 0) {
            mData.clear();
        }
        loadData(data);
        notifyDataSetChanged();
    }


    /**
     * Appends to the end; a null list is ignored and triggers no notify.
     */
    public void loadData(List<T> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }


    public void clearData() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * This and the add and remove methods below do not notify the adapter, so callers must call a
     * notify method before the change shows on screen.
     */
    public void addData(T t) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(t);
    }

    public void addData(int position, T t) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        if (t != null) {
            mData.add(position, t);
        }
    }

    /**
     * Positions at or past the current size are ignored.
     */
    public void removeData(int position) {
        if (mData.size() > position) {
            mData.remove(position);
        }
    }

    /**
     * List.remove(Object) removes only the first element equal to t.
     */
    public void removeData(T t) {
        if (mData.indexOf(t) > -1) {
            mData.remove(t);
        }
    }


    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHold(getView(parent));
    }


    private View getView(ViewGroup vp) {
        return mInflater.inflate(layoutId(), vp, false);
    }

    /**
     * The click handler reads the item at click time, using the holder's current adapter position.
     */
    @Override
    public void onBindViewHolder(final H holder, final int position) {
        this.position = position;
        if (mData.get(position) != null && mData.size() > position) {
            if (onListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = holder.getAdapterPosition();
                        // NO_POSITION is returned while the holder is being removed or its
                        // position is pending, and the size check covers items removed since the
                        // last bind; either case drops the click instead of reporting a stale
                        // item.
                        if (current == RecyclerView.NO_POSITION || current >= mData.size()) {
                            return;
                        }
                        onListener.onItemClick(mData.get(current), holder, current);
                    }
                });
            }
            setData(holder, mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Drives how many rows the RecyclerView asks to bind, so it must match mData after every
        // notify.
        return mData.size();
    }




    protected abstract int layoutId();

    protected abstract H getViewHold(View itemView);

    protected abstract void setData(H vh, T t, int position);


    public interface OnListener<T, H> {
        void onItemClick(T t,H holder, int position);
    }
}
