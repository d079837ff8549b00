// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): sends messages through the in-memory
// store of ECDevice. File, image and voice bodies are copied into the store (their remote URL
// becomes a file:// URL of the copy). There is no microphone: a voice recording writes silent
// AMR frames for the time it was held.
package com.yuntongxun.ecsdk;

import android.os.SystemClock;

import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * No server is involved: sendMessage settles the result before it returns, and only the completion
 * callback is posted to the main thread. onProgress is never called, whereas the SDK reports
 * upload progress.
 */
public class ECChatManager {

    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);

        void onProgress(String msgId, int totalByte, int progressByte);
    }

    public interface OnDownloadMessageListener {
        void onDownloadMessageComplete(ECError error, ECMessage message);

        void onProgress(String msgId, int totalByte, int progressByte);
    }

    public interface OnRealTimeMessageListener {
        void onSendRealTimeMessageComplete(ECError error, ECMessage message);

        void onRecordingTimeOut(long duration);

        void onRecordingAmplitude(double amplitude);
    }

    public interface OnStopVoiceRecordingListener {
        void onRecordingComplete();
    }

    private ECVoiceMessageBody mRecording;
    private long mRecordStart;

    ECChatManager() {
    }

    public void sendMessage(final ECMessage msg, final OnSendMessageListener listener) {
        final ECError error;
        if (ECDevice.getUser() == null) {
            error = new ECError(401, "not logged in");
        } else {
            msg.setMsgId(UUID.randomUUID().toString());
            msg.setForm(ECDevice.getUser());
            msg.setDirection(ECMessage.Direction.SEND);
            if (msg.getSessionId() == null) {
                msg.setSessionId(msg.getTo());
            }
            error = route(msg);
        }
        msg.setMsgStatus(error.errorCode == 200 ? ECMessage.MessageStatus.SUCCESS : ECMessage.MessageStatus.FAILED);
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onSendMessageComplete(error, msg);
            }
        });
        ECDevice.flush();
    }

    /**
     * Keeps a received copy of msg for its to account, or for every other member when to is a
     * group. The session of a received message is the group, or else the sender.
     */
    static ECError route(ECMessage msg) {
        if (msg.getBody() instanceof ECFileMessageBody) {
            ECFileMessageBody body = (ECFileMessageBody) msg.getBody();
            File src = new File("" + body.getLocalUrl());
            if (!src.isFile()) {
                return new ECError(404, "file not found: " + body.getLocalUrl());
            }
            File copy = new File(ECDevice.getStoreDir(), msg.getMsgId() + "_" + src.getName());
            try {
                Files.copy(src.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return new ECError(500, e.getMessage());
            }
            body.setRemoteUrl("file://" + copy.getAbsolutePath());
            body.setLength(copy.length());
        }
        List<String> members = ECGroupManager.members(msg.getTo());
        List<String> accounts = members == null ? Collections.singletonList(msg.getTo()) : members;
        for (String account : accounts) {
            if (members != null && account.equals(msg.getForm())) {
                continue;
            }
            ECMessage received = ECMessage.createECMessage(msg.getType());
            received.setMsgId(msg.getMsgId());
            received.setForm(msg.getForm());
            received.setTo(msg.getTo());
            received.setSessionId(members == null ? msg.getForm() : msg.getTo());
            received.setDirection(ECMessage.Direction.RECEIVE);
            received.setBody(msg.getBody());
            received.setUserData(msg.getUserData());
            received.setMsgTime(msg.getMsgTime());
            ECDevice.keep(account, received);
        }
        return new ECError(200, "");
    }

    /**
     * The listener is ignored, so no amplitude or recording timeout is ever reported, unlike the
     * SDK. Only the body and the start time are kept for stopVoiceRecording.
     */
    public void startVoiceRecording(ECVoiceMessageBody body, OnRealTimeMessageListener listener) {
        mRecording = body;
        mRecordStart = SystemClock.elapsedRealtime();
    }

    public void stopVoiceRecording(final OnStopVoiceRecordingListener listener) {
        if (mRecording != null) {
            // AMR 4.75 kbit/s: a 13-byte frame (header 0x04, zero payload) for every 20 ms held.
            long frames = Math.max(1, (SystemClock.elapsedRealtime() - mRecordStart) / 20);
            try (FileOutputStream out = new FileOutputStream(mRecording.getLocalUrl())) {
                out.write("#!AMR\n".getBytes());
                byte[] frame = new byte[13];
                frame[0] = 0x04;
                for (long i = 0; i < frames; i++) {
                    out.write(frame);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            mRecording = null;
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onRecordingComplete();
            }
        });
    }
}
