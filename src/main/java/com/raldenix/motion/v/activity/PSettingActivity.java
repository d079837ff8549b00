/*
 * Runs the settings screen, where five checkboxes mirror the user's push, sound, vibration and two
 * friend-feed privacy flags. onResume restores their checked state from the locally stored config.
 * Each toggle the user makes then sends one change request through UserModel. A successful change
 * broadcasts an update action with the settings type, and a failure shows the error text in a
 * toast. The loading flag keeps onResume's own setChecked calls from sending change requests.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.ChangeUserConfigEntity;
import com.raldenix.motion.common.entity.GetUserConfigEntity;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class PSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, IModelResult<ChangeUserConfigEntity> {
    @BindView(R.id.config_push_alert)
    CheckBox configPushAlert;
    @BindView(R.id.config_voice)
    CheckBox configVoice;
    @BindView(R.id.config_shock)
    CheckBox configShock;
    @BindView(R.id.config_fq_filter)
    CheckBox configFqFilter;
    @BindView(R.id.config_fq_encryption)
    CheckBox configFqEncryption;

    private UserModel model;
    /**
     * True only while onResume copies stored values into the checkboxes; onCheckedChanged returns
     * early during that time.
     */
    private boolean loading;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_psetting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new UserModel(this);
        configPushAlert.setOnCheckedChangeListener(this);
        configVoice.setOnCheckedChangeListener(this);
        configShock.setOnCheckedChangeListener(this);
        configFqFilter.setOnCheckedChangeListener(this);
        configFqEncryption.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetUserConfigEntity entity = HibernateUtils.getConfig();
        // With no stored config the checkboxes keep whatever state they already have.
        if (entity!=null){
            loading = true;
            //1表示开，2表示关
            if (entity.getReceive_push_notify()==1)
                configPushAlert.setChecked(true);
            // Only a value of 1 changes a box; any other value leaves it as it is rather than
            // unchecking it.
            if (entity.getVoice_for_notify()==1)
                configVoice.setChecked(true);
            if (entity.getVibrate_for_notify()==1)
                configShock.setChecked(true);
            if (entity.getI_dont_look_twitter()==1)
                configFqFilter.setChecked(true);
            if (entity.getDont_look_my_twitter()==1)
                configFqEncryption.setChecked(true);
            loading = false;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (loading)
            return;
        // Maps each checkbox id to its config type T7 to T11; an id with no case sends nothing.
        switch (buttonView.getId()){
            case R.id.config_push_alert://推送开关
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T7,isChecked);
                break;
            case R.id.config_voice://声音开关
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T8,isChecked);
                break;
            case R.id.config_shock://震动开关
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T9,isChecked);
                break;
            case R.id.config_fq_filter://朋友圈我不看
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T10,isChecked);
                break;
            case R.id.config_fq_encryption://朋友圈不让他看
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T11,isChecked);
                break;
        }
    }

    /**
     * Encodes the checked state in the server's 1/2 scheme; for example, unchecking the voice box
     * sends T8 with "2".
     */
    private void changeSetting(Config.NET.CHANGE_CONFIG_TYPE type, boolean value){
        String s;
        if (value)
            s="1";
        else
            s="2";
        // The result comes back to this activity's OnSuccess or OnError.
        model.changeUserConfig(GenerateParam.changeUserConfig(type,s), this);
    }

    @Override
    public void OnSuccess(ChangeUserConfigEntity changeUserConfigEntity) {
        // The response entity is not read; success only notifies receivers of the update action
        // that settings changed.
        Intent intent = new Intent();
        intent.setAction("com.raldenix.motion.action.UPDATA");
        intent.putExtra("up_type", Config.Receiver.INTENT_TPYE.UP_SETTING.getType());
        sendBroadcast(intent);
    }

    @Override
    public void OnError(ApiException e) {
        ToastUtils.showShortToast(e.message);
    }

    @Override
    public void AddSubscription(Subscription subscription) {
        addSubscription(subscription);
    }
}
