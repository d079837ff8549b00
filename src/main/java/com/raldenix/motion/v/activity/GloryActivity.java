/*
 * Fetches the user's running history once when the screen opens and writes a one-line summary of
 * run count, total distance and total time into the glory_history text view. A failed request
 * shows the server's message as a toast instead.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.GetUserRunningHistoryEntity;
import com.raldenix.motion.common.utils.DataUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class GloryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glory;
    }

    /**
     * Fetches the user's running history, prints it and shows its totals. Errors are dropped, so
     * the screen does not change then.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        // A new model is built on each opening; its request subscription goes to the base activity
        // through AddSubscription.
        UserModel um = new UserModel(this);
        um.getUserRunningHistory(new IModelResult<GetUserRunningHistoryEntity>() {
            @Override
            public void OnSuccess(GetUserRunningHistoryEntity getUserRunningHistoryEntity) {
                // Prints the whole entity to standard output before it is shown.
                System.out.println(getUserRunningHistoryEntity);
                // Distance is divided by 1000.0 and passed as a string to getDoubleForDecimal with
                // 2 places, and time is divided by 60; for example a distance of 5000 is passed as
                // "5.0" and a time of 1800 is shown as 30.
                ViewUtils.setText((TextView) findViewById(R.id.glory_history), "跑步 " + getUserRunningHistoryEntity.getTotal_number()
                        + " 次，累计 " + DataUtils.getDoubleForDecimal(getUserRunningHistoryEntity.getTotal_distance() / 1000.0 + "", 2)
                        + " 公里，用时 " + getUserRunningHistoryEntity.getTotal_time() / 60 + " 分钟");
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
