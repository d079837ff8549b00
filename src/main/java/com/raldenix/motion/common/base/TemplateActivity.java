/*
 * Builds a list screen with pull-to-refresh and load-next paging on top of a YRecyclerView. init
 * sets up the layout manager, divider and adapter, then calls getData, in which subclasses fetch
 * page getPage() and report back through onComplete. onComplete replaces the list after a refresh
 * and appends after a load-next. page and isRefresh are shared by the swipe callbacks and
 * onComplete, so each onComplete must answer the latest getData.
 */
package com.raldenix.motion.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.entity.DataPaging;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.common.view.recycle.YRecyclerView;

public abstract class TemplateActivity<A extends BaseRecyclerAdapter,D extends DataPaging> extends BaseActivity implements YRecyclerView.OnSwipeRecyclerViewListener {

    @BindView(R.id.template_toobar)
    public ToolBar2 templateToobar;
    @BindView(R.id.template_content)
    public YRecyclerView templateContent;
    private RecyclerView mRecycler;
    private A mAdapter;
    /**
     * Pages start at 1, the value onRefresh resets to.
     */
    private int page = 1;
    private boolean isRefresh = true;
    private DataPaging.PageInfoBean pageInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    protected void init(Bundle b) {
        mRecycler = templateContent.getRecyclerView();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new RecyclerDivider(this, 0, 1, Color.parseColor("#cccccc")));
        mAdapter = initAdapter();
        // initAdapter must return a non-null adapter, or init stops here before any data is
        // requested.
        if (mAdapter == null)throw new RuntimeException("adapter not null");
        mRecycler.setAdapter(mAdapter);
        templateContent.setOnSwipeRecyclerViewListener(this);
        getData();

    }

    protected abstract void getData();

    protected abstract A initAdapter();


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    protected void onComplete(boolean isSuccess, D data) {

        if (data != null){
            pageInfo = data.getPage_info();
        }

        if (isRefresh){
            // On success data must be non-null, since getList is read from it.
            if (isSuccess && mAdapter != null){
                mAdapter.addAllData(data.getList());
            }
            // The refresh indicator stops whether or not the load succeeded.
            if (templateContent != null)templateContent.onRefreshComplete();
        }else {
            if (isSuccess){
                if (mAdapter != null){
                    mAdapter.loadData(data.getList());
                }
            }else {
                // A failed next-page load steps page back; for example, page 3 failing leaves page
                // at 2, so the next swipe asks for page 3 again.
                page--;
            }
            if (templateContent != null)templateContent.onLoadFinish();
        }

    }




    @Override
    public void onRefresh() {
        isRefresh = true;
        page = 1;
        getData();
    }

    @Override
    public void onLoadNext() {
        isRefresh = false;
        // page is raised before getData, which reads the new value through getPage.
        page++;
        getData();
    }
}
