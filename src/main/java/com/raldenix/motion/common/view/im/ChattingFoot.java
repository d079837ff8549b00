/*
 * Builds the chat input bar: a text box with send and more buttons, a hold-to-talk button, and a
 * paged grid of extra options. Button clicks go through onClick to setSendMode, switchEmoji or
 * switchOption. Each of these calls setMode, which shows at most one of the speak and option
 * panels. Typed text goes to OnListener, and option taps go to OnOptionClickListener by option id.
 * Touching the talk button sends recording requests to OnListener, and the host updates the voice
 * popup through the public show, amplitude, too-short and dismiss methods. The popup's hint views
 * exist only after the first showVoiceRecordWindow call.
 */
package com.raldenix.motion.common.view.im;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldenix.motion.R;
import com.raldenix.motion.common.im.ChattingFootOtion;
import com.raldenix.motion.common.im.EmojiPlug;
import com.raldenix.motion.common.im.ResourceHelper;
import com.raldenix.motion.common.utils.KeyboardUtils;
import com.raldenix.motion.common.utils.SDCardUtils;
import com.raldenix.motion.common.utils.ToastUtils;
import com.raldenix.motion.v.adapter.ChattingFootOtionAdapter;
import com.raldenix.motion.v.adapter.OptionViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天-尾部
 *
 * @FileName com.raldenix.motion.common.view.im.ChattingFoot.java
 */
public class ChattingFoot extends LinearLayout implements View.OnClickListener {

    /**
     * 转换状态
     */
    private static final int MODE_EMOJI = 1001;
    /**
     * The modes run in order from 1001: emoji is 1001, speak is 1002 and option is 1003. setMode
     * treats any other value, such as the -1 passed here, as plain text mode.
     */
    private static final int MODE_SPEAK = MODE_EMOJI + 1;
    private static final int MODE_OPTION = MODE_SPEAK + 1;

    /**
     * The constructor's context, used for inflation, the option grid and amplitude drawables.
     */
    private Context mContext;
    // 基准视图
    private View mLayout;
    // 切换键盘输入还是语音输入
    private ImageView mTopLeft;
    // 输入框
    private EditText mInputContent;
    // 表情
    private ImageView mEmoji;
    // 语音输入布局
    private LinearLayout mSpeakLayout;
    // 右侧布局
    private LinearLayout mOpenMoreSwitch;
    // 打开更多选择
    private ImageView mOpenMore;
    // 语音
    private ImageButton mSpeak;
    // 发送按钮
    private Button mSend;
    // 更多选择布局
    private LinearLayout mOtionLayout;
    // 选项轮播
    private ViewPager mOptionBanner;

    /**表情*/
    private EmojiPlug emojiPlug;
    /**选项轮播适配器*/
    private OptionViewPagerAdapter mOptionViewPagerAdapter;
    /**选项轮播视图列表*/
    private List<RecyclerView> mOptionView;
    /**选项轮播数据*/
    private List<ChattingFootOtion> mOptionData;
    /**选项适配器*/
    private ChattingFootOtionAdapter mChattingFootOptionAdapter;

    /**
     * Receives text and voice events; stays null until setOnListener is called.
     */
    private OnListener onListener;
    /**
     * Receives option grid taps; while null, taps on the grid do nothing.
     */
    private OnOptionClickListener onOptionClickListener;

