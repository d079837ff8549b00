// Stand-in for the BQMM emoji SDK (com.melink.bqmmsdk): joins the edit view and the send button.
// A click on the button sends the edit view's text (plain text, no emoji) to the send listener.
package com.melink.bqmmsdk.sdk;

import android.view.View;

import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.ui.keyboard.IBQMMUnicodeEmojiProvider;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;

import java.util.ArrayList;
import java.util.List;

/**
 * setKeyboard, setUnicodeEmojiProvider and load are empty here, while the SDK's set up its emoji
 * keyboard and emoji data; every send passes a single text part with isMixedWithText false.
 */
public class BQMM {

    private static BQMM sInstance;

    private BQMMEditView mEditView;
    private BQMMSendButton mSendButton;
    private IBqmmSendMessageListener mListener;

    public static BQMM getInstance() {
        if (sInstance == null) {
            sInstance = new BQMM();
        }
        return sInstance;
    }

    public void setEditView(BQMMEditView editView) {
        mEditView = editView;
    }

    public void setKeyboard(BQMMKeyboard keyboard) {
    }

    public void setSendButton(BQMMSendButton sendButton) {
        mSendButton = sendButton;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mEditView != null) {
                    List<Object> parts = new ArrayList<>();
                    parts.add(mEditView.getText().toString());
                    mListener.onSendMixedMessage(parts, false);
                }
            }
        });
    }

    public void setUnicodeEmojiProvider(IBQMMUnicodeEmojiProvider provider) {
    }

    public void setBqmmSendMsgListener(IBqmmSendMessageListener listener) {
        mListener = listener;
    }

    public void load() {
    }

    public void destroy() {
        if (mSendButton != null) {
            mSendButton.setOnClickListener(null);
        }
        mEditView = null;
        mSendButton = null;
        mListener = null;
    }
}
