/*
 * Shows a contact's profile in one of two modes picked by the "isStranger" intent extra. For a
 * stranger, the user id from the "userid" extra is searched on the server, and the phone in the
 * result becomes target_id, which enables sending a message; the other button sends a friend
 * request. For a known contact, target_id comes from the TAGER_ID extra, the local contact store
 * maps it to a cid, and the server profile for that cid fills the views. Every server call hands
 * its Subscription to the base activity's addSubscription.
 */
package com.raldenix.motion.v.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.SearchFromPhone;
import com.raldenix.motion.common.storage.entity.DBContacts;
import com.raldenix.motion.common.storage.helper.ContactManager;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.utils.ViewUtils;
import com.raldenix.motion.model.IModelResult;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.net.exceptions.ApiException;

import rx.Subscription;

public class FriendDetailActivity extends BaseActivity {

    @BindView(R.id.friend_detail_img)
    ImageView friendDetailImg;
    @BindView(R.id.friend_detail_nick_name)
    TextView friendDetailNickName;
    @BindView(R.id.friend_detail_id)
    TextView friendDetailId;
    @BindView(R.id.friend_detail_remarks)
    TextView friendDetailRemarks;
    @BindView(R.id.friend_detail_btn_send_msg)
    Button friendDetailBtnSendMsg;
    @BindView(R.id.friend_detail_btn_is_care)
    Button friendDetailBtnIsCare;
    /**
     * Intent extra key that callers use to pass a known contact's target id; onNewIntent reads the
     * same key.
     */
    public final static String TAGER_ID = "tager_id";
    /**
     * Id handed to ChattingActivity. It is set from the extra in contact mode, or from the search
     * result's phone in stranger mode, so in stranger mode it stays null until that search
     * succeeds.
     */
    private String target_id;
    private SocialModel model;
    private boolean isStranger = false;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra means contact mode.
        isStranger = getIntent().getBooleanExtra("isStranger", false);
        if (model == null) {
            model = new SocialModel(this);
        }
        if (isStranger) {
            userId = getIntent().getStringExtra("userid");
            // Kept disabled until searchUser succeeds, because target_id is still null here and
            // the chat screen would receive no id.
            friendDetailBtnSendMsg.setEnabled(false);
            friendDetailBtnIsCare.setText("加好友");
            searchUser();
        } else {
            target_id = getIntent().getStringExtra(TAGER_ID);
            getData();
            // INVISIBLE rather than GONE keeps the button's space in the layout, and an invisible
            // button takes no clicks, so friend requests can only be sent in stranger mode.
            friendDetailBtnIsCare.setVisibility(View.INVISIBLE);
        }
        friendDetailBtnSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(mContext, ChattingActivity.class);
                i.putExtra(ChattingActivity.BUNDLER_UUID, target_id);
                startActivity(i);
            }
        });
        friendDetailBtnIsCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    model = new SocialModel(FriendDetailActivity.this);
                }
                // Sends a friend request for userId with a fixed message and the remaining fields
                // "0" and "". Only a toast reports the outcome and the button stays enabled, so
                // each tap sends another request.
                model.friendRequest(GenerateParam.friendRequest(userId + "", "通过附近的人", "0", ""), new IModelResult<EmptyEntity>() {
                    @Override
                    public void OnSuccess(EmptyEntity emptyEntity) {
                        ToastUtils.showShortToast("已成功发送好友请求");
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
        });
    }

    private void searchUser() {
        // On failure the views keep their layout defaults and the message button stays disabled.
        model.searchFromId(GenerateParam.searchFromId(userId), new IModelResult<SearchFromPhone>() {
            @Override
            public void OnSuccess(SearchFromPhone searchFromId) {
                ViewUtils.displayCircle(friendDetailImg, searchFromId.getAvatar_img());
                ViewUtils.setText(friendDetailNickName, searchFromId.getNickname());
                ViewUtils.setText(friendDetailId, searchFromId.getUser_show_id() + "");
                // The phone number serves as the chat id, matching what contact mode reads from
                // the extra.
                target_id = searchFromId.getPhone();
                friendDetailBtnSendMsg.setEnabled(true);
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

    private void getData() {
        // When target_id has no local contact nothing is requested, so the views keep their layout
        // contents.
        DBContacts contact = ContactManager.getInstance().getContact(target_id);
        if (contact != null) {
            model.searchFromId(GenerateParam.searchFromId(contact.getCid()), new IModelResult<SearchFromPhone>() {
                @Override
                public void OnSuccess(SearchFromPhone searchFromId) {
                    ViewUtils.displayCircle(friendDetailImg, searchFromId.getAvatar_img());
                    ViewUtils.setText(friendDetailNickName, searchFromId.getNickname());
                    ViewUtils.setText(friendDetailId, searchFromId.getUser_show_id() + "");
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the target id is refreshed; isStranger, userId and the button states stay as init
        // set them, so a new intent is always handled as contact mode.
        target_id = intent.getStringExtra(TAGER_ID);
        getData();
    }
}
