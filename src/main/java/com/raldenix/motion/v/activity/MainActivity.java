/*
 * Hosts the app's five main tabs in one content frame and routes the footer buttons between them.
 * onCreate sends a user who is not logged in to LoginActivity and finishes; otherwise it sets the
 * IM account and the push alias from the stored user. init adds five fragments, whose order fixes
 * the indexes used by showFragment, opens index 2 (StartRunFragment) and requests permissions.
 * Each resume may return to the run tab, resets the footer and fetches today's sport plan into a
 * static list on StartRunFragment, while the static isForeground flag follows onResume and
 * onPause.
 */
package com.raldenix.motion.v.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.SuperFragmentActivity;
import com.raldenix.motion.common.entity.GetSportPlanEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.im.SDKCodeHelper;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.fragment.ChallengeFragment;
import com.raldenix.motion.v.fragment.MineFragment;
import com.raldenix.motion.v.fragment.MoveMentWorkShopFragment;
import com.raldenix.motion.v.fragment.SocialFragment;
import com.raldenix.motion.v.fragment.StartRunFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

public class MainActivity extends SuperFragmentActivity {

    @BindView(R.id.main_btn_1)
    LinearLayout mainBtn1;
    @BindView(R.id.main_btn_2)
    LinearLayout mainBtn2;
    @BindView(R.id.main_btn_3)
    Button mainBtn3;
    @BindView(R.id.main_btn_4)
    LinearLayout mainBtn4;
    @BindView(R.id.main_btn_5)
    LinearLayout mainBtn5;
    @BindView(R.id.main_foot)
    LinearLayout mainFoot;
    @BindView(R.id.main_content)
    FrameLayout mainContent;

    /**
     * Idle label colour, applied by reSetUI to every tab it resets.
     */
    private int fontColor1 = Color.parseColor("#999999");
    /**
     * Highlight label colour, applied only to the tab that was just clicked.
     */
    private int fontColor2 = Color.parseColor("#ff9b1f");


