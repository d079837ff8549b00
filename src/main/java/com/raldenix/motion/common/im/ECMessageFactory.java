/*
 * Builds outgoing SDK messages of text, image and file type, each addressed to a given recipient.
 * Every message starts from ImChatHelper.getECMessage with its content type, then gets its
 * receiver and a body. Sending it is left to the caller. Text input is checked for the JSON
 * payload that EmojiPlug produces, so sticker messages carry readable text in the body and the
 * JSON in user data.
 */
package com.raldenix.motion.common.im;

import com.raldenix.motion.common.utils.FileUtils;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ECMessageFactory {

    /**
     * A string containing both the txt_msgType and msg_data keys is parsed as JSON. A txt_msgType
     * of emojitype (exact case) or facetype (any case, so EmojiPlug's FACETYPE matches) marks it
     * as a sticker message. A parse failure is logged and the raw string is then sent as plain
     * text.
     */
    public static ECMessage createTextMessage(String msg, String sendTo) {
        boolean isBQMMMessage = false;
        String emojiNams = null;
        ECMessage ecMessage = ImChatHelper.getECMessage(ECMessage.Type.TXT);
        ecMessage.setTo(sendTo);
        if(msg.toString().contains("txt_msgType") && msg.toString().contains("msg_data")){
            try {
                JSONObject jsonObject = new JSONObject(msg.toString());
                String emojiType = jsonObject.getString("txt_msgType");
                if(emojiType.equals("emojitype") || emojiType.equalsIgnoreCase("facetype")){
                    isBQMMMessage = true;
                    emojiNams = jsonObject.getString("emoji_text");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if(isBQMMMessage){
            ECTextMessageBody msgBody = new ECTextMessageBody(emojiNams);
            ecMessage.setBody(msgBody);
            // The body holds only the emoji_text fallback, for example [smile]. The unchanged JSON
            // goes into user data, so the sticker codes in msg_data travel with the message.
            ecMessage.setUserData(msg.toString());
        }else{
            ECTextMessageBody msgBody = new ECTextMessageBody(msg.toString());
            ecMessage.setBody(msgBody);
        }
        return ecMessage;
    }

    public static ECMessage createImageMessage(String path, String name, String suf, String sendTo) {
        ECMessage ecMessage = ImChatHelper.getECMessage(ECMessage.Type.IMAGE);
        ecMessage.setTo(sendTo);
        ECImageMessageBody body = new ECImageMessageBody();
        body.setFileName(name);
        body.setFileExt(suf);
        body.setLocalUrl(path);
        ecMessage.setBody(body);
        return ecMessage;
    }

    /**
     * Name and extension are derived from pathName through FileUtils. Length comes from the caller
     * and is not read from the file.
     */
    public static ECMessage createFileMessage(long length,String pathName, String sendTo){
        ECMessage ecMessage = ImChatHelper.getECMessage(ECMessage.Type.FILE);
        ecMessage.setTo(sendTo);
        ECFileMessageBody body = new ECFileMessageBody();
        body.setFileName(FileUtils.getFileName(pathName));
        body.setFileExt(FileUtils.getFileExtension(pathName));
        body.setLocalUrl(pathName);
        body.setLength(length);
        ecMessage.setBody(body);
        return ecMessage;
    }

}
