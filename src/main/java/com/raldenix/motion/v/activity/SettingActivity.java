/*
 * Settings screen for the user's account and training-reminder options. On every resume it reloads
 * the stored config from HibernateUtils into the reminder checkbox and the time text. Toggling the
 * checkbox sends config type T1 as "1" or "2". Tapping the time text opens a 24-hour TimePicker
 * dialog only while the checkbox is on, and confirming sends T12 with an HH:mm value. The activity
 * is itself the IModelResult for both requests and broadcasts an update on success. The other rows
 * open sub-screens or log out.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.ChangeUserConfigEntity;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.utils.ActivityUtils;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class SettingActivity extends BaseActivity implements IModelResult<ChangeUserConfigEntity> {


    @BindView(R.id.btn_about)
    Button btnAbout;
    @BindView(R.id.btn_logout)
    Button btnLogout;
    @BindView(R.id.password_set)
    LinearLayout passwordSet;
    @BindView(R.id.btn_trade_password_set)
    LinearLayout btnTradePasswordSet;
    @BindView(R.id.btn_changge_info)
    LinearLayout btnChanggeInfo;
    @BindView(R.id.btn_swtich_take)
    CheckBox btnSwtichTake;
    @BindView(R.id.btn_take_time)
    LinearLayout btnTakeTime;
    @BindView(R.id.txt_take_time)
    TextView txtTakeTime;
    @BindView(R.id.btn_clear_cache)
    LinearLayout btnClearCache;
    @BindView(R.id.txt_cache_size)
    TextView txtCacheSize;
    @BindView(R.id.btn_preference)
    LinearLayout btnPreference;
    @BindView(R.id.btn_fq_set)
    LinearLayout btnFqSet;
    private AlertDialog timeChoose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);
        initDialog();
        btnSwtichTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles before it calls the click listener, so isChecked() here
                // is already the new state.
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T1, btnSwtichTake.isChecked());
            }
        });
    }

    private void initDialog() {
        View view = View.inflate(mContext, R.layout.view_time_choose, null);

        // final so the confirm listener below can read the picker when the user taps it.
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);//设置是否是24小时制


        view.findViewById(R.id.btn_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String h;
                String m;

                // Hour and minute are zero-padded to two digits, so 7 and 5 become "07:05".
                if (timePicker.getCurrentHour().toString().length() == 1) {
                    h = "0" + timePicker.getCurrentHour();
                } else {
                    h = "" + timePicker.getCurrentHour();
                }
                if (timePicker.getCurrentMinute().toString().length() == 1) {
                    m = "0" + timePicker.getCurrentMinute();
                } else {
                    m = "" + timePicker.getCurrentMinute();
                }

                // The text changes before the server replies. An error only shows a toast, and
                // onResume later reloads the stored value.
                txtTakeTime.setText(h + ":" + m);
                model.changeUserConfig(GenerateParam.changeUserConfig(Config.NET.CHANGE_CONFIG_TYPE.T12, h + ":" + m), SettingActivity.this);

                // Both buttons dismiss the dialog; only btn_1 writes the chosen time into
                // txtTakeTime and sends it.
                if (timeChoose != null) {
                    timeChoose.dismiss();
                }

            }
        });

        view.findViewById(R.id.btn_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeChoose != null) {
                    timeChoose.dismiss();
                }
            }
        });

        // Built once in init and reused each time the time text is tapped.
        timeChoose = new AlertDialog.Builder(mContext).setView(view).create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetUserConfigEntity userConfigEntity = HibernateUtils.getConfig();
        // Only the value 1 checks the box. Any other stored value leaves it unchecked.
        if (userConfigEntity.getTraining_time_notify() == 1) {
            btnSwtichTake.setChecked(true);
        } else {
            btnSwtichTake.setChecked(false);
        }
        ViewUtils.setText(txtTakeTime, userConfigEntity.getTraining_time());
    }

    @OnClick({2131755485, 2131755487, 2131755488, 2131755489, 2131755491, 2131755494, 2131755495, 2131755496,
            2131755493, 2131755492})
    public void onClick(View view) {
        // Views whose id has no case here do nothing.
        switch (view.getId()) {
            case R.id.password_set://登陆密码
                ActivityUtils.startActivity(this, ResetPassword.class);
                break;
            case R.id.btn_trade_password_set://交易密码
                ActivityUtils.startActivity(this, ResetPayPasswordActivity.class);
                break;
            case R.id.btn_changge_info:
                ActivityUtils.startActivity(this, RunCalendarActivity.class);
                break;
            case R.id.txt_take_time:
                // While reminders are off, tapping the time does nothing.
                if (btnSwtichTake.isChecked()) {
                    timeChoose.show();
                }
                break;
            case R.id.btn_preference://偏好设置
                ActivityUtils.startActivity(this, PreferenceSetActivity.class);
                break;
            case R.id.btn_fq_set://消息推送设置
                ActivityUtils.startActivity(this, PSettingActivity.class);
                break;
            case R.id.btn_about://关于
                ActivityUtils.startActivity(this, AboutActivity.class);
                break;
            case R.id.btn_logout://登出

                ActivityUtils.logout();
                break;
        }
    }

    /**
     * 更改设置
     *
     * @param type 更改项
     * @param isOn 是否开启
     */
    private void changeSetting(Config.NET.CHANGE_CONFIG_TYPE type, boolean isOn) {
        // true is sent as "1" and false as "2". The reply goes to this activity's OnSuccess or
        // OnError.
        String on;
        if (isOn) {
            on = "1";
        } else {
            on = "2";
        }
        model.changeUserConfig(GenerateParam.changeUserConfig(type, on), this);
    }

    /**
     * Assigned in init() and shared by changeSetting() and the time dialog's confirm button.
     */
    private UserModel model;

    /**
     * The returned entity is ignored. Instead, the update action is broadcast with up_type
     * UP_SETTING, and the activity's own screen is refreshed from HibernateUtils in onResume.
     */
    @Override
    public void OnSuccess(ChangeUserConfigEntity changeUserConfigEntity) {//更新本地设置
        Intent intent2 = new Intent();
        intent2.setAction("com.raldenix.motion.action.UPDATA");
        intent2.putExtra("up_type", Config.Receiver.INTENT_TPYE.UP_SETTING.getType());
        sendBroadcast(intent2);
    }

    @Override
    public void OnError(ApiException e) {
        ToastUtils.showShortToast(e.message);
    }

    @Override
    public void AddSubscription(Subscription subscription) {
        // Hands the request's subscription to BaseActivity.addSubscription.
        addSubscription(subscription);
    }
}
