// Stand-in for the BQMM emoji SDK (com.melink.bqmmsdk): receives what the send button sends.
package com.melink.bqmmsdk.sdk;

import com.melink.bqmmsdk.bean.Emoji;

import java.util.List;

public interface IBqmmSendMessageListener {

    void onSendMixedMessage(List<Object> emojis, boolean isMixedWithText);

    void onSendFace(Emoji face);
}
