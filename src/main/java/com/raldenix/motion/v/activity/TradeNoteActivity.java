/*
 * Shows the user's trade history on a paged template screen. init configures the toolbar title and
 * content padding, then hands setup to TemplateActivity. getData requests the current page and
 * reports the outcome back through onComplete.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.TemplateActivity;
import com.raldenix.motion.common.entity.UserTradeHistoryEntity;
import com.raldenix.motion.common.utils.SizeUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.UserModel;
import com.raldenix.motion.net.exceptions.ApiException;
import com.raldenix.motion.v.adapter.TradeNoteAdapter;

import rx.Subscription;

public class TradeNoteActivity extends TemplateActivity<TradeNoteAdapter, UserTradeHistoryEntity> {
    private UserModel userModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        userModel = new UserModel(this);
        // The toolbar and content area are configured before super.init runs the template's own
        // setup.
        templateToobar.setmTitleText("交易记录");
        templateContent.setBackgroundResource(R.color.white_80);
        // 10 dp of padding on the left and 30 dp on the right, with no vertical padding.
        templateContent.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(30), 0);
        super.init(savedInstanceState);
    }

    @Override
    protected TradeNoteAdapter initAdapter() {
        return new TradeNoteAdapter(this);
    }

    @Override
    protected void getData() {

        // Asks for page getPage() with the "all" filter string.
        userModel.userTradeHistory(GenerateParam.userTradeHistory(getPage(), "all"), new IModelResult<UserTradeHistoryEntity>() {
            @Override
            public void OnSuccess(UserTradeHistoryEntity userTradeHistoryEntities) {
                // onComplete(true, entity) passes a successful page back to the template.
                onComplete(true, userTradeHistoryEntities);
            }

            @Override
            public void OnError(ApiException e) {

                // On failure the template gets false and null instead of the entity.
                onComplete(false, null);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);
            }
        });
    }
}
