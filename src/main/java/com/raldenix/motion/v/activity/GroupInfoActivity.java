/*
 * Shows a group chat's details and member list for the group id in the "id" extra, and lets the
 * user apply to join or leave. init requests the group from the server and, on success, fills the
 * header views and calls addView for each member in order, which lays members out in rows of four
 * inside the member container. The apply and return buttons are routed through onClick, and
 * applying sends a join request for the same id.
 */
package com.raldenix.motion.v.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.getGroupChatEntity;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class GroupInfoActivity extends BaseActivity {
    @BindView(R.id.cover_url)
    ImageView cover_url;
    @BindView(R.id.group_info_name)
    TextView group_info_name;
    @BindView(R.id.group_info_id)
    TextView group_info_id;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.group_info_member_content)
    LinearLayout lin;

    private ImageView iv;
    /**
     * -1 means the extra was absent; only init checks for it.
     */
    private int id;
    RegisterModel model;
    private getGroupChatEntity groupChat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        model = new RegisterModel(this);
        id = getIntent().getIntExtra("id", -1);
        // Must be set before the request starts, because every member tile added later takes these
        // parameters: 250 by 250 pixels with a 10 pixel left margin.
        tvLayoutParams = new LinearLayout.LayoutParams(250, 250);
        tvLayoutParams.leftMargin = 10;

        if (id == -1) {
            ToastUtils.showShortToast("id出错");
        } else {
            model.getGroupChat(GenerateParam.getGroupChat(id + ""), new IModelResult<getGroupChatEntity>() {
                @Override
                public void OnSuccess(getGroupChatEntity getGroupChatEntity) {
                    // A null entity leaves every view unchanged and shows no message.
                    if (getGroupChatEntity != null) {
                        groupChat = getGroupChatEntity;
                        // An empty cover url skips loading, so the layout's own image stays.
                        if (!"".equals(groupChat.getGroup().getCover_url())) {
                            ViewUtils.setImage(cover_url, groupChat.getGroup().getCover_url());
                        }
                        ViewUtils.setText(group_info_name, groupChat.getGroup().getName());
                        ViewUtils.setText(group_info_id, "群号：" + groupChat.getGroup().getTotal_number());
                        ViewUtils.setText(place, groupChat.getGroup().getPlace());
                        ViewUtils.setText(introduction, groupChat.getGroup().getIntroduction());
                        // Indices run from 0 upward in order, which addView relies on to start a
                        // new row at every multiple of four.
                        for (int i = 0; i < groupChat.getUser().size(); i++) {
                            addView(groupChat.getUser().get(i).getAvatar_img(), groupChat.getUser().get(i).getNickname(), i);
                        }
                    }
                }

                // Failures show the server's message, and the fields keep whatever the layout shows.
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


    @OnClick({R.id.group_info_apply_in, R.id.group_info_return})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击申请加入群聊
            case R.id.group_info_apply_in:
                // This path does not check id, so with a missing extra the request is built from
                // "-1".
                model.requestGroupChat(GenerateParam.requestGroupChat(id + ""), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        ToastUtils.showShortToast("申请成功");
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

                break;
            //返回界面
            case R.id.group_info_return:
                finish();
                break;
        }
    }


    LayoutInflater inflater;
    LinearLayout.LayoutParams tvLayoutParams;
    /**
     * Current member row; it persists between addView calls so consecutive members share a row.
     */
    LinearLayout linearLayout = null;

    /**
     * 每添加4个设置一次布局
     */
    void addView(String url, String name, int i) {
        inflater = LayoutInflater.from(mContext);
        // With a null parent the inflated root's XML layout parameters are dropped, so the shared
        // tvLayoutParams are set on it explicitly.
        View inflate = inflater.inflate(R.layout.lin_view, null);
        inflate.setLayoutParams(tvLayoutParams);
        // iv is overwritten on each call and ends up holding the last member's avatar view.
        iv = (ImageView) inflate.findViewById(R.id.iv);
        ViewUtils.displayCircle(iv, url);
        TextView tv_member_name = (TextView) inflate.findViewById(R.id.tv);
        ViewUtils.setText(tv_member_name, name);

        // Starts a new horizontal row at indices 0, 4, 8 and so on; for example six members give
        // one row for indices 0 to 3 and a second for 4 and 5.
        if (i == 0 || i % 4 == 0) {
            linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            lin.addView(linearLayout);
        }
        // Only reached when the first call's index is not a multiple of four; a row created here
        // is not added to lin.
        if (linearLayout == null) {
            linearLayout = new LinearLayout(mContext);
        }
        linearLayout.addView(inflate);
    }
}
