/*
 * Connects the IM SDK's chat callbacks to local storage, system notifications and one registered
 * UI callback. Incoming and desk messages, group notices turned into text, and offline batches all
 * go through handleReceivedMessage. On a worker thread it fills in voice durations, writes the
 * message and chat-list rows under the instance lock, posts onPushMessage to the main thread and
 * may show a notification. Outgoing messages leave through sendECMessage, and ChatManagerListener
 * stores them on success and relays reports and progress to the same callback. The offline fields
 * are filled by onOfflineMessageCount and onReceiveOfflineMessage and are read and reset by
 * onReceiveOfflineMessageCompletion.
 */
package com.raldenix.motion.common.im;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.raldenix.motion.R;
import com.raldenix.motion.common.storage.Transform;
import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.helper.ChatListManager;
import com.raldenix.motion.common.storage.helper.MessageManager;
import com.raldenix.motion.common.utils.CommonUtils;
import com.raldenix.motion.common.utils.HttpUtils;
import com.raldenix.motion.common.utils.IMUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.v.activity.ChattingActivity;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.OnChatReceiveListener;
import com.yuntongxun.ecsdk.im.ECMessageNotify;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import java.io.IOException;
import java.util.List;

/**
 * 消息包装类,用来处理ECMChatManager监听的回调,同时需要将回调结果告诉UI
 *
 */
public class ImChatHelper implements OnChatReceiveListener, ECChatManager.OnDownloadMessageListener{
    /**
     * Last message of the current offline batch; completion notifies for it and then clears it,
     * and while it is null completion does nothing at all.
     */
    private ECMessage mOfflineMsg = null;
    /**
     * 离线消息数量
     */
    private int  mHistoryMsgCount = 0;
    /**
     * Set by the first non-empty offline batch and cleared at completion; together with
     * mHistoryMsgCount it decides whether completion shows a notification.
     */
    private boolean isFirstSync = false;
    private boolean isSyncOffline = false;

    /**
     * Single UI listener slot, read by handleReceivedMessage, showNotification and
     * ChatManagerListener; registering replaces any earlier listener.
     */
    private OnMessageReportCallback mOnMessageReportCallback;

    /**
     * Broadcast once per offline sync, after the batch has been handed to storage and the sync
     * flags are reset.
     */
    public static final String INTENT_ACTION_SYNC_MESSAGE = "com.yuntongxun.ecdemo_sync_message"; //sync new message

    public static final String INTENT_ACTION_CHAT_USER_STATE = "com.yuntongxun.ecdemo_chat_state";

    public static final String USER_STATE = "chat_state";

    private static ImChatHelper sInstance = null;
    /**
     * IMChatManager 负责对IMEngine的IM能力操作进行管理
     */
    private ECChatManager mChatManager;
    /**
     * 消息监听实例，负责接收网络发送消息返回的错误码
     */
    private ChatManagerListener mChatManagerListener = null;

    private SocialModel model;

    /**
     * 通过静态方法进行创建
     *
     * @return
     */
    public static ImChatHelper getInstance() {
        // Built on first call; after destroy the next call builds a fresh instance with a newly
        // fetched chat manager and listener.
        if (sInstance == null) {
            sInstance = new ImChatHelper();
        }
        return sInstance;
    }

    private ImChatHelper() {
        initChatManager();
        mChatManagerListener = new ChatManagerListener();
    }

    public void destroy() {
        mChatManagerListener = null;
        mChatManager = null;
        // Once this is null, the next getInstance builds an instance whose callback slot is empty,
        // so screens must register again.
        sInstance = null;
    }

    public void initChatManager() {
        mChatManager = SDKCodeHelper.getECChatManager();
    }

    @Override
    public void OnReceivedMessage(ECMessage ecMessage) {
        if(ecMessage != null) {
            // A message the SDK flags as notify is stored and reported but gets no notification;
            // every other message is notified.
            handleReceivedMessage(ecMessage, !ecMessage.isNotify());
        }
    }

