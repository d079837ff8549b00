/*
 * Shows one topic's posts in a pull-to-refresh, load-more list, filtered by a type chosen from a
 * popup menu. Topic id, title, cover and coordinates come from the launching intent. Every reload
 * goes through onRefresh or onLoadNext, which set isRefresh and page before calling loadData. The
 * response handlers read isRefresh to choose which adapter call and which list indicator to use.
 * Comments and likes from the adapter are sent through the model and trigger a reload from page 1.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GetTopicTwitterListEntity;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.TopicDetailsAdapter;

import java.util.List;

import rx.Subscription;

public class TopicDetailsActivity extends BaseActivity implements View.OnClickListener, YRecyclerView.OnSwipeRecyclerViewListener {
    @BindView(R.id.topic_details_bar)
    ToolBar2 topicDetailsBar;
    @BindView(R.id.topic_details_head_img)
    ImageView topicDetailsHeadImg;
    @BindView(R.id.topic_details_list)
    YRecyclerView topicDetailsList;
    @BindView(R.id.topic_details_filter_menu)
    ImageView topicDetailsFilterMenu;
    /**
     * Inner list taken from the YRecyclerView wrapper; its layout manager and adapter are set
     * here, not on the wrapper.
     */
    private RecyclerView mRecycler;
    private TopicDetailsAdapter mAdapter;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Title, cover and topic_id are overwritten in init from intent extras and become null when an
     * extra is missing.
     */
    private String title = "";
    Double lat = 0.00;
    Double lng = 0.00;
    private String cover = "";
    /**
     * Page number sent with each list request: reset to 1 by onRefresh and incremented by
     * onLoadNext.
     */
    private int page = 1;
    /**
     * Filter type sent with every list request, set to "1" through "4" by the popup buttons and
     * kept across refreshes.
     */
    private String type = "1";
    /**
     * True while the latest request is a refresh and false while it is a load-more; loadData's
     * callbacks and finishIndicator read it to pick the adapter call and indicator.
     */
    private boolean isRefresh = true;
    RegisterModel model;
    /**
     * Anchor width plus 20 px, filled in once the filter icon has been laid out; it stays 0 until
     * then.
     */
    private int menuWidth;
    String topic_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        cover = getIntent().getStringExtra("cover");
        topic_id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        // Missing coordinate extras fall back to 0.0 and are forwarded unchanged to
        // SendTopicActivity.
        lat = getIntent().getDoubleExtra("lat", 0.00);
        lng = getIntent().getDoubleExtra("lng", 0.00);
        topicDetailsBar.setmTitleText(title);
        ViewUtils.setImage(topicDetailsHeadImg, cover);
        mRecycler = topicDetailsList.getRecyclerView();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TopicDetailsAdapter(mContext, title);
        mRecycler.setAdapter(mAdapter);
        topicDetailsList.setOnSwipeRecyclerViewListener(this);
        topicDetailsBar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                // Opens the compose screen for this topic; when the user comes back, onResume
                // reloads the list.
                Intent intent = new Intent(mContext, SendTopicActivity.class);
                intent.putExtra("topic_id", topic_id);
                intent.putExtra("title", title);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                startActivity(intent);
            }
        });

        LayoutInflater inflaterDl = (LayoutInflater) mContext.getSystemService(LAYOUT_INFLATER_SERVICE);
        // The popup holds four filter buttons, each routed to this activity's onClick.
        view = inflaterDl.inflate(R.layout.view_topic, null, true);
        view.findViewById(R.id.btn_t1).setOnClickListener(this);
        view.findViewById(R.id.btn_t2).setOnClickListener(this);
        view.findViewById(R.id.btn_t3).setOnClickListener(this);
        view.findViewById(R.id.btn_t4).setOnClickListener(this);
        // The final true makes the popup focusable, and 140 × 216 dp is its fixed size.
        popupWindow = new PopupWindow(view, SizeUtils.dp2px(140), SizeUtils.dp2px(216), true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable with no bitmap gives the window a drawable that paints nothing,
        // alongside setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), (Bitmap) null));
        ViewTreeObserver vto = topicDetailsFilterMenu.getViewTreeObserver();
        // 菜单按钮布局完成后记录其宽度加间距
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the width is recorded only on the first
                // layout pass.
                topicDetailsFilterMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                menuWidth = (topicDetailsFilterMenu.getWidth() + 20);
            }
        });
        topicDetailsFilterMenu.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View view) {
                // 显示窗口
                popupWindow.showAsDropDown(view, menuWidth - SizeUtils.dp2px(140), 0);
            }
        });
        model = new RegisterModel(this);
        // Comment and like actions raised from list items are sent to the server here, and each
        // success reloads the list.
        mAdapter.setCall(new TopicDetailsAdapter.OnOptionClickListener() {
            @Override
            public void onComment(String twitter_id, String comment, String reply_comment_id) {
                Log.i("TopicDetailsActivity", "comment");
                model.commentTwitter(GenerateParam.commentTwitter(twitter_id, comment, reply_comment_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        // This reloads the list from page 1 with the current filter.
                        onRefresh();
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

            @Override
            public void likeTwitter(String twitter_id) {
                model.likeTwitter(GenerateParam.likeTwitter(twitter_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        // As with comments, a successful like reloads page 1 with the current
                        // filter.
                        onRefresh();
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
        });
    }

    /**
     * Handles the four popup filter buttons: the popup is closed first, then the chosen type is
     * stored and the list reloads from page 1.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.topic_details_filter_menu) {
            //相对于targetView布局显示窗口
            popupWindow.showAsDropDown(view);
        } else {
            if (popupWindow != null && popupWindow.isShowing()) {
                //如果显示取消显示
                popupWindow.dismiss();
            }
            switch (view.getId()) {
                case R.id.btn_t2:
                    type = "2";
                    onRefresh();
                    break;
                case R.id.btn_t3:
                    type = "3";
                    onRefresh();
                    break;
                case R.id.btn_t4:
                    type = "4";
                    onRefresh();
                    break;
                case R.id.btn_t1:
                    type = "1";
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requests one page of the topic's posts with the given type. Results are applied according to
     * isRefresh, which the caller has already set.
     */
    void loadData(int page, String type) {
        model.getTopicTwitterList(GenerateParam.getTopicTwitterList(page + "", topic_id, type), new IModelResult<List<GetTopicTwitterListEntity.ListBean>>() {
            @Override
            public void OnSuccess(List<GetTopicTwitterListEntity.ListBean> listBean) {
                // A null or empty list ends the active indicator and returns before the adapter is
                // touched.
                if (listBean == null || listBean.size() == 0) {
                    finishIndicator();
                    return;
                }
                // A refresh hands the page to addAllData and ends the pull indicator; a load-more
                // hands it to the adapter's loadData and ends the load-more indicator.
                if (isRefresh) {
                    if (mAdapter != null) {
                        mAdapter.addAllData(listBean);
                    }
                    // The null checks on the view and adapter guard responses that arrive after
                    // the bindings are cleared.
                    if (topicDetailsList!=null) {
                        topicDetailsList.onRefreshComplete();
                    }
                } else {
                    if (mAdapter != null) {
                        mAdapter.loadData(listBean);
                    }
                    if (topicDetailsList!=null) {
                        topicDetailsList.onLoadFinish();
                    }
                }
            }

            @Override
            public void OnError(ApiException e) {
                Log.i("","");
                ToastUtils.showShortToast(e.message);
                // Errors close whichever indicator isRefresh names, so the list does not stay in a
                // loading state.
                finishIndicator();
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }

    /**
     * Stops the pull-to-refresh or load-more indicator, whichever matches the current request.
     */
    private void finishIndicator() {
        if (topicDetailsList != null) {
            if (isRefresh) {
                topicDetailsList.onRefreshComplete();
            } else {
                topicDetailsList.onLoadFinish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including each return from SendTopicActivity, so new posts
        // appear without a manual pull.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The flag must be set before loadData, because its callbacks read it only when the
        // response arrives.
        isRefresh = true;
        page = 1;
        loadData(page, type);

    }

    @Override
    public void onLoadNext() {
        isRefresh = false;
        // The page advances before the request, so the first load-more asks for page 2.
        page++;
        loadData(page, type);
    }
}
