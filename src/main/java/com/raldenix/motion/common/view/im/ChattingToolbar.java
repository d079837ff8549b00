/*
 * A toolbar that inflates a custom layout and adds it as its own child. The back and more buttons
 * forward clicks to OnViewListener when one is set, and setName and setStatus fill the two text
 * fields.
 */
package com.raldenix.motion.common.view.im;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldenix.motion.R;

/**
 * 聊天-标题栏
 *
 * @FileName com.raldenix.motion.common.view.im.ChattingToolbar.java
 */
public class ChattingToolbar extends Toolbar {

    private Context mContext;
    private LinearLayout mLayout;
    private LinearLayout mBtnBack;
    private RelativeLayout mBtnMore;
    private TextView mObjName;
    private TextView mStatus;

    private OnViewListener onViewListener;

    public ChattingToolbar(Context context) {
        this(context, null);
    }

    /**
     * Passes attrs straight to Toolbar; there is no constructor that takes a style attribute.
     */
    public ChattingToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent and attached later by addView, so it gets the toolbar's
        // default child layout params.
        mLayout = (LinearLayout) inflate(mContext, R.layout.view_chatting_toolbar, null);
        mBtnBack = (LinearLayout) mLayout.findViewById(R.id.btn_chatting_back);
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (onViewListener != null) {
                    onViewListener.onBack();
                }
            }
        });
        mBtnMore = (RelativeLayout) mLayout.findViewById(R.id.btn_chatting_more);
        mBtnMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewListener != null) {
                    onViewListener.onClickMore();
                }
            }
        });
        mObjName = (TextView) mLayout.findViewById(R.id.chatting_toolbar_obj_name);
        mStatus = (TextView) mLayout.findViewById(R.id.chatting_toolbar_status);
        addView(mLayout);
    }

    public void setOnViewListener(OnViewListener onViewListener) {
        this.onViewListener = onViewListener;
    }

    /**
     * 设置名字
     *
     * @param name
     */
    public void setName(String name) {
        // Null leaves the current name unchanged; an empty string clears it.
        if (name != null) {
            mObjName.setText(name);
        }
    }

    /**
     * 设置状态
     * @param status
     */
    public void setStatus(String status) {
        // Null leaves the current status unchanged.
        if (status != null) {
            mStatus.setText(status);
        }
    }

    /**
     * 设置相应监听器
     */
    public interface OnViewListener {

        /**
         * 返回键
         */
        void onBack();

        /**
         * 点击更多
         */
        void onClickMore();
    }
}
