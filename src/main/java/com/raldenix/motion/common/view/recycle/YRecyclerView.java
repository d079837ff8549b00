/*
 * Puts a RecyclerView inside a SwipeRefreshLayout and reports both a pull-to-refresh and reaching
 * the bottom to one listener. isLoading allows one load-next request at a time: it is set before
 * onLoadNext and cleared only by onLoadFinish. The refresh spinner is cleared separately by
 * onRefreshComplete.
 */
package com.raldenix.motion.common.view.recycle;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 下拉刷新 + 滑到底部加载更多的 RecyclerView。
 * 刷新结束调用 onRefreshComplete()，加载结束调用 onLoadFinish()。
 */
public class YRecyclerView extends SwipeRefreshLayout {

    private RecyclerView mRecyclerView;
    private OnSwipeRecyclerViewListener mListener;
    /**
     * While this is true, further scrolls to the bottom are ignored; if onLoadFinish is never
     * called, no later page is ever requested.
     */
    private boolean isLoading;

    public interface OnSwipeRecyclerViewListener {
        void onRefresh();

        void onLoadNext();
    }

    public YRecyclerView(Context context) {
        this(context, null);
    }

    public YRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh();
                } else {
                    // With no listener, the spinner would keep turning forever, so it is stopped
                    // at once.
                    setRefreshing(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 向上滑到底部且没有在刷新/加载时加载下一页
                if (dy > 0 && !isLoading && !isRefreshing() && mListener != null
                        && !recyclerView.canScrollVertically(1)) {
                    // The flag is set before the call so that a listener which calls onLoadFinish
                    // synchronously leaves it cleared.
                    isLoading = true;
                    mListener.onLoadNext();
                }
            }
        });
    }

    /**
     * Callers set the adapter and layout manager on this inner view.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnSwipeRecyclerViewListener(OnSwipeRecyclerViewListener listener) {
        mListener = listener;
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }

    public void onLoadFinish() {
        isLoading = false;
    }
}
