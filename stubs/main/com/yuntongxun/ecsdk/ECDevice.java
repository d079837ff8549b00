// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk), which no registry serves. There is no
// IM server: init and login answer through their callbacks, and messages and group notices are
// kept in memory for each account and handed to the OnChatReceiveListener while that account is
// the one logged in. deliver, receiveFrom and deliverGroupNotice let the start runner and the
// tests play another account; ringIncomingCall rings an incoming VoIP call.
package com.yuntongxun.ecsdk;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ECDevice {

    /** Extras of the incoming-call intent sent through the PendingIntent given to setPendingIntent. */
    public static final String CALLID = "ecsdk.callid";
    public static final String CALLER = "ecsdk.caller";
    public static final String CALL_TYPE = "com.ccp.phone.call_type";

    public enum ECConnectState { CONNECT_FAILED, CONNECTING, CONNECT_SUCCESS }

    public interface InitListener {
        void onInitialized();

        void onError(Exception exception);
    }

    public interface OnECDeviceConnectListener {
        void onConnect();

        void onDisconnect(ECError error);

        void onConnectState(ECConnectState state, ECError error);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

    private static final ECChatManager sChatManager = new ECChatManager();
    private static final ECGroupManager sGroupManager = new ECGroupManager();
    private static final ECVoIPCallManager sCallManager = new ECVoIPCallManager();
    private static final ECVoIPSetupManager sSetupManager = new ECVoIPSetupManager();

    /** Messages and group notices waiting for each account until it is logged in. */
    private static final Map<String, List<Object>> sInbox = new HashMap<>();

    private static boolean sInitialized;
    private static Context sContext;
    private static String sUser;
    private static PendingIntent sCallIntent;
    private static OnChatReceiveListener sChatListener;
    private static OnECDeviceConnectListener sConnectListener;

    public static boolean isInitialized() {
        return sInitialized;
    }

    public static void initial(Context context, final InitListener listener) {
        sContext = context;
        sInitialized = true;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized();
            }
        });
    }

    public static void unInitial() {
        sInitialized = false;
        sUser = null;
        sChatListener = null;
        sConnectListener = null;
    }

    public static void login(ECInitParams params) {
        sUser = params.getUserid();
        post(new Runnable() {
            @Override
            public void run() {
                if (sConnectListener != null) {
                    sConnectListener.onConnectState(ECConnectState.CONNECT_SUCCESS, new ECError(200, ""));
                    sConnectListener.onConnect();
                }
            }
        });
        flush();
    }

    public static void logout(final OnLogoutListener listener) {
        sUser = null;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLogout();
            }
        });
    }

    public static void setNotifyOptions(ECNotifyOptions options) {
    }

    public static void setPendingIntent(PendingIntent intent) {
        sCallIntent = intent;
    }

    public static void setOnChatReceiveListener(OnChatReceiveListener listener) {
        sChatListener = listener;
        flush();
    }

    public static void setOnDeviceConnectListener(OnECDeviceConnectListener listener) {
        sConnectListener = listener;
    }

    public static ECChatManager getECChatManager() {
        return sInitialized ? sChatManager : null;
    }

    public static ECGroupManager getECGroupManager() {
        return sInitialized ? sGroupManager : null;
    }

    public static ECVoIPCallManager getECVoIPCallManager() {
        return sInitialized ? sCallManager : null;
    }

    public static ECVoIPSetupManager getECVoIPSetupManager() {
        return sInitialized ? sSetupManager : null;
    }

    /**
     * Plays another account: msg is sent as its form account to its to account (the logged-in
     * one when to is null) or to every member of the group named by to.
     */
    public static ECError deliver(ECMessage msg) {
        if (msg.getTo() == null) {
            msg.setTo(sUser);
        }
        if (msg.getMsgId() == null) {
            msg.setMsgId(UUID.randomUUID().toString());
        }
        if (msg.getMsgTime() == 0) {
            msg.setMsgTime(System.currentTimeMillis());
        }
        ECError error = ECChatManager.route(msg);
        flush();
        return error;
    }

    /** Plays another account: a text message from the account from to the logged-in one. */
    public static ECError receiveFrom(String from, String text) {
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
        msg.setForm(from);
        msg.setBody(new ECTextMessageBody(text));
        return deliver(msg);
    }

    /** Plays the group service: hands a group notice to the logged-in account. */
    public static void deliverGroupNotice(ECGroupNoticeMessage notice) {
        keep(sUser, notice);
        flush();
    }

    /**
     * Plays a caller: sends the PendingIntent given to setPendingIntent with the call id, the
     * caller and the call type as extras. Returns the call id, which acceptCall, rejectCall and
     * releaseCall take.
     */
    public static String ringIncomingCall(String caller, ECVoIPCallManager.CallType type)
            throws PendingIntent.CanceledException {
        String callId = UUID.randomUUID().toString();
        Intent extras = new Intent();
        extras.putExtra(CALLID, callId);
        extras.putExtra(CALLER, caller);
        extras.putExtra(CALL_TYPE, type);
        sCallIntent.send(sContext, 0, extras);
        return callId;
    }

    static String getUser() {
        return sUser;
    }

    /** Where the bodies of sent files are copied (the stand-in's file server). */
    static File getStoreDir() {
        File dir = new File(sContext.getFilesDir(), "ecsdk");
        dir.mkdirs();
        return dir;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void keep(String account, Object messageOrNotice) {
        synchronized (sInbox) {
            List<Object> list = sInbox.get(account);
            if (list == null) {
                list = new ArrayList<>();
                sInbox.put(account, list);
            }
            list.add(messageOrNotice);
        }
    }

    /** Hands what waits for the logged-in account to its listener, on the main thread. */
    static void flush() {
        post(new Runnable() {
            @Override
            public void run() {
                if (sUser == null || sChatListener == null) {
                    return;
                }
                List<Object> list;
                synchronized (sInbox) {
                    list = sInbox.remove(sUser);
                }
                if (list == null) {
                    return;
                }
                for (Object o : list) {
                    if (o instanceof ECMessage) {
                        sChatListener.OnReceivedMessage((ECMessage) o);
                    } else {
                        sChatListener.OnReceiveGroupNoticeMessage((ECGroupNoticeMessage) o);
                    }
                }
            }
        });
    }
}
