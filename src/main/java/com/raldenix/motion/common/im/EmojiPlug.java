/*
 * Wires the BQMM sticker keyboard, edit view and send button to the chat input, and turns what the
 * user sends into one string for an OnSendListener. The constructor registers the views with the
 * BQMM instance, initialises the Unicode emoji images and installs a provider that draws code
 * points with them. It then loads the SDK and installs a send listener. Sticker sends become a
 * JSON string keyed by the constants here, which ECMessageFactory.createTextMessage recognises;
 * other mixed sends pass the SDK's mixed message string as is. onDestory releases the SDK and the
 * views.
 */
package com.raldenix.motion.common.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.melink.bqmmsdk.bean.Emoji;
import com.melink.bqmmsdk.sdk.BQMM;
import com.melink.bqmmsdk.sdk.BQMMMessageHelper;
import com.melink.bqmmsdk.sdk.IBqmmSendMessageListener;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.ui.keyboard.IBQMMUnicodeEmojiProvider;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmojiPlug {

    /**
     * Keys and type values of the JSON payload. ECMessageFactory.createTextMessage reads the same
     * keys as literals, so renaming one here stops sticker detection there.
     */
    public static final String TXT_MSGTYPE = "txt_msgType";
    /**
     * Upper case, unlike EMOJITYPE; the reader matches this value case-insensitively.
     */
    public static final String FACETYPE = "FACETYPE";
    public static final String MSG_DATA = "msg_data";
    public static final String EMOJITYPE = "emojitype";
    public static final String EMOJI_TEXT = "emoji_text";
    private BQMM bqmmsdk = BQMM.getInstance();
    private BQMMEditView mInputContent;
    private BQMMKeyboard bqmmKeyboard;
    private BQMMSendButton mSend;

    /**
     * 表情生成message回调
     */
    private OnSendListener onSendListener;

    /**
     * Receives the built message string. Nothing is sent while no listener is set, because both
     * SDK callbacks check for null first.
     */
    public interface OnSendListener{
        void onSend(String msg);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * The image tables are initialised first, and the code-point provider is installed before
     * load() is called.
     */
    public EmojiPlug(Context c,BQMMEditView mInputContent , BQMMSendButton mSend,
                     BQMMKeyboard bqmmKeyboard) {
        bqmmsdk.setEditView(mInputContent);
        this.mInputContent = mInputContent;
        bqmmsdk.setKeyboard(bqmmKeyboard);
        this.bqmmKeyboard = bqmmKeyboard;
        bqmmsdk.setSendButton(mSend);
        this.mSend = mSend;

        UnicodeToEmoji.initPhotos(c);
        EmoticonUtil.initEmoji();
        //设置emoji keyboard provider
        bqmmsdk.setUnicodeEmojiProvider(new IBQMMUnicodeEmojiProvider() {
            @Override
            public Drawable getDrawableFromCodePoint(int codePoint) {
                Drawable drawable = UnicodeToEmoji.EmojiImageSpan.getEmojiDrawable(codePoint);
                return drawable;
            }
        });

        bqmmsdk.load();
        // The callbacks use the constructor's mInputContent parameter, not the field, so clearing
        // the fields in onDestory does not detach them from the view.
        bqmmsdk.setBqmmSendMsgListener(new IBqmmSendMessageListener() {

            @Override
            public void onSendMixedMessage(List<Object> emojis, boolean isMixedWithText) {
                if(onSendListener!=null){
                    // An input that is empty or only whitespace is cleared, and nothing is sent.
                    if (TextUtils.isEmpty(mInputContent.getText().toString().trim())) {
                        mInputContent.getText().clear();
                        mInputContent.setText("");
                    } else {
                        String msgString = BQMMMessageHelper.getMixedMessageString(emojis);
                        if(isMixedWithText){
                            // Builds the text fallback: each Emoji becomes its emo text in
                            // brackets and every other entry its toString. Example: a text entry
                            // hi followed by an Emoji with emo text smile gives hi[smile].
                            StringBuilder sb = new StringBuilder();
                            for(int i = 0;i < emojis.size() ; i++){
                                if(emojis.get(i).getClass().equals(Emoji.class)){
                                    Emoji item = (Emoji)emojis.get(i);
                                    String tempText = "[" + item.getEmoText() + "]";
                                    sb.append(tempText);
                                }else{
                                    sb.append(emojis.get(i).toString());
                                }
                            }

                            // The JSON holds emojitype, the SDK's code array under msg_data and
                            // the fallback text under emoji_text. A JSONException only leaves
                            // later keys out; whatever was built is still sent.
                            JSONArray msgCodes = BQMMMessageHelper.getMixedMessageData(emojis);
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put(TXT_MSGTYPE, EMOJITYPE);
                                jsonObject.put(MSG_DATA, msgCodes);
                                jsonObject.put(EMOJI_TEXT,sb);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            onSendListener.onSend(jsonObject.toString());
                        }else{
                            onSendListener.onSend(msgString);
                        }
                    }
                }
            }

            @Override
            public void onSendFace(Emoji face) {
                if(onSendListener!=null){
                    // A single sticker is sent as JSON with FACETYPE, its codes and [emo text] as
                    // the fallback, without looking at the input box.
                    JSONArray msgCodes = BQMMMessageHelper.getFaceMessageData(face);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(TXT_MSGTYPE, FACETYPE);
                        jsonObject.put(MSG_DATA, msgCodes);
                        jsonObject.put(EMOJI_TEXT,"[" + face.getEmoText() + "]");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    onSendListener.onSend(jsonObject.toString());
                }
            }
        });

    }

    /**
     * Destroys the SDK instance and drops the view references. The object cannot be used
     * afterwards, since bqmmsdk is null.
     */
    public void onDestory(){
        bqmmsdk.destroy();
        bqmmsdk = null;
        mInputContent = null;
        mSend = null;
        bqmmKeyboard = null;
    }

}
