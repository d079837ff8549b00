/*
 * Runs a one-to-one chat screen for the uuid passed in the intent: it loads that conversation into
 * the list, marks its session read, and sends text, voice, image and file messages through
 * ImChatHelper. Voice recording is driven by the footer callbacks, which move a record state
 * between idle and recording, post start and stop work to a background HandlerThread, and end in
 * doProcesOperationRecordOver, which either discards the .amr file or sends the prepared voice
 * message. Reported and pushed messages reload the adapter and post what 1 to a handler that
 * refreshes the list. Image, camera and file picks return through onActivityResult, keyed by the
 * request codes.
 */
package com.raldenix.motion.v.activity;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.base.BaseActivity;
import com.raldenix.motion.common.im.ECMessageFactory;
import com.raldenix.motion.common.im.EmoticonUtil;
import com.raldenix.motion.common.im.FileAccessor;
import com.raldenix.motion.common.im.ImChatHelper;
import com.raldenix.motion.common.im.SDKCodeHelper;
import com.raldenix.motion.common.im.UnknownUtil;
import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.entity.DBContacts;
import com.raldenix.motion.common.storage.helper.ChatListManager;
import com.raldenix.motion.common.storage.helper.ContactManager;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.common.view.ToolBar2;
import com.raldenix.motion.common.view.im.ChattingFoot;
import com.raldenix.motion.v.adapter.ChattingAdapter;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ChattingActivity extends BaseActivity implements ImChatHelper.OnMessageReportCallback {
    /**
     * Extra keys are prefixed with the simple class name, so this one is "ChattingActivityuuid";
     * init reads only this key.
     */
    public static final String BUNDLER_UUID = ChattingActivity.class.getSimpleName() + "uuid";
    public static final String BUNDLER_NICKNAME = ChattingActivity.class.getSimpleName() + "nickname";
    public static final String BUNDLER_IMG = ChattingActivity.class.getSimpleName() + "img";

    /**
     * OnVoiceRcdStartRequest removes and re-sends this what on mHandler, so repeated start
     * requests leave a single pending message.
     */
    private static final int WHAT_ON_COMPUTATION_TIME = 0x2710;
    /**
     * Scales the music stream's volume fraction into the tone volume; at volume 7 of a maximum 15
     * the tone gets (int)(100 * 7 / 15) = 46.
     */
    private static final float TONE_RELATIVE_VOLUME = 100.0F;

    /**
     * Delay in milliseconds for the message that OnVoiceRcdStartRequest sends.
     */
    public static final int TONE_LENGTH_MS = 200;

    /**
     * Minimum voice length in milliseconds; the recorded time is in whole seconds and is
     * multiplied by 1000 before the comparison.
     */
    private static final int MIX_TIME = 1000;

    /**
     * ui操作
     */
    @BindView(R.id.toolbar_chatting)
    ToolBar2 toolbarChatting;
    @BindView(R.id.chatting_foot)
    ChattingFoot chattingFoot;
    @BindView(R.id.chatting_content)
    RecyclerView chattingContent;
    private ChattingAdapter mChattingAdapter;
    private String uuid;
    private InternalReceiver internalReceiver;

    /*-----------------------------语音等im操作 start------------------------------*/
    private ECChatManager mChatManager;
    /**
     * Voice start and stop are both posted here, so they run in order on the one background
     * thread.
     */
    private Handler mVoiceHandler;
    /**
     * Kept so that onDestroy can quit the recording thread.
     */
    private Looper mChattingLooper;
    /**
     * Seconds reported by calculateVoiceTime for the last recording; it is reset to 0 whenever a
     * recording is discarded.
     */
    private int mVoiceRecodeTime = 0;
    /**
     * Voice message built when recording starts and sent when recording stops with sending
     * requested.
     */
    private ECMessage mPreMessage;
    /**
     * Created lazily by initToneGenerator and released in onDestroy.
     */
    private ToneGenerator mToneGenerator;
    private Vibrator mVibrator;
    /**
     * Reset to -1 by readyOperation at the start of each recording.
     */
    private long computationTime = -1;
    /**
     * While false, the too-short check and the send branch in doProcesOperationRecordOver both
     * apply.
     */
    private boolean isRecordAndSend = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!SDKCodeHelper.isInit()) {
            SDKCodeHelper.init();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chatting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops later reports from reloading this activity's adapter.
        ImChatHelper.removeOnMessageReportCallback(this);
        // InternalReceiver unregisters itself and nulls this field on its first broadcast, so the
        // check keeps a second unregister from throwing IllegalArgumentException.
        if (internalReceiver != null) {
            unregisterReceiver(internalReceiver);
            internalReceiver = null;
        }
        if (mChattingLooper != null) {
            // Quitting the looper ends the recording thread; runnables still queued on it are not
            // run.
            mChattingLooper.quit();
        }
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        SDKCodeHelper.init();
        uuid = getIntent().getStringExtra(BUNDLER_UUID);
        // The toolbar title is set only when a contact row exists for the uuid; otherwise the
        // layout's own title stays.
        DBContacts dbContacts = ContactManager.getInstance().getContact(uuid);
        if (dbContacts != null) {
            toolbarChatting.setmTitleText(dbContacts.getUSERNAME());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A non-reversed layout places adapter position 0 at the top.
        layoutManager.setReverseLayout(false);
        chattingContent.setLayoutManager(layoutManager);
        // Every touch on the list tells the footer; the listener returns false, so scrolling still
        // works.
        chattingContent.setOnTouchListener(mRecycleTouchLister);
        mChattingAdapter = new ChattingAdapter(this);
        chattingContent.setAdapter(mChattingAdapter);
        // Loads the adapter for this conversation before markRead clears its unread count.
        mChattingAdapter.addData(uuid);
        markRead();
        chattingFoot.setOnListener(new OnChattingFooterImpl());
        chattingFoot.setOnOptionClickListener(new OnOnChattingPanelImpl());
        initIm();
        // Registered after initIm, so reported and pushed messages reach an adapter that is
        // already set up.
        ImChatHelper.setOnMessageReportCallback(this);
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("com.yuntongxun.ecdemo_chat_state");
        // An existing receiver is reused rather than replaced.
        if (internalReceiver == null) {
            internalReceiver = new ChattingActivity.InternalReceiver();
        }
        registerReceiver(internalReceiver, intentfilter);
        toolbarChatting.setOnClickListener(new ToolBar2.OnClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onMoreClick() {
                Intent intent = new Intent(mContext, FriendDetailActivity.class);
                // The detail screen receives the chat partner's uuid under the "tager_id" extra.
                intent.putExtra("tager_id", uuid);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the chat manager, starts a background-priority thread for voice work, and fills the
     * emoji table only when it is still empty.
     */
    private void initIm() {
        mChatManager = SDKCodeHelper.getECChatManager();
        HandlerThread handlerThread = new HandlerThread("ChattingVoiceRecord",
                Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        mChattingLooper = handlerThread.getLooper();
        mVoiceHandler = new Handler(mChattingLooper);
        if (EmoticonUtil.getEmojiSize() == 0) {
            EmoticonUtil.initEmoji();
        }
    }


    /**
     * 接收聊天状态广播，收到第一条后即注销自身
     */
    private class InternalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Nulling the field after unregistering keeps onDestroy from unregistering the same
            // receiver again.
            ChattingActivity.this.mContext.unregisterReceiver(this);
            internalReceiver = null;
            if ((intent != null) && (intent.getAction() != null) && ("com.yuntongxun.ecdemo_chat_state".equals(intent.getAction()))) {
            }
        }
    }

    /**
     * Only what 1 is acted on; the refresh runs on this handler's looper, not on the thread that
     * delivered the callback.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mChattingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Created with the activity, so it binds to the looper of the thread that constructs the
     * activity.
     */
    MyHandler handler = new MyHandler();

    @Override
    public void onMessageReport(ECError ecError, ECMessage ecMessage) {
        // Reloads the data for a reported message; unlike onPushMessage it leaves the read state
        // alone.
        mChattingAdapter.addData(uuid);
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void onPushMessage(String s, ECMessage ecMessage) {
        // An incoming message while the chat is open is marked read at once, so the session's
        // unread count stays at 0.
        mChattingAdapter.addData(uuid);
        markRead();
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void onProgress(String s, long l, long l1) {
    }

    /** The open chat's session counts as read. */
    private void markRead() {
        // With no session row for the uuid nothing is written; otherwise the read flag and a zero
        // unread count are saved.
        DBChatList chatList = ChatListManager.instance().select(uuid);
        if (chatList != null) {
            chatList.setIs_read(true);
            chatList.setN_read_num(0);
            ChatListManager.instance().upData(chatList);
        }
    }


    /**
     * Holds the recording state: OnVoiceRcdInitReuqest moves it to RECORD_ING, and
     * doProcesOperationRecordOver returns it to RECORD_IDLE; stop and cancel requests are ignored
     * while idle.
     */
    private class OnChattingFooterImpl implements ChattingFoot.OnListener {
        public static final int RECORD_IDLE = 0;
        public static final int RECORD_ING = 1;
        /**
         * 当前录音最新状态
         */
        public int mRecordState = RECORD_IDLE;

        /**
         * Guards the lazy creation of the tone generator and the startTone call in playTone.
         */
        private Object mToneGeneratorLock = new Object();
        /**
         * 录音音频存储路径
         */
        protected String mAmrPathName;

        public OnChattingFooterImpl() {
        }

        @Override
        public void OnSendTextMessageRequest(CharSequence text) {
            // A null text is ignored; any other text is sent to the uuid as a text message.
            if (text != null) {
                ImChatHelper.sendECMessage(ECMessageFactory.createTextMessage(text.toString(), uuid));
            }
        }

        @Override
        public void OnPause() {
            if (mChattingAdapter != null) {
                // Passes the pause on to the adapter when one exists.
                mChattingAdapter.onPause();
            }
        }

        @Override
        public void OnResume() {
            if (!SDKCodeHelper.isInit()) {
                SDKCodeHelper.init();
            }
        }

        @Override
        public void OnVoiceRcdInitReuqest() {
            // The file name is the md5 of the current time in milliseconds plus ".amr".
            mAmrPathName = UnknownUtil.md5(String.valueOf(System.currentTimeMillis())) + ".amr";
            // Without a voice directory, a toast is shown and the name is cleared, and recording
            // never starts.
            if (FileAccessor.getVoicePathName(FileAccessor.IMESSAGE_VOICE) == null) {
                ToastUtils.showShortToast("无法录音，请检查内存设备是否可用");
                mAmrPathName = null;
                return;
            }
            // Only an idle state starts a recording, so a second init while recording sets up no
            // second recorder.
            if (getRecordState() != RECORD_ING) {
                setRecordState(RECORD_ING);
                readyOperation();
                chattingFoot.showVoiceRecordWindow();
                if (mChatManager != null) {
                    // Message creation and startVoiceRecording run on the voice thread;
                    // mPreMessage is set before recording begins, so the stop path can find it.
                    mVoiceHandler.post(new Runnable() {
                        public void run() {
                            try {
                                ECMessage voiceMessage = ECMessage
                                        .createECMessage(ECMessage.Type.VOICE);
                                voiceMessage.setTo(uuid);
                                ECVoiceMessageBody messageBody = new ECVoiceMessageBody(
                                        new File(FileAccessor.getVoicePathName(FileAccessor.IMESSAGE_VOICE),
                                                mAmrPathName), 0);
                                voiceMessage.setBody(messageBody);
                                mPreMessage = voiceMessage;
                                mChatManager.startVoiceRecording(messageBody,
                                        new ECChatManager.OnRealTimeMessageListener() {
                                            public void onSendRealTimeMessageComplete(ECError error, ECMessage message) {
                                            }

                                            public void onRecordingTimeOut(long time) {
                                                // A timeout ends the recording with cancel false and
                                                // send true, so the recording made so far is sent.
                                                doProcesOperationRecordOver(false, true);
                                            }

                                            public void onRecordingAmplitude(double amplitude) {
                                                // Amplitude updates that arrive after the state has
                                                // left RECORD_ING are dropped.
                                                if (chattingFoot == null
                                                        || getRecordState() != RECORD_ING) {
                                                    return;
                                                }
                                                chattingFoot.showVoiceRecording();
                                                chattingFoot.displayAmplitude(amplitude);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void OnVoiceRcdStartRequest() {
            // Clearing first means only the latest start request stays pending.
            mHandler.removeMessages(WHAT_ON_COMPUTATION_TIME);
            mHandler.sendEmptyMessageDelayed(WHAT_ON_COMPUTATION_TIME, TONE_LENGTH_MS);
        }

        @Override
        public void OnVoiceRcdCancelRequest() {
            // Cancel always discards: cancel true, send false.
            handleMotionEventActionUp(true, false);
        }

        @Override
        public void OnVoiceRcdStopRequest(boolean isSend) {
            // Stop sends or discards according to isSend.
            handleMotionEventActionUp(false, isSend);
        }

        public int getRecordState() {
            return this.mRecordState;
        }

        public void setRecordState(int state) {
            this.mRecordState = state;
        }

        protected void readyOperation() {
            // Plays a 200 ms beep, stops it after 200 ms through a Handler on the calling thread's
            // looper, and vibrates for 50 ms.
            ChattingActivity.this.computationTime = -1;
            playTone(ToneGenerator.TONE_PROP_BEEP, 200);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopTone();
                }
            }, 200);
            vibrate(50);
        }

        public void stopTone() {
            if (mToneGenerator != null) {
                mToneGenerator.stopTone();
            }
        }

        /**
         * Builds the tone generator once; a RuntimeException from its constructor leaves it null,
         * and playTone then returns without sound.
         */
        private void initToneGenerator() {
            AudioManager audioManager = (AudioManager)
                    ChattingActivity.this.getSystemService(Context.AUDIO_SERVICE);
            if (mToneGenerator == null) {
                try {
                    int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Float division keeps the fraction; integer division would give 0 for any
                    // volume below the maximum.
                    int toneRelativeVolume = (int) (TONE_RELATIVE_VOLUME * ((float) streamVolume / streamMaxVolume));
                    // 创建音频生成器
                    mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, toneRelativeVolume);
                } catch (RuntimeException e) {
                    mToneGenerator = null;
                }
            }
        }

        public void playTone(int tone, int durationMs) {
            synchronized (mToneGeneratorLock) {
                initToneGenerator();

                if (mToneGenerator == null) {
                    return;
                }
                mToneGenerator.startTone(tone, durationMs);
            }
        }

        /**
         * Fetches the vibrator service on each call and does nothing when there is none.
         */
        public synchronized void vibrate(long duration) {
            Vibrator vibrator = (Vibrator)
                    ChattingActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(duration);
            }
        }

        protected void doProcesOperationRecordOver(boolean cancle, boolean isSend) {
            // Runs only while recording, so the timeout and the stop completion cannot both finish
            // the same recording.
            if (getRecordState() != RECORD_ING) {
                return;
            }
            boolean isVoiceToShort = false;
            // Length is read from the file on disk, and a missing file counts as too short.
            File amrPathFile = new File(FileAccessor.getVoicePathName(FileAccessor.IMESSAGE_VOICE), mAmrPathName);
            if (amrPathFile.exists()) {
                mVoiceRecodeTime = UnknownUtil.calculateVoiceTime(amrPathFile.getAbsolutePath());
                // With calculateVoiceTime returning 0, the check gives 0 * 1000 = 0 < 1000, which
                // is too short; returning 1 gives 1000, which passes.
                if (!isRecordAndSend && mVoiceRecodeTime * 1000 < MIX_TIME) {
                    isVoiceToShort = true;

                }
            } else {
                //音频文件不存在
                isVoiceToShort = true;
            }
            // The state goes idle before the UI work, so later amplitude or stop callbacks for
            // this recording are ignored.
            setRecordState(RECORD_IDLE);
            if (chattingFoot != null) {
                // A too-short recording that was not cancelled shows the popup and ends the
                // method, so nothing is sent.
                if (isVoiceToShort && !cancle) {
                    chattingFoot.tooShortPopuWindow();
                    return;
                }
                chattingFoot.dismissPopuWindow();
            }
            // A cancel, a missing prepared message or a stop without sending deletes the file and
            // zeroes the time.
            if ((cancle) || (mPreMessage == null) || !isSend) {
                amrPathFile.delete();
                mVoiceRecodeTime = 0;
            } else {
                // The send path sets the measured duration and the current time on the prepared
                // message, then sends it.
                if (!isRecordAndSend) {
                    try {
                        ECVoiceMessageBody voiceMsg = (ECVoiceMessageBody) mPreMessage.getBody();
                        // Duration carries the measured recording time and message time the
                        // current time before sending.
                        voiceMsg.setDuration(mVoiceRecodeTime);
                        long rowId = -1;
                        mPreMessage.setMsgTime(System.currentTimeMillis());
                        ImChatHelper.sendECMessage(mPreMessage);
                        Log.i("TAG", "mVoiceRecodeTime:" + mVoiceRecodeTime);
                        Log.i("TAG", "Duration:" + ((ECVoiceMessageBody) mPreMessage.getBody()).getDuration());
                        mPreMessage.setId(rowId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        private void handleMotionEventActionUp(boolean doCancle, boolean isSend) {
            // An idle state means no recording to stop, so the request is dropped.
            if (getRecordState() != RECORD_ING) {
                return;
            }
            doVoiceRecordAction(doCancle, isSend);
        }

        private void doVoiceRecordAction(final boolean cancleVoice, final boolean isSend) {
            // Stopping is posted to the voice thread so it runs after the start runnable; the
            // result is handled only once the SDK reports that recording is complete.
            if (mChatManager != null) {
                mVoiceHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mChatManager.stopVoiceRecording(new ECChatManager.OnStopVoiceRecordingListener() {
                            public void onRecordingComplete() {
                                doProcesOperationRecordOver(cancleVoice, isSend);
                            }
                        });
                    }
                });
            } else {
                // Without a chat manager no recording was started, so the end handling runs
                // directly.
                doProcesOperationRecordOver(cancleVoice, isSend);
            }
        }
    }

    /*-----------------------------语音等im操作 end------------------------------*/


    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final View.OnTouchListener mRecycleTouchLister = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Lets the footer react to a touch on the message list.
            chattingFoot.onRecycleTouch();
            return false;
        }
    };

    /**
     * Target file of the last camera request; it is read on success and deleted when the capture
     * is not OK.
     */
    private File mCameraFile;
    /**
     * Request codes that route onActivityResult to image, camera or file handling.
     */
    public static final int REQUEST_CODE_LOAD_IMAGE = 4;
    public static final int REQUEST_CODE_CAMERA = 5;
    public static final int REQUEST_LOAD_FILE = 6;

    /**
     * One-element list reused for each camera result.
     */
    private List<String> mCameras = new ArrayList<>();

    private class OnOnChattingPanelImpl implements ChattingFoot.OnOptionClickListener {
        public OnOnChattingPanelImpl() {
        }

        @Override
        public void OnSelectImageReuqest() {
            // Opens the multi-image picker without its camera tile, allowing up to 9 images in
            // select mode 1.
            Intent intent = new Intent(ChattingActivity.this, MultiImageSelectorActivity.class);
            intent.putExtra("show_camera", false);
            int mMaxCount = 9;
            intent.putExtra("max_select_count", mMaxCount);
            intent.putExtra("select_count_mode", 1);
            startActivityForResult(intent, REQUEST_CODE_LOAD_IMAGE);
        }

        @Override
        public void OnSelectGraphReuqest() {

            // Camera capture proceeds only when some activity can handle it; otherwise a toast is
            // shown.
            Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (localIntent.resolveActivity(getPackageManager()) != null) {
                // Photo name is the md5 of the current time in milliseconds plus ".jpg", placed in
                // the image directory.
                final String md5Name = UnknownUtil.md5(String.valueOf(System.currentTimeMillis())) + ".jpg";
                if (FileAccessor.getVoicePathName(FileAccessor.IMESSAGE_IMAGE) != null) {
                    mCameraFile = new File(FileAccessor.getVoicePathName(FileAccessor.IMESSAGE_IMAGE), md5Name);
                    // Below API 24 a file Uri is passed; from API 24 a file Uri given to another
                    // app throws FileUriExposedException, so a MediaStore row holding the path is
                    // inserted and its content Uri is passed.
                    if (Build.VERSION.SDK_INT < 24) {
                        localIntent.putExtra("output", Uri.fromFile(mCameraFile));
                        startActivityForResult(localIntent, REQUEST_CODE_CAMERA);
                    } else {
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.MediaColumns.DATA, mCameraFile.getAbsolutePath());
                        Uri uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        localIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(localIntent, REQUEST_CODE_CAMERA);
                    }
                } else {
                    ToastUtils.showShortToast("无法获取路径");
                }
            } else {
                ToastUtils.showShortToast("没找到摄像头");
            }

        }

        @Override
        public void OnSelectVideoRequest() {
        }

        @Override
        public void OnSelectLocationRequest() {
        }

        @Override
        public void OnSelectFileRequest() {
            // Lets the user pick any openable content of any MIME type.
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_LOAD_FILE);
        }

        @Override
        public void OnSelectVoiceRequest() {
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a camera result that is not OK deletes the file prepared
        // for the photo.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOAD_IMAGE) {
                if (data != null) {
                    // The picker returns the chosen paths under "select_result"; an empty or
                    // missing list gives a toast.
                    List<String> path = data.getStringArrayListExtra("select_result");
                    if (path != null && path.size() > 0) {
                        handlerSendImage(path);
                    } else {
                        ToastUtils.showShortToast("图片路径为空");
                    }
                }
            }
            if (requestCode == REQUEST_CODE_CAMERA) {
                if (mCameraFile != null && mCameraFile.exists()) {
                    // The list is cleared first, so only this photo is sent.
                    mCameras.clear();
                    mCameras.add(mCameraFile.getAbsolutePath());
                    handlerSendImage(mCameras);
                }
            }
            if (requestCode == REQUEST_LOAD_FILE) {
                // The content Uri is resolved to a path through the DATA column; a null cursor or
                // a missing column gives -1, and nothing is sent.
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor actualimagecursor = managedQuery(uri, proj, null, null, null);
                int actual_image_column_index = actualimagecursor == null ? -1
                        : actualimagecursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (actual_image_column_index >= 0 && actualimagecursor.moveToFirst()) {
                    String img_path = actualimagecursor.getString(actual_image_column_index);
                    if (img_path != null) {
                        handleFile(img_path);
                    }
                }
            }
        } else {
            if (requestCode == REQUEST_CODE_CAMERA) {
                if (mCameraFile != null && mCameraFile.exists()) {
                    mCameraFile.delete();
                }
            }
        }
    }

    /**
     * Sends each path that exists as a jpg image message to the uuid; paths whose file is missing
     * are skipped.
     */
    private void handlerSendImage(List<String> path) {
        int size = path.size();
        for (int i = 0; i < size; i++) {
            File file = new File(path.get(i));
            if (file.exists()) {
                ImChatHelper.sendECMessage(ECMessageFactory.createImageMessage(path.get(i), file.getName(), "jpg", uuid));
            }
        }
    }

    /**
     * A missing file is ignored; otherwise its length decides between a toast and sending a file
     * message.
     */
    private void handleFile(String img_path) {
        File file = new File(img_path);
        if (file.exists()) {
            long length = file.length();
            // 最大 10M
            if (length > 1.048576E07F) {
                ToastUtils.showShortToast("文件太小超过限制，最大不能超过10M");
            } else {
                ImChatHelper.sendECMessage(ECMessageFactory.createFileMessage(length, img_path, uuid));
            }
        }
    }

}
