/*
 * Shows the detail of one companion-run record and lets the user join it. init reads the cr_id
 * extra and builds the hire dialog. It then wires the toolbar and calls getData, which loads the
 * detail through SocialModel and fills the avatar, title, date, start time, reward and a
 * horizontal row of images. The toolbar's more button first asks the model to join the record, and
 * only when that call succeeds does it show the dialog; the dialog's button opens AccompanyOrder.
 * Every network subscription is passed to addSubscription on BaseActivity.
 */
package com.raldenix.motion.v.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetCompanionRunningDetail;
import com.raldenix.motion.common.entity.JoinCompanionRunning;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.GsonUrlSetUtils;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.Map;

import rx.Subscription;

/**
 * 教练页面
 */


public class CoachActivity extends BaseActivity
{
    @BindView(R.id.coach_toolbar)
    ToolBar2 coachToolbar;
    /**
     * Created in init and used both for loading the detail and for the join request.
     */
    private SocialModel model;
    /**
     * Record id taken from the launching intent; when it is null, getData closes the screen before
     * any request is made.
     */
    private String cr_id;
    @BindView(R.id.c_user_icon)
    ImageView cUserIcon;
    @BindView(R.id.c_sec)
    TextView cSec;
    @BindView(R.id.c_date)
    TextView cDate;
    @BindView(R.id.c_time)
    TextView cTime;
    @BindView(R.id.c_price)
    TextView cPrice;
    @BindView(R.id.lin)
    LinearLayout linearLayout;

    /**
     * One 100 dp square params object, built in init and shared by every image view that getData
     * adds to the row.
     */
    private FrameLayout.LayoutParams layoutParams;
    private AlertDialog mEmployDialog;    //雇佣提示dialog


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_coach;
    }

    @Override
    protected void init(Bundle bundle)
    {
        // Read before anything else because both the join request and the detail request send this
        // id.
        cr_id = getIntent().getStringExtra("cr_id");
        model = new SocialModel(this);
        // The size is converted from dp to pixels, but setMargins takes pixels directly, so the 10
        // left margin is not scaled by screen density.
        layoutParams = new FrameLayout.LayoutParams(SizeUtils.dp2px(100),
                SizeUtils.dp2px(100));
        layoutParams.setMargins(10,0,0,0);
        // Runs before the toolbar listener is attached, so mEmployDialog is already set when the
        // more button is first tapped.
        initDialog();
        coachToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {

				//提示雇佣dialog
				if (mEmployDialog!=null){
					//用户加入某条陪跑的（同行约跑）
                    model.joinCompanionRunning(GenerateParam.joinCompanionRunning(cr_id,"1"),new IModelResult<JoinCompanionRunning>(){
                        @Override
                        public void OnSuccess(JoinCompanionRunning joinCompanionRunning) {
                            // The dialog appears only after the server accepts the join; on
                            // failure the user sees only the toast.
                            mEmployDialog.show();
                            // Sized after show(), to 336 by 200 dp converted to pixels.
                            mEmployDialog.getWindow().setLayout(SizeUtils.dp2px(336),
                                    SizeUtils.dp2px(200));
                        }

                        @Override
                        public void OnError(ApiException e) {
                                ToastUtils.showShortToast(e.message);
                        }

                        @Override
                        public void AddSubscription(Subscription s) {
                                // Hands the request's subscription to BaseActivity so that the
                                // base class holds it along with the others.
                                addSubscription(s);
                        }
                    });
				}
            }
        });
        // Called last, after the fields and listeners above are ready.
        getData();

    }

    private void getData() {
        // With no id there is nothing to load, so the activity finishes and returns instead of
        // sending a request.
        if (cr_id==null){
            finish();
            return;
        }
        model.getCompanionRunningDetail(GenerateParam.getCompanionRunningDetail(cr_id), new IModelResult<GetCompanionRunningDetail>() {
            @Override
            public void OnSuccess(GetCompanionRunningDetail getCompanionRunningDetail) {
                // A null reply leaves every view as the layout defines it.
                if (getCompanionRunningDetail!=null){
                    ViewUtils.displayCircle(cUserIcon,getCompanionRunningDetail.getAvatar_img());
                    ViewUtils.setText(cSec,getCompanionRunningDetail.getTitle());
                    ViewUtils.setText(cDate,getCompanionRunningDetail.getStart_date());
                    // start_time must be an integer string, because Integer.parseInt throws
                    // NumberFormatException otherwise; the number is then formatted by
                    // TimeUtils.getTimeForHours.
                    ViewUtils.setText(cTime,TimeUtils.getTimeForHours(Integer.parseInt(getCompanionRunningDetail.getStart_time())));
                    ViewUtils.setText(cPrice,getCompanionRunningDetail.getReward());
                    // url_set is turned into a key-to-URL map; a null or empty map adds no images.
                    Map<String,String> map = GsonUrlSetUtils.getMapUrl(getCompanionRunningDetail.getUrl_set());
                    if (map!=null&&map.size()>0){
                        // Keys are looked up by position rather than by iterating the map: a map
                        // with 3 entries requests "img1", "img2" and "img3", in that order.
                        for (int i=0;i<map.size();i++){
                            ImageView imageView = new ImageView(mContext);
                            imageView.setLayoutParams(layoutParams);
                            String m = map.get("img"+(i+1));
                            ViewUtils.setImage(imageView,m);
                            linearLayout.addView(imageView);
                        }
                    }
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription s) {
                addSubscription(s);
            }
        });

    }

	/**
	 * 创建雇佣教练dialog
	 */
	private void initDialog() {
        // The dialog content is inflated once here and kept inside mEmployDialog for every later
        // show.
        View quitClubView = View.inflate(mContext, R.layout.view_employ_dialog, null);
        quitClubView.findViewById(R.id.btn_lock_order).setOnClickListener(
                new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						//跳转到陪跑订单页面
						ActivityUtils.startActivity((Context) mContext, AccompanyOrder.class);
						// Only dismisses a dialog that exists and is showing; the navigation to
						// AccompanyOrder has already started either way.
						if (mEmployDialog != null && mEmployDialog.isShowing()) {
							mEmployDialog.dismiss();
						}
					}
				});

        // Built once with the loading_dialog style; the more button shows this same instance each
        // time.
        mEmployDialog = new AlertDialog.Builder(mContext, R.style.loading_dialog)
                .setView(quitClubView).create();
    }
}
