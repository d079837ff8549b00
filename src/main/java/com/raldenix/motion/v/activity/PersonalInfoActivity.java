/*
 * Android screen that loads the user's profile from the server into editable fields and two ruler
 * pickers, and saves the edits when the toolbar's more button is tapped. init builds the dialogs,
 * fonts and listeners and then calls setData, which fetches base info and fills the views. upData
 * sends two profile requests in sequence, then refetches, stores and redraws the info. Avatar
 * pictures arrive through onActivityResult and are uploaded by up, whose returned URL lands in
 * userIconUrl for the next save; sex and userIconUrl are shared by the click handlers, the loader
 * and the save path.
 */
package com.raldenix.motion.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.RegisterCompleteProfileOneEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ImageUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.UpLoadYun;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.DampingScrollView;
import com.raldenix.motion.common.view.ScaleRulerView;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.dialog.AddressDialog;
import com.raldenix.motion.common.view.dialog.PicChooDialog;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.io.File;
import java.util.List;

import rx.Subscription;

/**
 * Implements View.OnTouchListener only for the signature field, which init registers, so it can
 * scroll inside the outer scroll view.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.personal_toolbar)
    ToolBar2 personalToolbar;
    @BindView(R.id.change_user_icon)
    ImageView changeUserIcon;
    @BindView(R.id.register_autograph)
    EditText registerAutograph;
    @BindView(R.id.register_email)
    EditText registerEmail;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.register_phone_num)
    EditText registerPhoneNum;
    @BindView(R.id.tj)
    TextView tj;
    @BindView(R.id.btn_bind_qq)
    ImageView btnBindQq;
    @BindView(R.id.btn_bind_weixin)
    ImageView btnBindWeixin;
    @BindView(R.id.btn_bind_weibo)
    ImageView btnBindWeibo;
    @BindView(R.id.personal_scroll)
    DampingScrollView personalScroll;
    @BindView(R.id.flag_height_ruler)
    RelativeLayout flagHeightRuler;
    @BindView(R.id.flag_body_height)
    TextView flagBodyHeight;
    @BindView(R.id.select_body_height)
    ScaleRulerView selectBodyHeight;
    @BindView(R.id.select_body_height_val)
    TextView selectBodyHeightVal;
    @BindView(R.id.select_body_weight)
    ScaleRulerView selectBodyWeight;
    @BindView(R.id.flag_body_weight)
    TextView flagBodyWeight;
    @BindView(R.id.flag_weight_ruler)
    RelativeLayout flagWeightRuler;
    @BindView(R.id.btn_open_vip)
    LinearLayout btnOpenVip;
    @BindView(R.id.change_user_nickname)
    EditText changeUserNickname;
    @BindView(R.id.change_user_phone_num)
    EditText changeUserPhoneNum;
    @BindView(R.id.height_val)
    TextView heightVal;
    @BindView(R.id.weight_val)
    TextView weightVal;
    @BindView(R.id.recommend_val)
    TextView recommendVal;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.bmi_num)
    TextView bmiNum;
    @BindView(R.id.current_vip_grade)
    TextView currentVipGrade;
    @BindView(R.id.select_body_weight_val)
    TextView selectBodyWeightVal;

    @BindView(R.id.btn_sex_woman)
    ImageView btnSexWoman;
    @BindView(R.id.btn_sex_man)
    ImageView btnSexMan;

    private UserModel model;
    private RegisterModel registerModel;

    /**
     * Starting values shown before the server answers; init writes them into the labels and passes
     * them as the first argument of each ruler's initViewParam.
     */
    private float defalutHeight = 160f;
    private float defalutWeight = 50f;
    private PicChooDialog picChooDialog;
    /**
     * Filled from the server avatar in setData and replaced by a successful upload in up; upData
     * sends whatever it holds, so a failed upload leaves the previous URL in place.
     */
    private String userIconUrl;
    private AddressDialog addressDialog;
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Must exist before upData runs; the toolbar listener that triggers upData is attached
        // later in this method, so the order holds.
        registerModel = new RegisterModel(this);
        setData();
        picChooDialog = new PicChooDialog(this);
        addressDialog = new AddressDialog(this);
        // The confirmed address is written into btnAddress, and upData later reads that view's
        // text as the district to save.
        addressDialog.setOnClick(new AddressDialog.OnClick() {
            @Override
            public void onConfirm(String address) {
                ViewUtils.setText(btnAddress, address);
            }
        });

        /**
         *
         * 在init方法中设置字体信息
         */
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Reznor Downward Spiral.ttf");
        heightVal.setTypeface(typeFace);

        weightVal.setTypeface(typeFace);
        selectBodyHeightVal.setTypeface(typeFace);
        selectBodyWeightVal.setTypeface(typeFace);
        recommendVal.setTypeface(typeFace);
        // String concatenation of a float gives text such as "160.0"; these labels, not the
        // rulers, are what upData reads when saving.
        heightVal.setText("" + defalutHeight);
        selectBodyHeightVal.setText("" + defalutHeight);
        weightVal.setText("" + defalutWeight);
        selectBodyWeightVal.setText("" + defalutWeight);
        selectBodyHeight.initViewParam(defalutHeight, 230f, 100);
        selectBodyWeight.initViewParam(defalutWeight, 100f, 30);
        // Keeps both height labels in step with the ruler, so ruler moves reach the save request
        // only through heightVal's text; the weight listener below does the same for weightVal.
        selectBodyHeight.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                heightVal.setText("" + value);
                selectBodyHeightVal.setText("" + value);
            }
        });

        selectBodyWeight.setValueChangeListener(new ScaleRulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                weightVal.setText("" + value);
                selectBodyWeightVal.setText("" + value);
            }
        });
        // Back closes the screen without saving; the more button is the save action.
        personalToolbar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                upData();
            }
        });

        registerAutograph.setOnTouchListener(this);

    }

    /**
     * Defaults to "女" and changes only when the server sends a non-null gender or a sex button is
     * tapped; upData sends the value unchanged.
     */
    private String sex = "女";

    /**
     * Each call builds a new UserModel and issues a fresh base-info request; views change only in
     * OnSuccess and only when userInfo is non-null, while a failure shows the error message as a
     * toast. It runs from init and again after a successful save.
     */
    private void setData() {
        model = new UserModel(this);
        model.baseInfo(GenerateParam.baseInfo(), new IModelResult<UserInfo>() {
            @Override
            public void OnSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    ViewUtils.displayCircle(changeUserIcon, userInfo.getAvatar_img());
                    userIconUrl = userInfo.getAvatar_img();
                    ViewUtils.setText(changeUserNickname, userInfo.getNickname());
                    ViewUtils.setText(changeUserPhoneNum, userInfo.getPhone());
                    ViewUtils.setText(registerEmail, userInfo.getEmail());
                    ViewUtils.setText(btnAddress, userInfo.getDistrict());
                    ViewUtils.setText(registerPhoneNum, userInfo.getPhone());
                    ViewUtils.setText(registerAutograph, userInfo.getPersonal_sign());
                    // A level name matching no case leaves the badge as it was; only the top level
                    // disables the button that opens the membership screen.
                    if (userInfo.getMember_level() != null) {
                        switch (userInfo.getMember_level().getName()) {
                            case "普通会员":
                                currentVipGrade.setText("普通会员");
                                currentVipGrade.setBackgroundResource(R.drawable.putong);
                                break;
                            case "白银会员":
                                currentVipGrade.setText("白银会员");
                                currentVipGrade.setBackgroundResource(R.drawable.baiyin);
                                break;
                            case "黄金会员":
                                currentVipGrade.setText("黄金会员");
                                currentVipGrade.setBackgroundResource(R.drawable.huangjin);
                                break;
                            case "钻石会员":
                                currentVipGrade.setText("钻石会员");
                                currentVipGrade.setBackgroundResource(R.drawable.zuanshi);
                                break;
                        }
                        if ("钻石会员".equals(userInfo.getMember_level().getName())) {
                            // 最高等级 不可升级
                            btnOpenVip.setEnabled(false);
                        }
                    }

                    // Any gender other than "男" draws the woman icon as chosen, while sex still
                    // keeps the raw server value.
                    if (null != userInfo.getGender()) {
                        sex = userInfo.getGender();
                        if ("男".equals(sex)) {
                            btnSexWoman.setImageResource(R.mipmap.woman_normal);
                            btnSexMan.setImageResource(R.mipmap.man_choose);
                        } else {
                            btnSexWoman.setImageResource(R.mipmap.woman_choose);
                            btnSexMan.setImageResource(R.mipmap.man_normal);
                        }
                    }

                    // Only the labels are updated here; the ruler positions stay where init put
                    // them. bmiNum and recommendVal are filled only from this response and are
                    // sent back unchanged by upData.
                    if (null != userInfo.getUser_profile()) {
                        ViewUtils.setText(heightVal, "" + userInfo.getUser_profile().getHeight());
                        ViewUtils.setText(selectBodyHeightVal, "" + userInfo.getUser_profile().getHeight());
                        ViewUtils.setText(weightVal, "" + userInfo.getUser_profile().getWeight());
                        ViewUtils.setText(selectBodyWeightVal, "" + userInfo.getUser_profile().getWeight());
                        ViewUtils.setText(bmiNum, "" + userInfo.getUser_profile().getBmi());
                        ViewUtils.setText(recommendVal, "" + userInfo.getUser_profile().getRecommend_bmi());
                    }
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
     * checkInput returning true is treated as an empty nickname. Otherwise two requests are
     * chained: the first sends avatar URL, nickname, email, district and signature; only on its
     * success does the second send height, weight, units, sex, BMI and recommended BMI. An error
     * at either step shows a toast and stops, and the first step is not undone if the second
     * fails.
     */
    private void upData() {
        if (ViewUtils.checkInput(changeUserNickname)) {
            ToastUtils.showShortToast("昵称不能为空 ");
        } else {
            registerModel.registerCompleteProfileTwo(GenerateParam.registerCompleteProfileTwo(
                    "", "", userIconUrl, ViewUtils.getText(changeUserNickname), "", ViewUtils.getText(registerEmail),
                    ViewUtils.getText(btnAddress), ViewUtils.getText(registerAutograph), "", "", "")
                    , new IModelResult<EmptyEntity>() {
                        @Override
                        public void OnSuccess(EmptyEntity emptyEntity) {
                            registerModel.registerCompleteProfileOne(GenerateParam.registerCompleteProfileOne("", "",
                                    ViewUtils.getText(heightVal),
                                    "cm",
                                    ViewUtils.getText(weightVal),
                                    "kg",
                                    sex,
                                    ViewUtils.getText(bmiNum), ViewUtils.getText(recommendVal), "0")
                                    , new IModelResult<RegisterCompleteProfileOneEntity>() {
                                        @Override
                                        public void OnSuccess(RegisterCompleteProfileOneEntity registerCompleteProfileOneEntity) {
                                            ToastUtils.showShortToast("修改成功");
                                            // Refetches so the copy stored through HibernateUtils
                                            // matches the saved profile; setData then issues
                                            // another base-info request to redraw the views, so a
                                            // save ends with two fetches.
                                            new UserModel(PersonalInfoActivity.this).baseInfo(GenerateParam.baseInfo(), new IModelResult<UserInfo>() {
                                                @Override
                                                public void OnSuccess(UserInfo userInfo) {
                                                    System.out.println("base info " + userInfo);
                                                    HibernateUtils.saveUserInfo(userInfo);
                                                    setData();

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
     * The sex cases update both the sex field and the icons so the choice shown matches what
     * upData will send; listed ids without a case do nothing.
     */
    @OnClick({R.id.change_user_icon, R.id.btn_bind_qq, R.id.btn_bind_weixin,
            R.id.btn_bind_weibo, R.id.btn_open_vip, R.id.btn_address,
            R.id.btn_sex_woman, R.id.btn_sex_man})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_user_icon:
                picChooDialog.show();
                break;
            // Opens the membership screen; setData disables this button at the top level.
            case R.id.btn_open_vip:
                ActivityUtils.startActivity(this, OpenVipActivity.class);
                break;
            case R.id.btn_address:
                addressDialog.open();
                break;
            case R.id.btn_sex_woman:
                sex = "女";
                btnSexWoman.setImageResource(R.mipmap.woman_choose);
                btnSexMan.setImageResource(R.mipmap.man_normal);
                break;
            case R.id.btn_sex_man:
                sex = "男";
                btnSexWoman.setImageResource(R.mipmap.woman_normal);
                btnSexMan.setImageResource(R.mipmap.man_choose);
                break;

        }
    }

    /**
     * Only RESULT_OK with a non-null intent is handled. From the gallery only the first entry of
     * "select_result" is shown and uploaded; from the camera the "data" extra is read as a bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 14413: { // 图库
                    List<String> path = data.getStringArrayListExtra("select_result");
                    if (path != null && path.size() > 0) {
                        ViewUtils.setImage(changeUserIcon, path.get(0));
                        up(new File(path.get(0)));
                    }
                    break;
                }

                case 13314: { // 相机
                    Bitmap bitmap;
                    if (data.getExtras() != null && data.getExtras().get("data") != null) {

                        bitmap = (Bitmap) data.getExtras().get("data");
                        // The camera bitmap is written as a JPEG file in external storage, named
                        // after CommonUtils.getUnixTime(), because up needs a file; if saving
                        // fails the avatar is neither shown nor uploaded.
                        String tPath = Environment.getExternalStorageDirectory() + File.separator + CommonUtils.getUnixTime() + ".jpg";
                        if (ImageUtils.save(bitmap, tPath, Bitmap.CompressFormat.JPEG, false)) {
                            ViewUtils.displayCircle(changeUserIcon, new File(tPath));
                            up(new File(tPath));
                        }

                    }
                    break;
                }

            }
        }
    }

    /**
     * While the finger moves over a signature field that can scroll, the parent is asked not to
     * steal the gesture; lifting the finger hands control back. Returning false lets the EditText
     * still handle the event itself.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.register_autograph) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (canVerticalScroll(registerAutograph)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }

        return false;
    }

    /**
     * 多层布局中 解决 EditText滑动冲突
     *
     * @param editText
     * @return
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight()
                - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Example: layout height 300 and visible height 200 give a difference of 100; scrollY 0
        // returns true because 0 < 99. If the content is shorter, say difference -50, scrollY 0
        // makes both tests false.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Uploading alone does not change the profile; the URL reaches the server only when upData
     * runs next.
     */
    private void up(File file) {
        if (null != file && file.exists()) {
            // The loading dialog is shown before the upload starts and hidden inside the callback
            // for both outcomes.
            mLoading.showDialog("上传中 ...", false);
            UpLoadYun.upLoad(file, new UpLoadYun.UrlListener() {
                @Override
                public void getImage(String url) {
                    mLoading.hideDialog();
                    // A null URL means the upload failed; the preview already shows the new
                    // picture, but userIconUrl keeps the old address.
                    if (null == url) {
                        ToastUtils.showShortToast("头像上传失败，请检查网络后重新上传");
                    } else {
                        userIconUrl = url;
                    }

                }
            });
        } else {
            // Reached when the file is null or does not exist, so no request or loading dialog is
            // started.
            ToastUtils.showShortToast("文件不存在或损坏，无法上传");
        }

    }
}
