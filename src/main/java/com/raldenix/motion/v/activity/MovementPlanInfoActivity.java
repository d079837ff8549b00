/*
 * Shows the detail page of a training plan picked by the intent's "type" extra and lets the user
 * join that plan. init chooses a toolbar title from the type, asks SocialModel for the plan detail
 * and renders the returned HTML in the WebView. The toolbar's more button calls joinPlan, and a
 * successful join calls sendData, which posts the same title wrapped in '#' marks. The type field
 * links all three steps, and each request hands its Subscription to the base activity's
 * addSubscription.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.joinRunningPlanEntity;
import com.raldenix.motion.common.entity.runningPlanDetailEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class MovementPlanInfoActivity extends BaseActivity {
    private SocialModel socialModel;
    private String title;
    /**
     * Starts as "" but init replaces it with the intent extra; sendData reads it again after a
     * join, so it must keep the value that init stored.
     */
    String type="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_plan_info;
    }

    @BindView(R.id.plan_info_bar)
    ToolBar2 bar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void init(Bundle b) {
        socialModel=new SocialModel(this);
        type = getIntent().getStringExtra("type");
        // Only "1", "2" and "3" set a title; any other value leaves title null when it is passed
        // to setmTitleText.
        if(type.equals("1")){
            title="入门训练";
        }else if(type.equals("2"))
        {
            title="中阶训练";
        }else if(type.equals("3"))
        {
            title="高阶训练";
        }
        bar.setmTitleText(title);
        bar.setMoreText("加入训练");
        bar.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                // Passes the field set in init, so the join uses the same plan type as the detail
                // request.
                joinPlan(type);
            }
        });


        // The detail request and the join request are built by the same
        // GenerateParam.joinRunningPlan call with the same type.
        socialModel.runningPlanDetail(GenerateParam.joinRunningPlan(type), new IModelResult<runningPlanDetailEntity>() {
            @Override
            public void OnSuccess(runningPlanDetailEntity entity) {
                // A null entity leaves the WebView blank and shows no message.
                if(entity!=null) {
                    WebSettings wSet = webView.getSettings();
                    // JavaScript is switched on before loading so that scripts inside the detail
                    // HTML can run.
                    wSet.setJavaScriptEnabled(true);

                    webView.getSettings().setUseWideViewPort(true); // 适应屏幕
                    // Wide viewport together with overview mode shrinks the page to fit the screen
                    // width.
                    webView.getSettings().setLoadWithOverviewMode(true);

                    // Loading with a base URL keeps the HTML as is, and the charset is given as
                    // UTF-8.
                    webView.loadDataWithBaseURL(null, entity.getDetail(), "text/html", "UTF-8", null);
                }
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription rx) {
                addSubscription(rx);
            }
        });
    }


    void joinPlan(String type)
    {
        socialModel.joinRunningPlan(GenerateParam.joinRunningPlan(type), new IModelResult<joinRunningPlanEntity>() {
            @Override
            public void OnSuccess(joinRunningPlanEntity entity) {
                ToastUtils.showShortToast("参加成功");
                   // Runs only after the join succeeds; if the post then fails, a toast shows but
                   // the join stays in place.
                   sendData();
            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription rx) {
                addSubscription(rx);
            }
        });
    }

    void sendData()
    {
        // Repeats init's mapping from type to title; a type other than "1", "2" or "3" leaves str
        // empty, so the post text becomes "##".
        String str = "";
        if(type.equals("1")){
            str="入门训练";
        }else if(type.equals("2"))
        {
            str="中阶训练";
        }else if(type.equals("3"))
        {
            str="高阶训练";
        }

        socialModel.publishTwitter(GenerateParam.publishTwitter("#"+str+"#", "2", "", "", "", "", "","2", ""), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity entity) {

            }

            @Override
            public void OnError(ApiException e) {
                ToastUtils.showShortToast(e.message);
            }

            @Override
            public void AddSubscription(Subscription rx) {
                addSubscription(rx);
            }
        });
    }


}
