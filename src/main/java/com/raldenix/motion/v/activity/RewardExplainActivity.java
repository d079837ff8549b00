/*
 * Screen that fetches explanatory text from the server through RegisterModel.exposition when it is
 * created and renders the returned HTML in a WebView. A null result leaves the page blank, an
 * error shows the ApiException message as a toast, and the request's subscription is passed to the
 * base activity.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.expositionEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class RewardExplainActivity extends BaseActivity {
    @BindView(R.id.tv1)
    WebView webView;

    /**
     * Created in init and used for the single exposition request.
     */
    RegisterModel model;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_explain;
    }

    @Override
    protected void init(Bundle b) {
        model = new RegisterModel(this);
        model.exposition(GenerateParam.exposition(), new IModelResult<expositionEntity>() {
            @Override
            public void OnSuccess(expositionEntity result) {
                // Settings are applied only once a result arrives, right before loading, so they
                // are in place for this content.
                if (result != null) {
                    //支持JS
                    WebSettings wSet = webView.getSettings();
                    wSet.setJavaScriptEnabled(true);
                    // A wide viewport with overview mode lays the page out at its full width,
                    // scaled to fit the screen.
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    // The data is loaded as is, without being parsed as a URL. The charset is
                    // passed as the encoding.
                    webView.loadDataWithBaseURL(null, result.getExposition(), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void OnError(ApiException e) {
                // On failure the WebView stays empty and only the toast is shown.
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription subscription) {
                addSubscription(subscription);

            }
        });
    }
}
