/*
 * Shows a paged trade-history list with swipe refresh next to an area chart built from a price
 * feed. init sets up the list and its TradeNoteAdapter, then starts an OkHttp request whose
 * callback turns the response rows into the chart's values and labels, and then loads page 1. The
 * two swipe callbacks set the shared page and isRefresh fields before calling loadData, and the
 * result handling reads both fields to choose between the adapter's addAllData and loadData. The
 * chart redraw and the current-value text go through MyHandler, so they run on the thread that
 * created it.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.DataPaging;
import com.raldenix.motion.common.entity.UserTradeHistoryEntity;
import com.raldenix.motion.common.utils.GsonUrlSetUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.AreaChart02View;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.TradeNoteAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xclcharts.chart.PointD;

import rx.Subscription;

public class BillActivity extends BaseActivity {
    @BindView(R.id.bill_list)
    YRecyclerView billList;
    @BindView(R.id.bill_trend)
    AreaChart02View view;
    @BindView(R.id.this_num)
    TextView this_num;
    private UserModel userModel;
    private TradeNoteAdapter mAdapter;

    private RecyclerView mRecycler;
    /**
     * Set by comple from the page info of each non-null response.
     */
    private DataPaging.PageInfoBean pageInfo;
    /**
     * Raw text of the last price response, written on OkHttp's callback thread.
     */
    String responseBody;
    /**
     * Written on the callback thread before the handler message is sent, so MyHandler reads the
     * new value.
     */
    String this_str = "";
    MyHandler handler;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void init(Bundle b) {
        userModel = new UserModel(this);
        // YRecyclerView wraps a RecyclerView, so the layout manager, divider and adapter go on the
        // inner view.
        mRecycler = billList.getRecyclerView();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new RecyclerDivider(this, 0, 1, Color.parseColor("#cccccc")));
        mAdapter = new TradeNoteAdapter(this);
        mRecycler.setAdapter(mAdapter);
        List<PointD> data1 = new ArrayList<PointD>();
        data1.add(new PointD(0d, 0d));
        data1.add(new PointD(5d, 3d));
        data1.add(new PointD(10d, 12d));
        data1.add(new PointD(15d, 15d));
        data1.add(new PointD(20d, 18d));
        data1.add(new PointD(25d, 20d));
        data1.add(new PointD(30d, 23d));
        data1.add(new PointD(35d, 25d));
        data1.add(new PointD(40d, 27d));
        data1.add(new PointD(45d, 26d));
        data1.add(new PointD(50d, 22d));

        List<PointD> data2 = new ArrayList<PointD>();
        data2.add(new PointD(1d, 1d));
        data2.add(new PointD(5d, 4d));
        data2.add(new PointD(10d, 9d));
        data2.add(new PointD(15d, 17d));
        data2.add(new PointD(20d, 22d));
        data2.add(new PointD(25d, 29d));
        data2.add(new PointD(30d, 31d));
        data2.add(new PointD(35d, 34d));
        data2.add(new PointD(40d, 48d));
        data2.add(new PointD(45d, 49d));
        data2.add(new PointD(50d, 50d));

        // The series, the labels and the handler must exist before the request is enqueued,
        // because its callback fills them and can run as soon as a response arrives.
        xLists = new ArrayList<>();
        dataSeries1 = new ArrayList<>();
        mLabels = new LinkedList<String>();
        // A Handler built with no Looper binds to the looper of the thread that calls init.
        handler=new MyHandler();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(Config.PRICE_URL).build();
        Call call = client.newCall(request);
        // enqueue runs the request off the calling thread, and both callbacks run on an OkHttp
        // worker thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory, and the body can be read only once.
                responseBody = response.body().string();
                List<List<String>> lists = GsonUrlSetUtils.getYlcRequest(responseBody);
                // Starting at 0 means that with no rows, or only negative values, the axis maximum
                // stays 0.
                double maxI =(double) 0;
                for (int i = 0; i < lists.size(); i++) {
                    // Column 1 of each row is the value, and a non-numeric entry throws
                    // NumberFormatException out of onResponse.
                    double ii = Double.parseDouble(lists.get(i).get(1));
                    if (ii > maxI) {
                        maxI = ii;
                    }
                    // The same column feeds both the labels and the values, so the two lists keep
                    // equal length and order.
                    xLists.add(lists.get(i).get(1));
                    dataSeries1.add(Double.parseDouble(lists.get(i).get(1)));
                }
                // The last row's value is shown as the current figure; an empty snapshot leaves it "".
                if (!lists.isEmpty()) {
                    this_str=lists.get(lists.size()-1).get(1);
                }
                view.setData(dataSeries1);
                view.setLabls(xLists);
                // The axis tops out at the largest value and is split into twelve steps: a maximum
                // of 36 gives steps of 3, and an empty response gives a maximum of 0 and a step of
                // 0.
                view.getChart().getDataAxis().setAxisMax(maxI);
                view.chart.getDataAxis().setAxisSteps(maxI/12);
                // chart is refreshed on the main thread
                handler.sendMessage(new Message());
            }
        });

        // This first call uses the initial page 1 with isRefresh true.
        loadData();
        billList.setOnSwipeRecyclerViewListener(new YRecyclerView.OnSwipeRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and marks the result to go through addAllData.
                page = 1;
                isRefresh = true;
                loadData();
            }

            @Override
            public void onLoadNext() {
                // The page is advanced before the request, and comple steps it back if the request
                // fails.
                page++;
                isRefresh = false;
                loadData();
            }
        });
    }
    List<Double> dataSeries1 ;
    List<String> xLists ;
    private int page = 1;
    private boolean isRefresh = true;

    /**
     * Finishes a list request. On refresh, a success passes the list to addAllData and the refresh
     * indicator is ended. On load-more, a success appends the list with loadData, while a failure
     * undoes page++ so the next onLoadNext asks for the same page, and the load indicator is
     * ended. isSuccess true needs a non-null data, because data.getList() is called. The null
     * checks cover bindings that have been cleared.
     */
    protected void comple(boolean isSuccess, UserTradeHistoryEntity data) {
        if (data != null)
            pageInfo = data.getPage_info();
        if (isRefresh) {
            if (isSuccess && mAdapter != null) {
                mAdapter.addAllData(data.getList());
            }
            if (billList != null)
                billList.onRefreshComplete();
        } else {
            if (isSuccess) {
                if (mAdapter != null)
                    mAdapter.loadData(data.getList());
            } else {
                page--;
            }
            if (billList != null)
                billList.onLoadFinish();
        }
    }

    LinkedList<String> mLabels;

    /**
     * Requests the current page with the "all" argument. On success it does the adapter and
     * indicator work inline without storing pageInfo. On error it shows the message and calls
     * comple(false, null), which on load-more steps the page back.
     */
    void loadData() {
        userModel.userTradeHistory(GenerateParam.userTradeHistory(page, "all"), new IModelResult<UserTradeHistoryEntity>() {
            @Override
            public void OnSuccess(UserTradeHistoryEntity userTradeHistoryEntities) {
                if (isRefresh) {
                    mAdapter.addAllData(userTradeHistoryEntities.getList());
                    if (billList != null)
                        billList.onRefreshComplete();
                } else {
                    mAdapter.loadData(userTradeHistoryEntities.getList());
                    if (billList != null)
                        billList.onLoadFinish();
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
                comple(false, null);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // The request's Subscription is handed to the inherited addSubscription.
                addSubscription(subscription);
            }
        });
    }
    /**
     * Every message, whatever its what, redraws the chart and shows this_str on the handler's
     * looper thread.
     */
    class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            view.refreshChart();
            this_num.setText(""+this_str);
        }
    }
}