    /**
     * The date is read when the instance is created and read again by getSportPlan before each
     * request.
     */
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);

    /**
     * Calendar.MONTH counts from zero, so March reads as 2 and is stored as 3.
     */
    int month = c.get(Calendar.MONTH) + 1;

    int day = c.get(Calendar.DAY_OF_MONTH);

    private RegisterModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this branch is taken the IM and push setup below is skipped, because the activity
        // is already finishing.
        if (!HibernateUtils.isLogin()) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            this.finish();
        } else {
            // Any exception while setting up IM or push is caught and logged, so the screen still opens.
            try {
                if (HibernateUtils.getUserInfo() != null) {
                    // The IM account id is the user's phone number.
                    Config.IM.uid = HibernateUtils.getUserInfo().getPhone();// 设置IM的账号
                    SDKCodeHelper.init();// 初始化

                    JPushInterface.setDebugMode(true);
                    JPushInterface.init(this);
                    Set<String> set = new HashSet<String>();
                    UserInfo data = HibernateUtils.getUserInfo();
                    if (data == null) {
                        ToastUtils.showShortToast("用户id出错");
                    } else {
                        set.add(data.getUser_id());
                        // The push alias is the user id, which lets pushes be addressed to this
                        // user.
                        JPushInterface.setAlias(this, data.getUser_id(), null);
                    }
                }
            } catch (Exception e) {
                Log.e("TAG", "IM/push init failed", e);
            }
        }

    }

    /**
     * The callback registered here runs only when the middle button is pressed while
     * StartRunFragment is already the current fragment.
     */
    public void setOnStartRunClickListener(OnStartRunClickListener onStartRunClickListener) {
        this.onStartRunClickListener = onStartRunClickListener;
    }

    private OnStartRunClickListener onStartRunClickListener;

    public interface OnStartRunClickListener {
        void onStartClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle b) {
        // Insertion order defines the indexes 0 to 4 that showFragment and onClick use; index 2 is
        // StartRunFragment, so reordering these calls changes which screen each button opens.
        this.addFragment(new MoveMentWorkShopFragment());
        this.addFragment(new ChallengeFragment());
        this.addFragment(new StartRunFragment());
        this.addFragment(new SocialFragment());
        this.addFragment(new MineFragment());
        // The screen starts on the run tab.
        this.showFragment(2);
        List<String> permisson = new ArrayList<>();
        permisson.add(Manifest.permission.READ_PHONE_STATE);
        permisson.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permisson.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permisson.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permisson.add(Manifest.permission.CAMERA);
        permisson.add(Manifest.permission.RECORD_AUDIO);
        permisson.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        applyPermission(permisson);

    }

    @Override
    protected void handlerPermissionResult(String permisson, boolean isGrant) {
        // Every case below is empty, so the only handling of a permission result is the superclass
        // call.
        super.handlerPermissionResult(permisson,isGrant);
        switch (permisson){
            case Manifest.permission.READ_PHONE_STATE:

                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:

                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:

                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:

                break;
            case Manifest.permission.CAMERA:

                break;
        }
    }

    @OnClick({R.id.main_btn_1, R.id.main_btn_2, R.id.main_btn_4, R.id.main_btn_5, R.id.main_btn_3})
    public void onClick(View view) {

        // All four icon tabs go back to their idle look first, so only the clicked tab ends up
        // highlighted; the middle button is neither reset nor highlighted.
        this.reSetUI();

        switch (view.getId()) {
            case R.id.main_btn_1:
                ((ImageView) ((LinearLayout) mainBtn1.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main7);
                ((TextView) mainBtn1.getChildAt(1)).setTextColor(fontColor2);
                this.showFragment(0);
                break;
            case R.id.main_btn_2:
                ((ImageView) ((LinearLayout) mainBtn2.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main1);
                ((TextView) mainBtn2.getChildAt(1)).setTextColor(fontColor2);
                this.showFragment(1);
                break;
            case R.id.main_btn_4:
                ((ImageView) ((LinearLayout) mainBtn4.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main3);
                ((TextView) mainBtn4.getChildAt(1)).setTextColor(fontColor2);
                this.showFragment(3);
                break;
            case R.id.main_btn_5:
                ((ImageView) ((LinearLayout) mainBtn5.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main5);
                ((TextView) mainBtn5.getChildAt(1)).setTextColor(fontColor2);
                this.showFragment(4);
                break;
            case R.id.main_btn_3:
                // The first press of the middle button only switches to the run tab; a press while
                // that tab is already current goes to the listener, and nothing happens if none is
                // registered.
                if (!(this.getCurrentFrag() instanceof StartRunFragment)) {
                    this.showFragment(2);
                } else {
                    if (onStartRunClickListener != null) {
                        onStartRunClickListener.onStartClick();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int containerId() {
        return R.id.main_content;
    }

    /**
     * Puts tabs 1, 2, 4 and 5 in their idle state, each with its own idle icon and the grey label
     * colour.
     */
    private void reSetUI() {
        ((ImageView) ((LinearLayout) mainBtn1.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main8);
        ((TextView) mainBtn1.getChildAt(1)).setTextColor(fontColor1);

        ((ImageView) ((LinearLayout) mainBtn2.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main2);
        ((TextView) mainBtn2.getChildAt(1)).setTextColor(fontColor1);

        ((ImageView) ((LinearLayout) mainBtn4.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main4);
        ((TextView) mainBtn4.getChildAt(1)).setTextColor(fontColor1);

        ((ImageView) ((LinearLayout) mainBtn5.getChildAt(0)).getChildAt(0)).setImageResource(R.mipmap.main6);
        ((TextView) mainBtn5.getChildAt(1)).setTextColor(fontColor1);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // START_ACTIVITY_TYPE works as a one-shot request: when it is set, this resume returns to
        // the run tab, and it is cleared right after so later resumes do not.
        if (Config.START_ACTIVITY_TYPE) {
            this.showFragment(2);
        }
        Config.START_ACTIVITY_TYPE = false;
        this.reSetUI();
        isForeground = true;
        this.getSportPlan();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "resultCode:" + resultCode);
        // Result code 201 from any started activity brings the run tab back.
        if (resultCode == 201) {
            this.showFragment(2);
        }
    }


    /**
     * The date is read again on every call, so a resume on a later day asks for that day instead
     * of the date captured when the activity was created.
     */
    void getSportPlan() {
        c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
        // The model is created on the first call and reused on every later resume.
        if (model == null) {
            model = new RegisterModel(this);
        }
        // Today is passed as both start and end, without zero padding: for July 5 the month and
        // day go out as "7" and "5".
        model.getSportPlan(GenerateParam.getSportPlan(year + "", month + "", day + "", year + "", month + "", day + ""), new IModelResult<List<GetSportPlanEntity>>() {
            @Override
            public void OnSuccess(List<GetSportPlanEntity> getSportPlanEntity) {
                // An empty reply keeps whatever plan list StartRunFragment already holds; the cast
                // requires the model to return an ArrayList.
                if (!getSportPlanEntity.isEmpty()) {
                    StartRunFragment.getSportPlanEntityList = (ArrayList<GetSportPlanEntity>) getSportPlanEntity;
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                // The request's subscription is handed to the activity's addSubscription.
                addSubscription(subscription);
            }
        });
    }


    /**
     * Static so other classes can read it; it is true between onResume and onPause.
     */
    public static boolean isForeground = false;

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";


}
