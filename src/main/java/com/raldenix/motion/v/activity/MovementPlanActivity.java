/*
 * Shows three training plans and the user's participation in them. On start it fetches the user's
 * plans, and for each plan of type 1, 2 or 3 it reveals that plan's join image and fills its time
 * text. Tapping a row opens MovementPlanInfoActivity with the plan number. Tapping a share icon
 * stores the plan number in the type field and opens a confirmation popup. Its confirm button
 * publishes a post tagged with that plan's label. The type field is the only link between the
 * click and sendData, so it must be set before the popup is shown.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.runningPlanEntity;
import com.raldenix.motion.common.utils.TimeUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import java.util.List;

import rx.Subscription;

public class MovementPlanActivity extends BaseActivity {

    RegisterModel model;
    @BindView(R.id.join_img1)
    ImageView join_img1;
    @BindView(R.id.join_img2)
    ImageView join_img2;
    @BindView(R.id.join_img3)
    ImageView join_img3;
    @BindView(R.id.join_tv1)
    TextView join_tv1;
    @BindView(R.id.join_tv2)
    TextView join_tv2;
    @BindView(R.id.join_tv3)
    TextView join_tv3;
    private SocialModel socialModel;
    /**
     * Written by the share clicks and read by sendData. It stays 0 until a share icon is tapped.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_plan;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model=new RegisterModel(this);
        socialModel=new SocialModel(this);
        model.runningPlan(GenerateParam.baseInfo(),new IModelResult<List<runningPlanEntity>>() {
            @Override
            public void OnSuccess(List<runningPlanEntity> plan) {
                // Each returned plan is passed to setView with its type and create_time turned
                // into strings. A null or empty list changes nothing on screen.
                if(plan!=null&&plan.size()>0){
                    for(int i=0;i<plan.size();i++){
                        setView(plan.get(i).getType()+"",plan.get(i).getCreate_time()+"");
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


    @OnClick({R.id.rlt1, R.id.share_img1, R.id.rlt2, R.id.share_img2, R.id.rlt3, R.id.share_img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlt1:
                startAc("1");
                break;
            case R.id.share_img1:
                type=1;
                showPopupWindow1(view);
                break;
            case R.id.rlt2:
                startAc("2");
                break;
            case R.id.share_img2:
                type=2;
                showPopupWindow1(view);
                break;
            case R.id.rlt3:
                startAc("3");
                break;
            case R.id.share_img3:
                type=3;
                showPopupWindow1(view);
                break;
        }
    }

    /**
     * The parameter shadows the type field. The row's plan number is sent as the string extra
     * "type", and the field is left unchanged.
     */
    void startAc(String type) {
        Intent intent = new Intent(mContext, MovementPlanInfoActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Turns the stored type into a hashtag label. For example, type 2 gives "#中阶训练#". Any other
     * value leaves str empty, so the text sent is "##".
     */
    void sendData(){
        String str="";
        if(type==1){
            str="入门训练";
        }else if (type==2){
            str="中阶训练";
        }else if (type==3){
            str="高阶训练";
        }
        socialModel.publishTwitter(GenerateParam.publishTwitter("#" + str + "#", "2", "", "", "", "", "", "2", ""), new IModelResult<EmptyEntity>() {
            @Override
            public void OnSuccess(EmptyEntity emptyEntity) {
                ToastUtils.showShortToast("分享成功");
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
     * Builds a focusable share confirmation popup from view_pop_share. Confirm publishes through
     * sendData and then dismisses the popup, and cancel only dismisses it. popupWindow1 is final
     * so both listeners can reach it.
     */
    private void showPopupWindow1(View view) {
        View contentview = LayoutInflater.from(mContext).inflate(R.layout.view_pop_share, null);
        Button bt1 = (Button) contentview.findViewById(R.id.bt_queding);
        Button bt2 = (Button) contentview.findViewById(R.id.bt_quxiao);
        final PopupWindow popupWindow1 = new PopupWindow(contentview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
                popupWindow1.dismiss();
            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popupWindow1!=null){
                    popupWindow1.dismiss();
                }
            }
        });
        popupWindow1.setTouchable(true);
        popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });


        // The width set here replaces the WRAP_CONTENT given to the constructor, so the popup
        // spans the display and is centered in the window.
        popupWindow1.setWidth(getWindowManager().getDefaultDisplay().getWidth()); // 设置popWindow的宽
        popupWindow1.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Uses the type strings "1" to "3" to pick the matching image and text pair, and any other
     * value is ignored. Two plans of the same type both write to the same text view, and the later
     * one stays visible.
     */
    void setView(String type,String createTime){
        switch (type){
            case "1":
                join_img1.setVisibility(View.VISIBLE);
                setTime(createTime,join_tv1);
                break;
            case "2":
                join_img2.setVisibility(View.VISIBLE);
                setTime(createTime,join_tv2);
                break;
            case "3":
                join_img3.setVisibility(View.VISIBLE);
                setTime(createTime,join_tv3);
                break;
        }
    }

    /**
     * Passes the raw creation time string and the target view to TimeUtils.timeConduct, which
     * produces the displayed text.
     */
    void setTime(String create_time,TextView view){

        TimeUtils.timeConduct(create_time,view);
    }
}