    @Override
    public void onReceiveMessageNotify(ECMessageNotify ecMessageNotify) {

    }

    @Override
    public void OnReceiveGroupNoticeMessage(final ECGroupNoticeMessage ecGroupNoticeMessage) {
        if(ecGroupNoticeMessage != null) {
            // After the notice is stored, the helper calls back with its text, which then takes
            // the normal receive path with a notification.
            GroupNoticeHelper.getHelper().insertNoticeMessage(ecGroupNoticeMessage,
                    new GroupNoticeHelper.OnPushGroupNoticeMessageListener() {
                        @Override
                        public void onPushGroupNoticeMessage(String s) {
                            // The notice is kept as a received text of the group's session.
                            ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
                            // The group id serves as both recipient and session id, so the notice
                            // lands in the chat-list row keyed by that id.
                            msg.setTo(ecGroupNoticeMessage.getGroupId());
                            msg.setSessionId(ecGroupNoticeMessage.getGroupId());
                            msg.setDirection(ECMessage.Direction.RECEIVE);
                            msg.setMsgTime(CommonUtils.getUnixTime());
                            msg.setBody(new ECTextMessageBody(s));
                            handleReceivedMessage(msg, true);
                        }
                    });
        }
    }

    @Override
    public void onOfflineMessageCount(int count) {
        // Kept for the completion step; with a count of zero the offline batch ends without a
        // notification.
        mHistoryMsgCount = count;
    }

    @Override
    public int onGetOfflineMessage() {
        return -1;
    }

    @Override
    public void onReceiveOfflineMessage(List<ECMessage> msgs) {
        // Trace: the first non-empty batch, with the flag false, sets it true; a further batch
        // before completion leaves it true; a null or empty batch leaves it unchanged.
        if(msgs == null || msgs.isEmpty() || isFirstSync) {

        } else {
            isFirstSync = true;
        }
        for(ECMessage msg : msgs) {
            // Each message overwrites the field, so after the loop it holds the last message of
            // the batch.
            mOfflineMsg = msg;
            // Passing false suppresses per-message notifications during sync; at most one is
            // shown, at completion.
            handleReceivedMessage(msg, false);
        }
    }

