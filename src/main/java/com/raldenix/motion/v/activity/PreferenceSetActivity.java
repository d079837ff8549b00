/*
 * Keeps five notification checkboxes in step with the user's stored settings and sends each user
 * toggle to the server through UserModel. onResume reads the locally stored config and checks the
 * matching boxes. While it does so, the loading flag makes onCheckedChanged ignore those
 * programmatic changes. A real toggle maps the box id to a CHANGE_CONFIG_TYPE and sends "1" for on
 * or "2" for off. Success sends an update broadcast, and an error shows a toast with the message.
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

public class PreferenceSetActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        IModelResult<ChangeUserConfigEntity> {

    /**
     * Created in init and used for every change request; it takes this activity as its context.
     */
    private UserModel model;
    /**
     * True only while onResume restores state, so the setChecked calls there do not send change
     * requests.
     */
    private boolean loading;
    @BindView(R.id.config_1)
    CheckBox config1;
    @BindView(R.id.config_2)
    CheckBox config2;
    @BindView(R.id.config_3)
    CheckBox config3;
    @BindView(R.id.config_4)
    CheckBox config4;
    @BindView(R.id.config_5)
    CheckBox config5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preference_set;
    }

    @Override
    protected void init(Bundle b) {
        model = new UserModel(this);
        // Listeners go on here, before onResume restores state; that restore sends no change
        // request.
        config1.setOnCheckedChangeListener(this);
        config2.setOnCheckedChangeListener(this);
        config3.setOnCheckedChangeListener(this);
        config4.setOnCheckedChangeListener(this);
        config5.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null config means nothing is restored and the boxes keep their layout defaults.
        GetUserConfigEntity config = HibernateUtils.getConfig();
        if (config != null) {
            loading = true;
            // Only a flag equal to 1 sets a box; any other value leaves that box as it already is
            // rather than unchecking it.
            if (config.getTraining_performance_notify() == 1)
                config1.setChecked(true);
            if (config.getNew_message_notify() == 1)
                config2.setChecked(true);
            if (config.getNew_like_notify() == 1)
                config3.setChecked(true);
            if (config.getEvent_invitation_notify() == 1)
                config4.setChecked(true);
            if (config.getGet_lucky_money_notify() == 1)
                config5.setChecked(true);
            loading = false;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Drops callbacks fired by onResume's restore; only user toggles get past this.
        if (loading)
            return;
        // Boxes map to types shifted by one: config_1 sends T2 through config_5 sending T6. Any
        // other id is ignored.
        switch (compoundButton.getId()) {
            case R.id.config_1:
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T2, b);
                break;
            case R.id.config_2:
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T3, b);
                break;
            case R.id.config_3:
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T4, b);
                break;
            case R.id.config_4:
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T5, b);
                break;
            case R.id.config_5:
                changeSetting(Config.NET.CHANGE_CONFIG_TYPE.T6, b);
                break;
        }
    }

    /**
     * Encodes the checked state as a string flag; for example, unchecking config_3 sends type T4
     * with "2".
     */
    private void changeSetting(Config.NET.CHANGE_CONFIG_TYPE type, boolean isOpen) {
        String value;
        if (isOpen) {
            value = "1";
        } else {
            value = "2";
        }
        // The result comes back through this activity's IModelResult callbacks below.
        model.changeUserConfig(GenerateParam.changeUserConfig(type, value), this);
    }

    @Override
    public void OnSuccess(ChangeUserConfigEntity changeUserConfigEntity) {
        Intent intent = new Intent();
        intent.setAction("com.raldenix.motion.action.UPDATA");
        intent.putExtra("up_type", Config.Receiver.INTENT_TPYE.UP_SETTING.getType());
        sendBroadcast(intent);
    }

    @Override
    public void OnError(ApiException e) {
        // Shows the error message but does not revert the checkbox, so the box can disagree with
        // the server after a failure.
        ToastUtils.showShortToast(e.message);
    }

    @Override
    public void AddSubscription(Subscription subscription) {
        addSubscription(subscription);
    }
}
