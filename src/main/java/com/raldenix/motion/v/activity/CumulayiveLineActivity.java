/*
 * Loads the user's running records for a date range and draws them as a two-series bar chart,
 * grouped by day, month or week. init styles the chart with white axes and labels on a translucent
 * background and requests the current month. Each tab click calls loadData with a new range and
 * bar count. The model callback stores the records in lastRunningDataEntityList and posts a
 * Message whose what is that count. MyHandler then reads the shared list, sums distances into
 * buckets and refreshes the chart, with msg.what choosing the grouping.
 */
package com.raldenix.motion.v.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.LastRunningDataEntity;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.BarChart02View;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarChart;

import rx.Subscription;

public class CumulayiveLineActivity extends BaseActivity {
    @BindView(R.id.mytraje_barchart)
    BarChart02View barchart;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_day)
    TextView tvday;
    @BindView(R.id.tv_month)
    TextView tvmMonth;
    /**
     * Number of bars for the current view. MyHandler labels each reply by its own message.
     */
    private int size = 31;

    BarChart chart;
    /**
     * dataSeriesA holds each bucket's distance divided by 0.70 and dataSeriesB the raw sum; both
     * are replaced with new lists on each handled count.
     */
    List<Double> dataSeriesA;
    List<Double> dataSeriesB;
    /**
     * A MyHandler created with no Looper argument binds to the thread that runs init, so messages
     * posted from the model callback are handled there.
     */
    Handler handler;

    /**
     * These are captured once in init and every tab reuses them, so the requested range stays on
     * the year and month when the screen opened.
     */
    String year;
    String month;
    String day;
    String startYear;

    private RegisterModel model;
    List<LastRunningDataEntity> lastRunningDataEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cumulative_line;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        chart = barchart.chart;
        handler = new MyHandler();
        chart.setApplyBackgroundColor(true);
        chart.setBackgroundColor(Color.parseColor("#33ffffff"));

        chart.getDataAxis().getAxisPaint().setColor(Color.rgb(255, 255, 255));
        chart.getCategoryAxis().getAxisPaint().setColor(Color.rgb(255, 255, 255));

        chart.getDataAxis().getTickMarksPaint().setColor(Color.parseColor("#ffffffff"));
        // The category axis tick marks get a zero-alpha colour, which hides them, while that axis
        // keeps white labels.
        chart.getCategoryAxis().getTickMarksPaint().setColor(Color.parseColor("#00ffffff"));

        chart.getCategoryAxis().getTickLabelPaint().setTextSize(20);
        chart.getCategoryAxis().getTickLabelPaint().setColor(Color.parseColor("#ffffff"));

        chart.getDataAxis().getTickLabelPaint().setTextSize(20);
        chart.getDataAxis().getTickLabelPaint().setColor(Color.parseColor("#ffffff"));

        model = new RegisterModel(this);
        year = TimeUtils.getYear() + "";
        month = TimeUtils.getMonth() + 1 + "";
        day = TimeUtils.getDay() + "";

        loadData(year, month, "1", year, month, "31", 31);
    }

    /**
     * Sends one range request; size is final so the anonymous callback can capture it and tag its
     * reply. An error only shows a toast, and the chart keeps its previous series.
     */
    void loadData(String startYear, String startMonth, String starDay, String endYear, String endMonth, String endDay, final int size) {
        model.checkRunningByDate(GenerateParam.checkRunningByDate(startYear, startMonth, starDay, endYear, endMonth, endDay), new IModelResult<List<LastRunningDataEntity>>() {
            @Override
            public void OnSuccess(List<LastRunningDataEntity> lastRunningDataEntities) {
                lastRunningDataEntityList = lastRunningDataEntities;
                // The list is stored before the message is sent, so the handler finds this reply's
                // records when the message arrives.
                Message m = new Message();
                m.what = size;
                handler.sendMessage(m);

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }


    @OnClick({R.id.tv_day, R.id.tv_month, R.id.tv_week})
    public void onClick(View view) {
        // Day and week both request the whole current month and differ only in grouping; month
        // requests January 1 to December 31 of the current year.
        switch (view.getId()) {
            case R.id.tv_day:
                loadData(year, month, "1", year, month, "31", 31);
                // size is set after the request goes out.
                size = 31;
                break;
            case R.id.tv_month:
                loadData(year, "1", "1", year, "12", "31", 12);
                size = 12;
                break;
            case R.id.tv_week:
                loadData(year, month, "1", year, month, "31", 4);
                size = 4;
                break;
        }
    }


    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Day grouping: bar i, from 1 to 31, sums every record whose day is i. For
                // example, records of 2.1 and 1.4 on day 3 give 3.5 in B and 5.0 in A.
                case 31:
                    dataSeriesB = new LinkedList<Double>();
                    dataSeriesA = new LinkedList<Double>();

                    // With a null or empty list, both series stay empty but are still handed to
                    // the chart below.
                    if (lastRunningDataEntityList != null && lastRunningDataEntityList.size() != 0) {
                        for (int i = 1; i <= 31; i++) {
                            double all = 0;
                            for (int j = 0; j < lastRunningDataEntityList.size(); j++) {
                                // getDay and getTotal_distance must hold numeric strings;
                                // otherwise parseInt or parseDouble throws NumberFormatException.
                                int recDay = Integer.parseInt(lastRunningDataEntityList.get(j).getDay());
                                if (recDay == i) {
                                    all += Double.parseDouble(lastRunningDataEntityList.get(j).getTotal_distance());
                                }
                            }
                            double alls = all / 0.70;
                            dataSeriesB.add(all);
                            dataSeriesA.add(alls);
                        }
                    }

                    barchart.setLables(msg.what);
                    barchart.setType(true);
                    barchart.addData("", dataSeriesB, Color.rgb(241, 86, 40));
                    barchart.setType(false);
                    barchart.addData("", dataSeriesA, Color.rgb(240, 153, 38));
                    break;
                // Month grouping uses the same summing as the day case but keys on getMonth over 1
                // to 12, which matches the January to December range requested with this count.
                case 12:
                    dataSeriesB = new LinkedList<Double>();
                    dataSeriesA = new LinkedList<Double>();

                    if (lastRunningDataEntityList != null && lastRunningDataEntityList.size() > 0) {
                        for (int i = 1; i <= 12; i++) {
                            double all = 0;
                            for (int j = 0; j < lastRunningDataEntityList.size(); j++) {
                                int recMonth = Integer.parseInt(lastRunningDataEntityList.get(j).getMonth());
                                if (recMonth == i) {
                                    all += Double.parseDouble(lastRunningDataEntityList.get(j).getTotal_distance());
                                }
                            }
                            double alls = (all) / 0.70;
                            dataSeriesB.add(all);
                            dataSeriesA.add(alls);
                        }
                    }
                    barchart.setLables(msg.what);
                    barchart.setType(true);
                    barchart.addData("", dataSeriesB, Color.rgb(241, 86, 40));
                    barchart.setType(false);
                    barchart.addData("", dataSeriesA, Color.rgb(240, 153, 38));
                    break;
                // Week grouping always yields five values per series, all zeros when the list is
                // null or empty.
                case 4:
                    dataSeriesB = new LinkedList<Double>();
                    dataSeriesA = new LinkedList<Double>();
                    double A1 = 0;
                    double B1 = 0;
                    double A2 = 0;
                    double B2 = 0;
                    double A3 = 0;
                    double B3 = 0;
                    double A4 = 0;
                    double B4 = 0;
                    double A5 = 0;
                    double B5 = 0;
                    // Integer division puts days 1 to 6 in week 1, days 7 to 13 in week 2 and days
                    // 28 to 31 in week 5; day 14 gives 14/7+1 = 3. A result outside 1 to 5 adds to
                    // no bucket.
                    for (int i = 0; lastRunningDataEntityList != null && i < lastRunningDataEntityList.size(); i++) {
                        // week of the month the record falls into
                        int num = (Integer.parseInt(lastRunningDataEntityList.get(i).getDay())) / 7 + 1;
                        double length = Double.parseDouble(lastRunningDataEntityList.get(i).getTotal_distance());

                        if (num == 1) {
                            B1 += length;
                            A1 += (length / 0.70);
                        } else if (num == 2) {
                            B2 += length;
                            A2 += (length / 0.70);
                        } else if (num == 3) {
                            B3 += length;
                            A3 += (length / 0.70);
                        } else if (num == 4) {
                            B4 += length;
                            A4 += (length / 0.70);
                        } else if (num == 5) {
                            B5 += length;
                            A5 += (length / 0.70);
                        }
                    }
                    dataSeriesA.add(A1);
                    dataSeriesA.add(A2);
                    dataSeriesA.add(A3);
                    dataSeriesA.add(A4);
                    dataSeriesA.add(A5);

                    dataSeriesB.add(B1);
                    dataSeriesB.add(B2);
                    dataSeriesB.add(B3);
                    dataSeriesB.add(B4);
                    dataSeriesB.add(B5);

                    // Five labels match the five weekly buckets, although the request was tagged
                    // with 4.
                    barchart.setLables(5);
                    barchart.setType(true);
                    barchart.addData("", dataSeriesB, Color.rgb(241, 86, 40));
                    barchart.setType(false);
                    barchart.addData("", dataSeriesA, Color.rgb(240, 153, 38));

                    break;
                // Any other count leaves the series as they were; refreshChart below still runs.
                default:
                    break;
            }
            // This runs after every message, so the chart redraws with whatever series were added
            // last.
            barchart.refreshChart();

        }
    }
}
