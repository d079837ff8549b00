/*
 * Second registration profile screen: it collects nickname, birthday, email, address and
 * signature, then submits them together with the stored user's id and token. init builds the
 * address dialog, image-picker dialog, date picker and RegisterModel, and onClick needs all of
 * them. The address dialog reports back through onConfirm, and the date picker writes the chosen
 * date into the birthday label. On "next", check must pass and a stored UserInfo must exist before
 * the request is sent. Success finishes the tracked activities and opens MainActivity, while an
 * error shows the server message as a toast.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.AppManager;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.dialog.AddressDialog;
import com.raldenix.motion.common.view.dialog.CustomDatePicker;
import com.raldenix.motion.common.view.dialog.PicChooDialog;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public class RegisterDetailInfoActivity extends BaseActivity implements AddressDialog.OnClick {

    @BindView(R.id.register3_toolbar)
    ToolBar2 sendTopicToolbar;
    @BindView(R.id.register_img)
    ImageView registerImg;
    @BindView(R.id.btn_select_img)
    LinearLayout btnSelectImg;
    @BindView(R.id.register_nick_name)
    EditText registerNickName;
    @BindView(R.id.register_phone_num)
    EditText registerPhoneNum;
    @BindView(R.id.register_email)
    EditText registerEmail;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.btn_selete_birth_day)
    TextView btnSeleteBirthDay;
    @BindView(R.id.register_autograph)
    EditText registerAutograph;
    @BindView(R.id.btn_bind_weixin)
    ImageView btnBindWeixin;
    @BindView(R.id.btn_bind_weibo)
    ImageView btnBindWeibo;
    @BindView(R.id.btn_bind_qq)
    ImageView btnBindQq;
    @BindView(R.id.register_btn_next)
    Button registerBtnNext;
    /**
     * Calls onConfirm on this activity once a choice is confirmed, because init registers it with
     * setOnClick(this).
     */
    private AddressDialog addressChoose;
    private PicChooDialog picChooDialog;
    /**
     * Its result handler writes the date part of the picked value into btnSeleteBirthDay.
     */
    private CustomDatePicker customDatePicker;
    /**
     * Sends the profile request and reports the outcome through the IModelResult callback passed
     * in.
     */
    private RegisterModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_detail_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        addressChoose = new AddressDialog(this);
        picChooDialog = new PicChooDialog(this);
        // Without this registration the dialog has no listener and the address label would never
        // update.
        addressChoose.setOnClick(this);
        initDatePicker();
        model = new RegisterModel(this);

    }

    /**
     * Seeds the birthday label with today's date and limits the picker to dates from 1900-01-01 up
     * to the current moment. Example: if sdf formats now as "yyyy-MM-dd HH:mm", splitting on the
     * space and taking index 0 leaves "yyyy-MM-dd".
     */
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        btnSeleteBirthDay.setText(now.split(" ")[0]);
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {// 回调接口，获得选中的时间
                // The picker reports "yyyy-MM-dd HH:mm", and only the date half is kept, so the
                // label keeps the format that show() is later given.
                btnSeleteBirthDay.setText(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", now); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @OnClick({R.id.btn_address, R.id.register_btn_next, R.id.btn_select_img, R.id.btn_selete_birth_day,
            R.id.btn_bind_weibo, R.id.btn_bind_weixin, R.id.btn_bind_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_address:
                addressChoose.open();
                break;
            case R.id.register_btn_next:
                // An empty nickname stops the request here. If HibernateUtils has no stored user,
                // the click also does nothing, with no message.
                if (check()) {
                    UserInfo userInfo = HibernateUtils.getUserInfo();
                    if (userInfo != null) {
                         // Arguments in order are user id, token, avatar, nickname, birthday text,
                         // email, address text, signature, then three empty strings.
                         model.registerCompleteProfileTwo(GenerateParam.registerCompleteProfileTwo(userInfo.getUser_id(),userInfo.getToken(),
                                 "http://a.jpg",
                                 ViewUtils.getText(registerNickName),
                                 ViewUtils.getText(btnSeleteBirthDay),
                                 ViewUtils.getText(registerEmail),
                                 ViewUtils.getText(btnAddress),
                                 ViewUtils.getText(registerAutograph),
                                 "","","")
                                , new IModelResult<EmptyEntity>() {
                                    @Override
                                    public void OnSuccess(EmptyEntity emptyEntity) {
                                        System.out.println("成功");
                                        // Closes the activities AppManager tracks, which takes the
                                        // user out of the registration screens before MainActivity
                                        // is started.
                                        AppManager.getAppManager().finishAllActivity();
                                        ActivityUtils.startActivity(mContext,MainActivity.class);
                                    }

                                    @Override
                                    public void OnError(ApiException e) {
                                        ToastUtils.showShortToast(e.message);
                                    }

                                    @Override
                                    public void AddSubscription(Subscription s) {
                                        // Hands the Rx subscription to BaseActivity so the request
                                        // is tracked with the screen's other subscriptions.
                                        addSubscription(s);
                                    }
                                });
                    }
                }
                break;
            case R.id.btn_select_img:
                picChooDialog.show();
                break;
            case R.id.btn_selete_birth_day:
                // 日期格式为yyyy-MM-dd
                customDatePicker.show(btnSeleteBirthDay.getText().toString());
                break;
        }
    }


    @Override
    public void onConfirm(String address) {
        // A null address leaves the label's previous text unchanged.
        if (address != null) {
            btnAddress.setText(address);
        }
    }

    /**
     * A true result from ViewUtils.checkInput is treated as an empty nickname: a toast is shown
     * and submission is blocked. Email, address and the other fields are not checked.
     */
    private boolean check() {
        if (ViewUtils.checkInput(registerNickName)) {
            ToastUtils.showShortToast("昵称不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 14413) {
                List<String> path = data.getStringArrayListExtra("select_result");
                // Only the first selected path is shown. An empty or missing list produces a toast
                // instead.
                if (path != null && path.size() > 0) {
                    ViewUtils.setImage(registerImg, path.get(0));
                } else {
                    ToastUtils.showShortToast("无法获取文件路径或SD卡损坏");
                }

            } else if (requestCode == 13314) {
                // The photo comes from the "data" parcelable extra. If that extra is null,
                // setImageBitmap(null) clears the image.
                Bitmap photo = data.getParcelableExtra("data");
                registerImg.setImageBitmap(photo);
            }
        }
    }

}
