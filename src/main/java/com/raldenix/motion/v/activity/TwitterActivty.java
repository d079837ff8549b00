/*
 * Shows a paged feed of posts in a swipe list with a 30-point counter above it, and lets the user
 * comment on or like posts and replace the feed's cover image. A pull-down resets paging to page 1
 * and rebuilds the adapter, while load-more advances the page and appends to it. The shared page
 * and isRefresh fields tell the single fetch callback which of these two paths to take. Every
 * network result arrives through an IModelResult whose subscription is handed to addSubscription.
 * A cover change runs from the picker result to a cloud upload, then to a server update with the
 * URL the upload returned.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.GetJB;
import com.raldenix.motion.common.entity.Twitter;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.ImageUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.UpLoadYun;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.TwitterAdapter;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.Subscription;

/**
 * Acts as the YRecyclerView's swipe listener, so a pull-down calls onRefresh and reaching the end
 * of the list calls onLoadNext.
 */
public class TwitterActivty extends BaseActivity implements YRecyclerView.OnSwipeRecyclerViewListener {

    @BindView(R.id.twitter_content)
    YRecyclerView twitterContent;
    @BindView(R.id.jb_txt)
    TextView jbTxt;
    @BindView(R.id.jb_progress)
    ProgressBar jbProgress;
    @BindView(R.id.twitter_toolbar)
    ToolBar2 twitterToolbar;
    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 是否下拉页面,true: 下拉,false:上拉
     */
    private boolean isRefresh = true;
    /**
     * Always points at the adapter currently set on mRecycler; the refresh path in getTwitter
     * swaps in a new instance.
     */
    private TwitterAdapter mAdapter;
    private RecyclerView mRecycler;
    /**
     * Every request on this screen goes through this model, so it must exist before any listener
     * or fetch can fire.
     */
    private SocialModel model;
    @BindView(R.id.lin)
    RelativeLayout lin;
    @BindView(R.id.lin_img)
    ImageView lin_img;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_twitter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created first because the toolbar, the adapter callbacks and both fetches below all use
        // it.
        model = new SocialModel(this);
        twitterToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                TwitterActivty.this.finish();
            }

            @Override
            public void onMoreClick() {
                ActivityUtils.startActivity(mContext, SendTopicActivity.class);
            }
        });
        // Setup goes to the RecyclerView wrapped inside the swipe container, not to the container
        // itself.
        mRecycler = twitterContent.getRecyclerView();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new RecyclerDivider(this, 0, 1, Color.parseColor("#cccccc")));
        mAdapter = new TwitterAdapter(this);
        adaperSetCall();
        mRecycler.setAdapter(mAdapter);
        // From here on, swipe gestures drive the paging state through onRefresh and onLoadNext.
        twitterContent.setOnSwipeRecyclerViewListener(this);

        // Matches the "/30" that getJB writes into jbTxt; a value of 12 fills 12 of 30 steps.
        jbProgress.setMax(30);
        getJB();
        getTwitter();//获取朋友圈动态
    }

    /**
     * Comment and like callbacks are set on whichever adapter mAdapter currently holds. getTwitter
     * replaces the adapter on every refresh, so this has to run again after each replacement.
     */
    void adaperSetCall() {
        mAdapter.setCall(new TwitterAdapter.OnOptionClickListener() {
            @Override
            public void onComment(String twitter_id, String comment, String reply_comment_id) {
                model.commentTwitter(GenerateParam.commentTwitter(twitter_id, comment, reply_comment_id), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        // A successful comment reloads the feed from page 1 so it shows up.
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
                        // As on the comment path, success reloads only page 1, so any later pages
                        // loaded before are dropped.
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

    @Override
    public void onRefresh() {
        page = 1;
        isRefresh = true;
        getTwitter();
    }

    @Override
    public void onLoadNext() {
        isRefresh = false;
        page++;
        getTwitter();
    }

    /**
     * Shows the counter both as text, for example "12/30", and as the bar position.
     */
    private void getJB() {
        model.getJB(GenerateParam.baseInfo(), new IModelResult<GetJB>() {
            @Override
            public void OnSuccess(GetJB getJB) {
                ViewUtils.setText(jbTxt, getJB.getJB() + "/30");
                // A value that is not an integer leaves the bar where it was, while the text still
                // shows the raw string.
                try {
                    jbProgress.setProgress(Integer.parseInt(getJB.getJB()));
                } catch (Exception e) {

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

    /**
     * Sends page as a string. The branch is chosen by isRefresh as it stands when the response
     * arrives, not when the request was sent.
     */
    private void getTwitter() {
        model.getTwitterFront(GenerateParam.getTwitterFront(String.valueOf(page)), new IModelResult<Twitter>() {
            @Override
            public void OnSuccess(Twitter twitters) {
                // A refresh builds a new adapter, reattaches the comment and like callbacks, and
                // fills it with this page, so the old rows disappear all at once.
                if (isRefresh) {
                    mAdapter = new TwitterAdapter(mContext);
                    mRecycler.setAdapter(mAdapter);
                    adaperSetCall();
                    if (mAdapter != null) {
                        mAdapter.clearData();
                    }

                    mAdapter.addAllData(twitters.getList());
                    if (twitterContent != null) {
                        twitterContent.onRefreshComplete();
                    }
                } else {
                    // Load-more appends this page to the existing adapter and ends the footer
                    // indicator.
                    if (mAdapter != null) {
                        mAdapter.loadData(twitters.getList());
                    }
                    if (twitterContent != null) {
                        twitterContent.onLoadFinish();
                    }
                }
                // The cover changes only when the response carries a non-empty background. Null or
                // "" keeps the current image, including one just picked locally.
                if (twitters.getBackground() != null && !"".equals(twitters.getBackground())) {
                    ViewUtils.setImage(lin_img, twitters.getBackground());
                }

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
                // On a failed refresh the old rows stay and only the spinner stops. On a failed
                // load, page is decremented to undo the increment from onLoadNext.
                if (isRefresh) {
                    if (twitterContent != null) {
                        twitterContent.onRefreshComplete();
                    }
                } else {
                    page--;
                    if (twitterContent != null) {
                        twitterContent.onLoadFinish();
                    }
                }
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }

    @OnClick(R.id.lin)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin:
                showPop();
                break;
        }
    }

    /**
     * Shows a focusable white popup over the cover. Tapping its content launches a picker for one
     * image with the camera option, then closes the popup.
     */
    void showPop() {
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_twitter_back, null);
        popupWindow.setContentView(view);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MultiImageSelectorActivity.class);
                // 是否显示拍摄图片
                intent.putExtra("show_camera", true);
                // 最大可选择图片数量
                intent.putExtra("max_select_count", 1);
                // 选择模式
                intent.putExtra("select_count_mode", 0);
                // The same request code is matched in onActivityResult to handle the picked path.
                startActivityForResult(intent, 14413);
                popupWindow.dismiss();
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xFFffffff));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(lin,
                Gravity.CENTER, 0, 0);
        popupWindow.showAsDropDown(lin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 14413:
                    if (data != null) {
                        List<String> mSelected = data.getStringArrayListExtra("select_result");
                        if (mSelected != null) {
                            if (mSelected.size() > 0) {
                                ImageView img = new ImageView(this);
                                // The picked image is shown from its local path before the upload
                                // starts, so the cover stays changed on screen even if the upload
                                // later fails.
                                Glide.with(this).load(mSelected.get(0)).into(lin_img);
                                up(new File(mSelected.get(0)));
                            }
                        }
                    }
                    break;
                case 13314:
                    if (data != null) {
                        if (data.getExtras() != null) {
                            if (data.getExtras().get("data") != null) {
                                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                                // The bitmap is written as a JPEG named by the current Unix time,
                                // so up() has a file to send. Both display and upload are skipped
                                // if saving fails.
                                String tPath = Environment.getExternalStorageDirectory() + File.separator + CommonUtils.getUnixTime() + ".jpg";
                                if (ImageUtils.save(bitmap, tPath, Bitmap.CompressFormat.JPEG, false)) {
                                    ViewUtils.setImage2(lin_img, new File(tPath));
                                    up(new File(tPath));
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file, then sends the returned URL to the server as the new background. A missing
     * file only shows a toast, and no loading dialog appears.
     */
    private void up(File file) {
        if (file != null && file.exists()) {
            mLoading.showDialog("上传中 ...", false);
            UpLoadYun.upLoad(file, new UpLoadYun.UrlListener() {
                @Override
                public void getImage(String url) {
                    // The dialog is hidden on both outcomes before the URL is checked; a null URL
                    // is treated as a failed upload.
                    mLoading.hideDialog();
                    if (url == null) {
                        ToastUtils.showShortToast("头像上传失败，请检查网络后重新上传");
                    } else {
                        model.updateBackground(GenerateParam.updateBackground(url), new IModelResult<EmptyEntity>() {
                            @Override
                            public void OnSuccess(EmptyEntity emptyEntity) {
                                ToastUtils.showShortToast("封面替换成功");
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
            });
        } else {
            ToastUtils.showShortToast("文件不存在或损坏，无法上传");
        }
    }
}
