/*
 * Lists chat sessions from ChatListManager and keeps them current while this activity is
 * ImChatHelper's message callback. init and onResume make sure the SDK is initialised and register
 * the callback, and onResume reloads the rows into the adapter. A tap opens ChattingActivity for
 * that session. A long press records the row and shows a dialog whose three buttons toggle read
 * state, toggle pinning or delete the row, changing both the adapter and the store. Message
 * reports and pushes reload the rows and post a message so that notifyDataSetChanged runs on the
 * handler's thread.
 */
package com.raldenix.motion.v.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.im.ImChatHelper;
import com.raldenix.motion.common.im.SDKCodeHelper;
import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.helper.ChatListManager;
import com.raldenix.motion.common.view.recycle.RecyclerDivider;
import com.raldenix.motion.v.adapter.ChatListAdapter;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;

public class ChatListActivity extends BaseActivity implements ChatListAdapter.OnItemListener,
        View.OnClickListener, ImChatHelper.OnMessageReportCallback {

    @BindView(R.id.chat_list_content)
    RecyclerView chatListContent;
    @BindView(R.id.activity_chat_list)
    LinearLayout activityChatList;
    private ChatListAdapter mChatListAdapter;
    private ChatListManager chatListManager;

    private TextView setReadStauts;
    private TextView setTop;
    private TextView setDelete;
    private AlertDialog itemOption;
    /**
     * Row of the last long press, which onClick acts on, so it must be set before a dialog button
     * is clicked. It defaults to 0.
     */
    private int posiion = 0;

    /**
     * Created during construction, so it binds to the looper of the thread that builds the
     * activity.
     */
    MyHandler handler = new MyHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops ImChatHelper from calling back into this activity after it is
        // destroyed.
        ImChatHelper.removeOnMessageReportCallback(this);
    }

    @Override
    protected void init(Bundle b) {
        SDKCodeHelper.init();
        chatListContent.addItemDecoration(new RecyclerDivider(this, 0, 1, Color.parseColor("#999999")));
        chatListContent.setLayoutManager(new LinearLayoutManager(this));
        mChatListAdapter = new ChatListAdapter(this);
        mChatListAdapter.setOnItemListener(this);
        chatListContent.setAdapter(mChatListAdapter);
        chatListManager = ChatListManager.instance();
        // The dialog is built once and reused for every long press.
        itemOption = initDialog();
        ImChatHelper.setOnMessageReportCallback(this);
    }

    /**
     * Inflates the option layout, routes its three buttons to this activity's onClick, and returns
     * the dialog without showing it.
     */
    private AlertDialog initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.view_chat_item_option, null);
        setReadStauts = (TextView) view.findViewById(R.id.set_read_status);
        setReadStauts.setOnClickListener(this);
        setTop = (TextView) view.findViewById(R.id.set_top);
        setTop.setOnClickListener(this);
        setDelete = (TextView) view.findViewById(R.id.set_delete);
        setDelete.setOnClickListener(this);
        builder.setView(view);
        return builder.create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!SDKCodeHelper.isInit()) {
            SDKCodeHelper.init();
        }
        // Takes the message callback back from a chat opened from here.
        ImChatHelper.setOnMessageReportCallback(this);
        mChatListAdapter.addData(chatListManager.selete());
        chatListManager.selete();
    }

    @Override
    public void onItemClick(DBChatList chatList, int posiion, int type) {
        Intent intent = new Intent(this, ChattingActivity.class);
        // The session id is passed as a string extra under ChattingActivity.BUNDLER_UUID.
        intent.putExtra(ChattingActivity.BUNDLER_UUID, chatList.getSessionId() + "");
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(DBChatList chatList, int posiion, int type) {
        this.posiion = posiion;
        itemOption.show();
    }

    @Override
    public void onClick(View view) {
        // The row is fetched by the stored position before any change, so every branch acts on the
        // row that was long-pressed.
        DBChatList c = (DBChatList) mChatListAdapter.getData().get(posiion);
        switch (view.getId()) {
            case R.id.set_read_status:
                // Marking a row unread sets its unread count to 1, and marking it read sets the
                // count to 0.
                if (c.getIs_read()) {
                    c.setIs_read(false);
                    c.setN_read_num(1);
                } else {
                    c.setIs_read(true);
                    c.setN_read_num(0);
                }
                mChatListAdapter.notifyItemChanged(posiion);
                chatListManager.upData(c);
                break;
            case R.id.set_top:
                if (c.getIs_top()) {
                    c.setIs_top(false);
                } else {
                    c.setIs_top(true);
                }
                // move2Top is called both when pinning and when unpinning.
                mChatListAdapter.move2Top(posiion);
                chatListManager.upData(c);
                break;
            case R.id.set_delete:
                // The row is removed from the store first, because the adapter delete fetches it
                // again by position and that position must still point at the same row.
                chatListManager.getDao().delete(mChatListAdapter.getData().get(posiion));
                mChatListAdapter.delete((DBChatList) mChatListAdapter.getData().get(posiion));
                break;
        }
        // The dialog closes after every button.
        if (itemOption != null && itemOption.isShowing()) itemOption.dismiss();
    }

    @Override
    public void onProgress(String key, long progress, long total) {

    }

    @Override
    public void onMessageReport(ECError error, ECMessage message) {
        // Both IM callbacks reload the rows from the store and then post what 2 so the adapter
        // refresh runs through the handler.
        mChatListAdapter.addData(chatListManager.selete());
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void onPushMessage(String sessionId, ECMessage message) {
        mChatListAdapter.addData(chatListManager.selete());
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }


    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 2 triggers a refresh, and other messages are ignored.
            if (msg.what == 2) {
                mChatListAdapter.notifyDataSetChanged();
            }
        }
    }

}