    /**
     * 录音过短提示后关闭弹窗并恢复语音按钮
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs for any message, since the code never checks its what value. It closes the
            // popup and re-enables the talk button that tooShortPopuWindow disabled.
            popupWindow.dismiss();
            mSpeak.setEnabled(true);
        }

    };

    /**
     * The what code sent by tooShortPopuWindow.
     */
    private static final int WHAT_ON_DIMISS_DIALOG = 1;
    /**
     * Eight bounds make seven bands, one per icon: band i covers ampValue[i] up to but not
     * including ampValue[i+1]. For example, a volume of 50 falls in band 3 (45 to 60) and shows
     * amp4.
     */
    private static final int[] ampValue = {0, 15, 30, 45, 60, 75, 90, 100};
    private static final int[] ampIcon = {
            R.mipmap.amp1,
            R.mipmap.amp2,
            R.mipmap.amp3,
            R.mipmap.amp4,
            R.mipmap.amp5,
            R.mipmap.amp6,
            R.mipmap.amp7,
    };
    /**
     * Set on press and cleared on release or cancel.
     */
    private boolean isRecodering = false;
    /**
     * These hint views stay null until showVoiceRecordWindow first inflates the popup.
     */
    private View mVoiceRcdHitCancelView;
    private ImageView mVoiceHintAnim;
    private TextView mVoiceHintCancelText;
    private View mVoiceHintAnimArea;
    private TextView mVoiceNormalWording;
    private View mVoiceHintTooshort;
    private View mVoiceHintRcding;
    private View mVoiceHintLoading;
    private ImageView mVoiceHintCancelIcon;
    /**
     * Created lazily by showVoiceRecordWindow; ACTION_MOVE checks it for null.
     */
    private PopupWindow popupWindow;
    private PopupWindow mVoicePopup;
    /**
     * Runs the storage checks on every touch event, before looking at the action.
     */
    private final View.OnTouchListener mOnVoiceRecTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View arg0, MotionEvent event) {
            {
                // When storage is low or the card is missing, each event only shows a toast and
                // returns false, so no recording request is made.
                if (SDCardUtils.getAvailaleSize() < 10) {
                    ToastUtils.showShortToast("存储空间不足");
                } else if (!SDCardUtils.isSDCardEnable()) {
                    ToastUtils.showShortToast("存储卡已拔出，语音功能暂时不可用");
                } else {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // On press, starts the button animation, then asks the host to pause
                            // and to prepare recording, in that order.
                            animate(mSpeak, true);
                            isRecodering = true;
                            onListener.OnPause();
                            onListener.OnVoiceRcdInitReuqest();
                            // Returning true claims the gesture so that later move and up events
                            // reach this listener. Disallowing intercept stops a scrolling parent
                            // from taking the gesture over.
                            if (isRecodering) {
                                /* 已经开始录音了, 让ListView不再响应触摸事件 */
                                mSpeak.getParent().requestDisallowInterceptTouchEvent(true);
                                return true;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Moves that arrive before the popup exists change no hint and return
                            // false.
                            if (popupWindow == null) {
                                break;
                            }

                            // Coordinates are relative to the button, so a finger outside its
                            // bounds in any direction shows the cancel hint. With a 200-pixel-wide
                            // button, x = -5 or x = 210 counts as outside.
                            // resetVoiceRecordingButton later reads this hint's visibility to
                            // choose between cancel and send.
                            if (event.getX() < 0 || event.getY() < 0 || event.getX() > mSpeak.getWidth()
                                    || event.getY() > mSpeak.getHeight()) {
                                // 手指上滑,取消发送
                                mVoiceHintCancelText.setText("送开手指,取消发送");
                                mVoiceRcdHitCancelView.setVisibility(View.VISIBLE);
                                mVoiceHintAnimArea.setVisibility(View.GONE);
                            } else {
                                mVoiceHintCancelText.setText("手指上滑，取消发送");
                                mVoiceRcdHitCancelView.setVisibility(View.GONE);
                                mVoiceHintAnimArea.setVisibility(View.VISIBLE);
                            }

                            if (isRecodering) {
                                /* 已经开始录音了, 让ListView不再响应触摸事件 */
                                mSpeak.getParent().requestDisallowInterceptTouchEvent(true);
                                return true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // Release stops the animation and lets resetVoiceRecordingButton
                            // decide whether to cancel or send.
                            animate(mSpeak, false);
                            isRecodering = false;
                            resetVoiceRecordingButton();
                            break;
                        // A press taken away by the system ends recording without sending it.
                        case MotionEvent.ACTION_CANCEL:
                            animate(mSpeak, false);
                            isRecodering = false;
                            if (onListener != null) {
                                onListener.OnVoiceRcdCancelRequest();
                            }
                            break;
                    }
                }
                // Up, cancel and unhandled moves all return false.
                return false;
            }
        }
    };

    public ChattingFoot(Context context) {
        this(context, null);
    }

    public ChattingFoot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with defStyleAttr 0, so init runs exactly once.
     */
    public ChattingFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // 绑定父错控件
        mLayout = inflate(mContext, R.layout.view_chatting_foot_classics, this);
        mTopLeft = (ImageView) mLayout.findViewById(R.id.foot_top_mode_switch);
        mInputContent = (EditText) mLayout.findViewById(R.id.foot_top_input_content);
        mSpeakLayout = (LinearLayout) mLayout.findViewById(R.id.foot_speak_layout);
        mEmoji = (ImageView) mLayout.findViewById(R.id.foot_top_emoji_switch);
        mOpenMoreSwitch = (LinearLayout) mLayout.findViewById(R.id.foot_top_right_layout);
        mSend = (Button) mLayout.findViewById(R.id.foot_top_btn_send);
        mOpenMore = (ImageView) mLayout.findViewById(R.id.foot_top_open_more);
        mSpeak = (ImageButton) mLayout.findViewById(R.id.foot_top_btn_speak);
        mOtionLayout = (LinearLayout) mLayout.findViewById(R.id.chatting_more_option);
        mOptionBanner = (ViewPager) mLayout.findViewById(R.id.chatting_more_option_banner);
        // 选项轮播布局初始化
        initFootOptionPanel();
        // 相应事件初始化
        initListener();
    }

    /**
     * 选项轮播布局初始化
     */
    private void initFootOptionPanel() {
        // Each option's id, not its list position, picks the callback in onItemClick.
        mOptionData = new ArrayList<>();
        // The ids 0, 1 and 2 match the switch cases in onItemClick.
        mOptionData.add(new ChattingFootOtion(0, "相册", R.mipmap.voicechange_biansheng));
        mOptionData.add(new ChattingFootOtion(1, "拍摄", R.mipmap.voicechange_dashu));
        mOptionData.add(new ChattingFootOtion(2, "文件", R.mipmap.chatting_option_file));
        mOptionView = new ArrayList<>();
        // The pager holds this one RecyclerView as its only page.
        RecyclerView optionView = new RecyclerView(mContext);
        optionView.setLayoutParams(new ViewPager.LayoutParams());
        // With 4 columns and three options, everything fits on one grid, so the pager holds a
        // single page.
        optionView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Kept in a field because initListener attaches the item listener to it, which is why init
        // runs this method first.
        mChattingFootOptionAdapter = new ChattingFootOtionAdapter(mContext, mOptionData);
        optionView.setAdapter(mChattingFootOptionAdapter);
        mOptionView.add(optionView);
        mOptionViewPagerAdapter = new OptionViewPagerAdapter(mOptionView);
        mOptionBanner.setAdapter(mOptionViewPagerAdapter);
    }

    /**
     * 初始化相应事件
     */
    private void initListener() {
        mTopLeft.setOnClickListener(this);
        mEmoji.setOnClickListener(this);
        mSend.setOnClickListener(this);
        mOpenMore.setOnClickListener(this);
        // Any non-empty text, even spaces, shows Send and hides the more button; empty text does
        // the opposite.
        mInputContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    mSend.setVisibility(View.GONE);
                    mOpenMore.setVisibility(View.VISIBLE);
                } else {
                    mSend.setVisibility(View.VISIBLE);
                    mOpenMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the text box closes both panels but leaves the mode switch icon as it was.
        mInputContent.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                mOtionLayout.setVisibility(View.GONE);
                mSpeakLayout.setVisibility(View.GONE);
            }
        });
        mChattingFootOptionAdapter.setOnItemListener(new ChattingFootOtionAdapter.OnItemListener() {

            @Override
            public void onItemClick(int position) {
                // Other ids, and clicks made while no option listener is set, do nothing.
                ChattingFootOtion chattingFootOtion = mOptionData.get(position);
                // The position indexes mOptionData, the same list the adapter was given.
                if (chattingFootOtion != null && onOptionClickListener != null) {
                    switch (chattingFootOtion.getId()) {
                        case 0:
                            onOptionClickListener.OnSelectImageReuqest();
                            break;
                        case 1:
                            onOptionClickListener.OnSelectGraphReuqest();
                            break;
                        case 2:
                            onOptionClickListener.OnSelectFileRequest();
                            break;
                    }
                }
            }
        });
        // 长按语音发送
        mSpeak.setOnTouchListener(mOnVoiceRecTouchListener);
    }

    @Override
    public void onClick(View v) {
        // Only the four views registered in initListener send clicks here.
        switch (v.getId()) {
            // 切换输入文字还是切换发送语音
            case R.id.foot_top_mode_switch:
                setSendMode();
                break;
            // 发送文字信息
            case R.id.foot_top_btn_send:
                sendMessage(mInputContent.getText().toString());
                break;
            // 打开更多选项
            case R.id.foot_top_open_more:
                switchOption();
                break;
            // 切换表情
            case R.id.foot_top_emoji_switch:
                switchEmoji();
                break;
        }
    }

    /**
     * Callbacks from the bar to its host. The text one gets the raw input, and the voice ones
     * follow the press, move and release sequence of the talk button.
     */
    public interface OnListener {
        void OnPause();
        void OnResume();
        void OnVoiceRcdInitReuqest();
        void OnVoiceRcdStartRequest();
        void OnVoiceRcdCancelRequest();
        void OnVoiceRcdStopRequest(boolean isSend);
        void OnSendTextMessageRequest(CharSequence text);
    }

    /**
     * This class calls only the image, graph and file methods, for option ids 0, 1 and 2.
     */
    public interface OnOptionClickListener {
        void OnSelectImageReuqest();

        void OnSelectGraphReuqest();

        void OnSelectVideoRequest();

        void OnSelectLocationRequest();

        void OnSelectFileRequest();

        void OnSelectVoiceRequest();
    }

    /**
     * 设置监听器
     *
     * @param onListener
     */
    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Replaces any earlier listener; passing null turns off option handling.
     */
    public void setOnOptionClickListener(OnOptionClickListener listener) {
        onOptionClickListener = listener;
    }

    /**
     * 动画效果
     *
     * @param img
     * @param isStrat
     */
    private void animate(ImageButton img, boolean isStrat) {
        // Starting sets the animation list as the background and restarts it, where stop followed
        // by start rewinds it to the first frame. Stopping halts a running animation and sets the
        // button's image.
        if (isStrat)
            img.setBackgroundResource(R.drawable.voice_animation_list);
        // The cast relies on the background being an AnimationDrawable; when stopping, that is the
        // list set by an earlier start.
        final AnimationDrawable frameAnimation = (AnimationDrawable) img.getBackground();
        if (frameAnimation.isRunning()) {
            if (!isStrat) {
                frameAnimation.stop();
            }
        } else {
            if (isStrat) {
                frameAnimation.stop();
                frameAnimation.start();
            }
        }
        if (!isStrat)
            img.setImageResource(R.mipmap.voice_push_button);
    }

    /**
     * 隐藏输入键盘
     */
    public void hideInputSoft() {
        // Clears focus from the bar's views before hiding the keyboard from the text box.
        KeyboardUtils.clearEditFocus(mLayout);
        KeyboardUtils.hideSoftInput(mInputContent);
    }

    /**
     * 发送信息
     *
     * @param msg
     */
    private void sendMessage(String msg) {
        // Blank or whitespace-only text, or no listener, shows a toast and sends nothing.
        // Otherwise the untrimmed text is sent, so "  hi " goes as is.
        if (msg == null || msg.trim().length() <= 0 || msg.length() <= 0 || onListener == null) {
            // 不能发送空消息
            ToastUtils.showShortToast("不能发送空消息");
        } else {
            // 文字信息
            onListener.OnSendTextMessageRequest(msg);
        }
        // The box is emptied in both cases, and the TextWatcher then hides Send again.
        mInputContent.clearComposingText();
        mInputContent.setText("");
    }

    /**
     * 切换发送文字或语音模式
     */
    private void setSendMode() {
        // Toggles on the speak panel's visibility. Hidden means switch to speak mode; shown means
        // return to text mode.
        if (mSpeakLayout.getVisibility() == View.GONE) {
            setMode(MODE_SPEAK);
            // Speak mode hides the text box and keyboard, and the icon changes to offer the
            // keyboard.
            mInputContent.setVisibility(View.GONE);
            hideInputSoft();
            mTopLeft.setImageResource(R.mipmap.chatting_setmode_keyboard_btn_normal);
        } else {
            // 转为文字输入
            setMode(-1);
            // setMode(-1) has already reshown the box and keyboard; only the icon goes back to
            // voice.
            mTopLeft.setImageResource(R.mipmap.chatting_setmode_voice_btn_normal);
        }
    }

    /**
     * 切换表情输入
     */
    private void switchEmoji() {
        // Hides both panels, keeps the text box shown and hides the keyboard.
        setMode(MODE_EMOJI);
        mInputContent.setVisibility(View.VISIBLE);
        mTopLeft.setImageResource(R.mipmap.chatting_setmode_keyboard_btn_normal);
        hideInputSoft();
    }

    /**
     * 打开更多选择
     */
    private void switchOption() {
        // A second tap while options are open returns to text mode and brings up the keyboard.
        if (mOtionLayout.getVisibility() == View.VISIBLE) {
            setMode(-1);
        } else {
            setMode(MODE_OPTION);
            mInputContent.setVisibility(View.VISIBLE);
            mTopLeft.setImageResource(R.mipmap.chatting_setmode_keyboard_btn_normal);
            hideInputSoft();
        }
    }

    /**
     * 设置状态
     *
     * @param mode
     */
    private void setMode(int mode) {
        // Exactly one of the speak and option panels is visible in speak and option modes, and
        // neither is in the others.
        if (mode == MODE_EMOJI) {
            mOtionLayout.setVisibility(View.GONE);
            mSpeakLayout.setVisibility(View.GONE);
        } else if (mode == MODE_SPEAK) {
            mSpeakLayout.setVisibility(View.VISIBLE);
            mOtionLayout.setVisibility(View.GONE);
        } else if (mode == MODE_OPTION) {
            mOtionLayout.setVisibility(View.VISIBLE);
            mSpeakLayout.setVisibility(View.GONE);
        } else {
            mOtionLayout.setVisibility(View.GONE);
            mSpeakLayout.setVisibility(View.GONE);
            mInputContent.setVisibility(View.VISIBLE);
            // Uses trimmed text, unlike the TextWatcher, and only ever turns Send on.
            if (mInputContent.getText().toString().trim().length() > 0) {
                mSend.setVisibility(View.VISIBLE);
                mOpenMore.setVisibility(View.GONE);
            }
            // Text mode always asks for the soft keyboard.
            KeyboardUtils.showSoftInput(mInputContent);
        }
    }

    /**
     * 显示语音提示窗
     */
    public final void showVoiceRecordWindow() {
        // The popup and its hint views are created once and reused for later recordings.
        if (popupWindow == null) {
            final View view = View.inflate(getContext(), R.layout.view_pupop_voice, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            this.mVoiceHintAnim = (ImageView) view.findViewById(R.id.voice_rcd_hint_anim);
            this.mVoiceHintAnimArea = view.findViewById(R.id.voice_rcd_hint_anim_area);

            this.mVoiceRcdHitCancelView = view.findViewById(R.id.voice_rcd_hint_cancel_area);
            this.mVoiceHintCancelText = (TextView) view.findViewById(R.id.voice_rcd_hint_cancel_text);
            this.mVoiceHintCancelIcon = (ImageView) view.findViewById(R.id.voice_rcd_hint_cancel_icon);
            this.mVoiceHintLoading = view.findViewById(R.id.voice_rcd_hint_loading);
            this.mVoiceHintRcding = view.findViewById(R.id.voice_rcd_hint_rcding);
            this.mVoiceHintTooshort = view.findViewById(R.id.voice_rcd_hint_tooshort);
            this.mVoiceNormalWording = (TextView) view.findViewById(R.id.voice_rcd_normal_wording);
        }

        // Every show starts in the loading state, with the recording and too-short hints hidden.
        mVoiceHintTooshort.setVisibility(View.GONE);
        mVoiceHintRcding.setVisibility(View.GONE);
        mVoiceHintLoading.setVisibility(View.VISIBLE);
        // Shown in this view's window at top centre with no offset.
        popupWindow.showAtLocation(this, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 隐藏popup
     */
    public final void dismissPopuWindow() {
        // Does nothing before the first show. Otherwise it hides the popup and puts the hints back
        // in recording layout with no cancel hint.
        if (popupWindow != null) {
            popupWindow.dismiss();
            mVoiceHintRcding.setVisibility(View.VISIBLE);
            mVoiceHintLoading.setVisibility(View.GONE);
            mVoiceHintTooshort.setVisibility(View.GONE);
            mVoiceRcdHitCancelView.setVisibility(View.GONE);
            mVoiceHintAnimArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 录音时间太短时的处理
     */
    public synchronized void tooShortPopuWindow() {
        // The button is disabled at once and re-enabled by mHandler 500 ms later, when the popup
        // closes.
        mSpeak.setEnabled(false);
        if (popupWindow != null) {
            mVoiceHintTooshort.setVisibility(View.VISIBLE);
            mVoiceHintRcding.setVisibility(View.GONE);
            mVoiceHintLoading.setVisibility(View.GONE);
        }
        if (mHandler != null) {
            // The 500 ms delay is how long the too-short hint stays on screen.
            mHandler.sendEmptyMessageDelayed(WHAT_ON_DIMISS_DIALOG, 500);
        }
    }

    public void showVoiceRecording() {
        // Tells the host that recording is starting, then swaps the loading hint for the recording
        // one.
        if (onListener != null) {
            onListener.OnVoiceRcdStartRequest();
        }
        // Needs the hint views from showVoiceRecordWindow.
        mVoiceHintLoading.setVisibility(View.GONE);
        mVoiceHintRcding.setVisibility(View.VISIBLE);
    }

    /**
     * 显示振幅
     *
     * @param vol
     */
    public void displayAmplitude(double vol) {
        // A volume of -1 means an error: the popup closes and the hints go back to loading.
        if (vol == -1 && popupWindow != null) { // 发生错误
            popupWindow.dismiss();
            mVoiceHintLoading.setVisibility(View.VISIBLE);
            mVoiceHintRcding.setVisibility(View.GONE);
            mVoiceHintTooshort.setVisibility(View.GONE);
            return;
        }
        // Searches the bands for one that holds vol. A value of 100 or more, or a negative value
        // other than -1, matches none and leaves the icon unchanged.
        for (int i = 0; i < ampIcon.length; i++) {
            if (vol >= ampValue[i] && vol < ampValue[i + 1]) {
                mVoiceHintAnim.setBackgroundDrawable(ResourceHelper.getDrawableById(mContext, ampIcon[i]));
                break;
            }
        }
    }

    public void resetVoiceRecordingButton() {
        if (onListener != null) {
            // A visible cancel hint means the finger was last outside the button, so the request
            // is a cancel. If there is no popup or no cancel hint, it stops and sends.
            if (mVoiceRcdHitCancelView != null && mVoiceRcdHitCancelView.getVisibility() == View.VISIBLE)
                onListener.OnVoiceRcdCancelRequest();
            else
                onListener.OnVoiceRcdStopRequest(true);
        }
    }

    public void onRecycleTouch() {
        // Closes both panels and the keyboard without changing the mode switch icon or the current
        // mode.
        mOtionLayout.setVisibility(View.GONE);
        mSpeakLayout.setVisibility(View.GONE);
        KeyboardUtils.clearEditFocus(mLayout);
        KeyboardUtils.hideSoftInput(mInputContent);
    }
}
