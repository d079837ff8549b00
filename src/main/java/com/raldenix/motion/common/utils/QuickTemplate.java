/*
 * Drives a paged YRecyclerView list. The constructor sets a linear layout, divider and adapter,
 * and registers itself for swipe events. refresh and onLoadNext set the mode and page and call the
 * subclass's getData, which must call onComplete when the page arrives. page and isRefresh are
 * shared by a request and its completion, so a second request started before the first completes
 * changes what that completion reads.
 */
package com.raldenix.motion.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.raldenix.motion.common.base.BaseRecyclerAdapter;
import com.raldenix.motion.common.entity.DataPaging;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

/**
 * The paged list of TemplateActivity for fragments: getData(page) loads a page and reports
 * through onComplete().
 */
public abstract class QuickTemplate<A extends BaseRecyclerAdapter, D extends DataPaging> implements YRecyclerView.OnSwipeRecyclerViewListener {

    private YRecyclerView content;
    private A mAdapter;
    /**
     * Page numbers start at 1.
     */
    private int page = 1;
    /**
     * True means the pending result replaces the list; false means it is appended.
     */
    private boolean isRefresh = true;

    public QuickTemplate(Context context, YRecyclerView content, A adapter) {
        this.content = content;
        this.mAdapter = adapter;
        RecyclerView recycler = content.getRecyclerView();
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new RecyclerDivider(context, 0, 1, Color.parseColor("#cccccc")));
        recycler.setAdapter(adapter);
        content.setOnSwipeRecyclerViewListener(this);
    }

    /**
     * The page number arrives as text, e.g. "1".
     */
    public abstract void getData(String page);

    /**
     * Same as TemplateActivity.onComplete: on refresh a success replaces the list, on load-more a
     * success is appended and a failure steps the page back.
     */
    protected void onComplete(boolean isSuccess, D data) {
        if (isRefresh) {
            if (isSuccess && mAdapter != null) {
                // data is read only on success, so callers may pass null on failure. A failed
                // refresh keeps the old rows.
                mAdapter.addAllData(data.getList());
            }
            content.onRefreshComplete();
        } else {
            if (isSuccess) {
                if (mAdapter != null) {
                    mAdapter.loadData(data.getList());
                }
            } else {
                // Steps back so the next load-more asks for the same page again: if page 3 fails,
                // page returns to 2 and the next onLoadNext requests 3.
                page--;
            }
            content.onLoadFinish();
        }
    }

    public void refresh() {
        isRefresh = true;
        // Reset before getData, so the subclass sees "1".
        page = 1;
        getData(String.valueOf(page));
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadNext() {
        isRefresh = false;
        // Incremented before the request, which onComplete undoes on failure.
        page++;
        getData(String.valueOf(page));
    }
}