    @Override
    public void onReceiveOfflineMessageCompletion() {
        if(mOfflineMsg == null) {
            return;
        }
        ECMessage last = mOfflineMsg;
        if(last != null) {
            try {
                // Example: count 5 and a stored batch of 3 messages give one notification, for the
                // third message. With count 0 nothing is shown, but the broadcast below is still
                // sent.
                if(mHistoryMsgCount > 0 && isFirstSync) {
                    showNotification(last);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        isSyncOffline = false;
        isFirstSync = false;
        CommonUtils.getContext().sendBroadcast(new Intent(INTENT_ACTION_SYNC_MESSAGE));
        mOfflineMsg = null;
    }

    @Override
    public void onServicePersonVersion(int i) {

    }

    @Override
    public void onReceiveDeskMessage(ECMessage ecMessage) {
        // Desk messages take the same path as ordinary ones, including the check of the notify
        // flag.
        OnReceivedMessage(ecMessage);
    }

    @Override
    public void onSoftVersion(String s, int i) {

    }

    @Override
    public void onDownloadMessageComplete(ECError ecError, ECMessage ecMessage) {

    }

    @Override
    public void onProgress(String s, int i, int i1) {

    }


    /**
     * 发送消息
     *
     *            重发消息,下一次的处理为TODO
     */
    public static void sendECMessage(ECMessage msg) {
        // The manager is fetched again on every send, so the one current at send time is used
        // rather than the one held since construction.
        getInstance().initChatManager();
        ECChatManager manager = getInstance().mChatManager;
        if (manager == null) {
            manager = SDKCodeHelper.getECChatManager();
        }
        boolean isResendMsg = false;
        if (manager != null) {
            // Stamps the send moment, overriding any time set on the message earlier.
            msg.setMsgTime(CommonUtils.getUnixTime());
            if (isResendMsg) {
            } else {
                // The result arrives later in ChatManagerListener.onSendMessageComplete, which
                // stores the message only on success.
                manager.sendMessage(msg, getInstance().mChatManagerListener);
            }
            return;
        }
        // Without a manager nothing is sent: only the message's own status changes, and no
        // callback fires.
        msg.setMsgStatus(ECMessage.MessageStatus.FAILED);
    }

    /**
     * 判断是否是群组消息
     *
     * @param msg
     * @return
     */
    private boolean isGroup(ECMessage msg) {
        // Example: recipients "g12" and "G12" count as groups; "u12", an empty recipient or a null
        // message do not.
        return msg != null && !TextUtils.isEmpty(msg.getTo())
                && (msg.getTo().startsWith("g") || msg.getTo().startsWith("G"));
    }

    /**
     * 将接受到的消息封装,返回消息列表Bean
     *
     * @param msg
     */
    private synchronized void handleReceivedMessage(final ECMessage msg, final boolean isNotify) {
        // 在非UI线程中处理
        new Thread() {
            @Override
            public void run() {
                // The method's own lock covers only starting this thread; storage below takes the
                // same lock inside the thread, so writes for different messages do not interleave.
                if(msg.getBody() instanceof ECVoiceMessageBody) {
                    ECVoiceMessageBody voiceMessageBody = (ECVoiceMessageBody) msg.getBody();
                    String remoteUrl = voiceMessageBody.getRemoteUrl();
                    String localPath = Environment.getExternalStorageDirectory().getPath() + "/AAAAImg/";
                    // The file name is tied to this worker thread's id, so two messages handled at
                    // once download to different files.
                    String fileName = Thread.currentThread().getId() + ".amr";
                    try {
                        // If this throws IOException, the duration keeps the value the SDK gave,
                        // and storage still runs.
                        HttpUtils.downLoadFromUrl(remoteUrl,fileName,localPath);
                        int duration = IMUtils.calculateVoiceTime(localPath+ fileName);
                        Log.i("TAG", "RemoteUrl:" + ((ECVoiceMessageBody) msg.getBody()).getRemoteUrl());
                        voiceMessageBody.setDuration(duration);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The message row is written first. Then the chat-list row for the session is
                // created or refreshed, keyed by session id, one message thread at a time.
                synchronized (ImChatHelper.this) {
                MessageManager.instance().insertData(Transform.transformECMessage(msg));
                DBChatList dbChatList=ChatListManager.instance().select(msg.getSessionId());
                if(dbChatList==null) {
                    ChatListManager.instance().insertData(Transform.transformDBChatList(msg, dbChatList));
                }else{
                    dbChatList =Transform.transformDBChatList(msg, dbChatList);
                    ChatListManager.instance().upData(dbChatList);
                }
                }
                // Runs after storage and is handed to the UI thread, so the callback can read the
                // stored rows and touch its views.
                final OnMessageReportCallback callback = mOnMessageReportCallback;
                // The field was copied to a local first, so a removal between this check and the
                // post cannot turn it null.
                if(callback != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onPushMessage(msg.getSessionId(), msg);
                        }
                    });
                }
                // Runs on the worker thread after storage, so the notified message is the one just
                // saved.
                if(isNotify) {
                    showNotification(msg);
                }
            }
        }.start();
    }

    private static void showNotification(ECMessage lastChattingMsg) {
        // No notification while the chat of this session is open.
        Object callback = getInstance().mOnMessageReportCallback;
        // Example: with the chat for session "s1" open and registered, a message for "s1" is not
        // notified, but one for "s2" is.
        if (callback instanceof ChattingActivity
                && lastChattingMsg.getSessionId().equals(((Activity) callback).getIntent().getStringExtra(ChattingActivity.BUNDLER_UUID))) {
            return;
        }
        Context context = CommonUtils.getContext();
        Intent intent = new Intent(context, ChattingActivity.class).putExtra(ChattingActivity.BUNDLER_UUID, lastChattingMsg.getSessionId());
        // The session id's hash serves as both request code and notification id, so each session
        // has one notification that newer messages replace, and FLAG_UPDATE_CURRENT refreshes the
        // extra on the reused PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, lastChattingMsg.getSessionId().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // A throwaway chat-list row is built only to get its preview text, which is shown as both
        // ticker and body, with the session id as title.
        String content = Transform.transformDBChatList(lastChattingMsg, null).getLast_content();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(lastChattingMsg.getSessionId().hashCode(),
                NotificationUtil.buildNotification(context, R.mipmap.ic_launcher, Notification.DEFAULT_ALL, false, content,
                        lastChattingMsg.getSessionId(), content, null, pi));
    }

    /**
     * 判断是否可以显示notification
     * @return true
     */
    public static boolean isNeedNotification() {
        return true;
    }

    /**
     *
     * @param type 消息类型
     * @return ECMessage
     */
    public static ECMessage getECMessage(ECMessage.Type type) {
        return ECMessage.createECMessage(type);
    }
    public static void setOnMessageReportCallback(OnMessageReportCallback callback) {
        // One slot: the latest registration replaces the previous callback.
        ImChatHelper.getInstance().mOnMessageReportCallback = callback;
    }

    /**
     * Drops the callback of a screen that is closing, unless another screen has taken over.
     */
    public static void removeOnMessageReportCallback(OnMessageReportCallback callback) {
        // Compared by reference, so a closing screen cannot clear a callback registered by the
        // screen that opened after it.
        if (ImChatHelper.getInstance().mOnMessageReportCallback == callback) {
            ImChatHelper.getInstance().mOnMessageReportCallback = null;
        }
    }

    /**
     * onPushMessage arrives on the main thread, while onMessageReport and onProgress run on the
     * thread that delivers the SDK's send callbacks.
     */
    public interface OnMessageReportCallback {
        /**
         * 消息发送状态回调
         * */
        void onMessageReport(ECError error, ECMessage message);

        /**
         * 消息发送进度回调
         * */
        void onProgress(String file, long current, long total);

        /**
         * 接收到消息回调*/
        void onPushMessage(String session, ECMessage msg);
    }

    /**
     * 监听消息的成功失败
     */
    private class ChatManagerListener implements ECChatManager.OnSendMessageListener {

        @Override
        public void onSendMessageComplete(ECError ecError, ECMessage message) {
            // Storage happens when the send succeeded with code 200; the report needs a
            // registered callback.
            if(message != null&&ecError.errorCode==200) {
                // The chat-list row is looked up by recipient id here, while received messages use
                // the session id. Message threads store under the same lock.
                synchronized (ImChatHelper.this) {
                DBChatList dbChatList=ChatListManager.instance().select(message.getTo());
                if(dbChatList==null){
                    ChatListManager.instance().insertData(Transform.transformDBChatList(message,dbChatList));
                }else{
                    dbChatList =Transform.transformDBChatList(message,dbChatList);
                    ChatListManager.instance().upData(dbChatList);
                }
                }
                MessageManager.instance().selete2(message.getSessionId());
                MessageManager.instance().insertData(Transform.transformECMessage(message));
                // Unlike pushes, this report is called directly on the send callback's thread
                // rather than posted to the main thread.
                if(mOnMessageReportCallback != null) {
                    mOnMessageReportCallback.onMessageReport(ecError, message);
                }
            }else{
                // Reached for any code other than 200, and also for a null message with code 200;
                // the code is shown to the user and nothing is stored.
                ToastUtils.showShortToast("信息发送失败,原因:"+ecError.errorCode);
            }
        }


        @Override
        public void onProgress(String file, int progress, int total) {
            // The int progress and total widen to the interface's long parameters.
            if(mOnMessageReportCallback != null) {
                mOnMessageReportCallback.onProgress(file, progress, total);
            }
        }

    }
}
