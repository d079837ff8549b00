/*
 * Shows one marathon, picked by the "om_id" intent extra. init() asks RegisterModel for the
 * marathon's details and fills the header image and the text rows. It also builds the pages of an
 * image pager from the returned URL set. The toolbar's "more" action signs up for the same
 * marathon and closes the screen on success. The previous and next buttons move the pager one page
 * at a time within the bounds of viewlist. viewlist is handed to the pager adapter and later
 * filled by initData, and notifyDataSetChanged must follow each fill.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.TestBean;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.getMalathionDetailsEntity;
import com.raldenix.motion.common.utils.GsonUrlSetUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.MarationDetailsViewPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

public class MarathonDetailsActivity extends BaseActivity {

    @BindView(R.id.marathon_details_toolbar)
    ToolBar2 marathonDetailsToolbar;
    @BindView(R.id.btn_p)
    ImageView btnP;
    @BindView(R.id.maration_details_viewpager)
    ViewPager marationDetailsViewpager;
    @BindView(R.id.btn_n)
    ImageView btnN;
    @BindView(R.id.maration_data)
    TextView marationData;
    @BindView(R.id.maration_time)
    TextView marationTime;
    @BindView(R.id.maration_cost)
    TextView marationCost;
    @BindView(R.id.maration_reward)
    TextView marationReward;
    @BindView(R.id.maration_length)
    TextView marationLength;
    @BindView(R.id.top_img)
    ImageView top_img;
    /**
     * Page views for the pager: this list goes to the adapter in init, initData appends to it, and
     * onClick reads its size as the upper bound for paging.
     */
    private List<ImageView> viewlist = new ArrayList<>();
    private MarationDetailsViewPagerAdapter mViewPagerAdapter;
    RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marathon_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The model is created before any listener is registered, because both the toolbar
        // callback and the details request below use it.
        model=new RegisterModel(this);
        // This may be null when the extra is absent. It is final so the anonymous callbacks below
        // can capture it.
        final String om_id = getIntent().getStringExtra("om_id");

        marathonDetailsToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
              MarathonDetailsActivity.this.finish();
            }

            @Override
            public void onMoreClick() {
                // The sign-up result is handled here: success shows a toast and finishes the
                // activity, and failure shows the server's message while the screen stays open.
                model.joinMalathion(GenerateParam.joinMalathion(om_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        ToastUtils.showShortToast("报名成功");
                        MarathonDetailsActivity.this.finish();
                    }

                    @Override
                    public void OnError(ApiException e) {
                        ToastUtils.showShortToast(e.message);
                    }

                    @Override
                    public void AddSubscription(Subscription subscription) {
                        // The request's subscription is registered with the activity through
                        // addSubscription, in the same way as the details request below.
                        MarathonDetailsActivity.this.addSubscription(subscription);
                    }
                });
            }
        });

        new TestBean();
        // The pager keeps up to three pages on each side of the current one alive rather than
        // recreating them on each swipe.
        marationDetailsViewpager.setOffscreenPageLimit(3);
        //设置viewpager的内部页面间距（两个页面之间的间距）
        marationDetailsViewpager.setPageMargin(30);
        mViewPagerAdapter = new MarationDetailsViewPagerAdapter(viewlist);
        marationDetailsViewpager.setAdapter(mViewPagerAdapter);

        // Details are requested only for a non-null, non-empty id. Otherwise the pager stays empty
        // and the text views keep their layout contents.
        if(om_id!=null&&!"".equals(om_id)){
            model.getMalathionDetails(GenerateParam.getMalathionDetails(om_id), new IModelResult<getMalathionDetailsEntity>() {
                @Override
                public void OnSuccess(getMalathionDetailsEntity details) {
                    if(details!=null){

                        ViewUtils.setImage(top_img,details.getCover_url());

                        ViewUtils.setText(marationData,"开始日期:"+details.getStart_date());

                        // start_time arrives as a string and is parsed to an int before TimeUtils
                        // formats it as a time of day.
                        ViewUtils.setText(marationTime,"开始时间:"+TimeUtils.getTimeForHours(Integer.parseInt(details.getStart_time())));

                        ViewUtils.setText(marationCost,"报名费用:"+details.getCost());


                        ViewUtils.setText(marationReward,"总奖金:"+details.getTotal_reward());


                        // The distance is divided by 1000.0, so the result is a double. For
                        // example, 42195 becomes the text "42.195".
                        ViewUtils.setText(marationLength,details.getDistance()/1000.0+"");

                        String url=details.getUrl_set();
                        HashMap<String, String> map= GsonUrlSetUtils.getMapUrl(url);
                        List<String> urlList=new ArrayList<String>();
                        // The URL map is read by the keys "img1" to "imgN", where N is map.size().
                        // For example, {img1:a, img2:b} gives [a, b] in that order. A key outside
                        // that pattern makes HashMap.get return null for the missing index.
                        for (int i=0;i<map.size();i++){
                            urlList.add(map.get("img"+(i+1)));
                        }
                        initData(urlList);

                        // The adapter is told to refresh only after initData has appended the new
                        // page views to the shared viewlist.
                        mViewPagerAdapter.notifyDataSetChanged();
                    }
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


    }

    /**
     * Moves the pager one page. Previous stops at index 0, and next stops at viewlist.size() - 1.
     * With an empty list that bound is -1, so next never moves.
     */
    @OnClick({R.id.btn_p, R.id.btn_n})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_p:
                if (marationDetailsViewpager.getCurrentItem() > 0) {

                    marationDetailsViewpager.setCurrentItem(marationDetailsViewpager.getCurrentItem() - 1);
                }

                break;
            case R.id.btn_n:
                if (marationDetailsViewpager.getCurrentItem() < viewlist.size() - 1) {
                    marationDetailsViewpager.setCurrentItem(marationDetailsViewpager.getCurrentItem() + 1);
                }

                break;
        }
    }

    /**
     * Creates one FIT_XY ImageView for each URL and appends it without clearing viewlist, so any
     * earlier pages stay before the new ones.
     */
    private void initData(List<String> urlList) {

        for (int i = 0; i < urlList.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewUtils.setImage(imageView,urlList.get(i));
            viewlist.add(imageView);
        }
    }
}
