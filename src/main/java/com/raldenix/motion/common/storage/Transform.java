/*
 * Converts one SDK ECMessage into two local records: a fresh DBMessage row that holds the message
 * itself, and a DBChatList session summary. transformECMessage copies the ids, the direction, the
 * type, the sender and receiver, and the fields specific to each body type. transformDBChatList
 * either updates the session record passed in or creates a new one, so passing the stored record
 * keeps its unread count running. Neither method writes to storage, so callers persist what they
 * get back.
 */
package com.raldenix.motion.common.storage;

import android.util.Log;

import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.entity.DBMessage;
import com.raldenix.motion.common.utils.CommonUtils;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

public class Transform {
    /**
     * 将ECMessage转成DBMessage数据库实体类
     * @param msg ECMessage
     * @return DBMessage
     */
    public static DBMessage transformECMessage(ECMessage msg){
        DBMessage dbMsg = new DBMessage();
        dbMsg.setMESSAGE_ID(msg.getMsgId());
        if(msg.getDirection()!=null)
            dbMsg.setMESSAGE_TYPE(msg.getDirection().ordinal()+"");
        dbMsg.setSESSION_ID(msg.getSessionId());
        Log.i("Tag","getSessionId:"+msg.getSessionId());
        if(msg.getType()!=null)
            dbMsg.setType(msg.getType().ordinal());
        if(msg.getForm()!=null)
            dbMsg.setSend(Long.parseLong(msg.getForm()));
        if(msg.getTo()!=null)
            dbMsg.setTo(msg.getTo()+"");
        Log.i("Tag",""+msg.getTo());
        // The cid is always the other party: the recipient for a sent message and the sender for a
        // received one. Sent messages are stored as read ("0"), and received ones are "0" when
        // read and "-1" when unread.
        if(msg.getDirection()==ECMessage.Direction.SEND){
            dbMsg.setREAD_STATUS("0");
            dbMsg.setCid(msg.getTo());
        }else{
            dbMsg.setCid(msg.getForm());
            dbMsg.setREAD_STATUS(msg.isRead()?"0":"-1");
        }
        // The cast assumes the body class matches the type. Other types leave all body, URL and
        // size fields unset.
        if(msg.getType()==ECMessage.Type.TXT){
            ECTextMessageBody txtBody = (ECTextMessageBody)msg.getBody();
            dbMsg.setBODY(txtBody.getMessage());
        }else if(msg.getType()==ECMessage.Type.VOICE){
            ECVoiceMessageBody voiceBody = (ECVoiceMessageBody)msg.getBody();
            dbMsg.setLOCAL_URl(voiceBody.getLocalUrl());
            dbMsg.setDURATION(voiceBody.getDuration()+"");
            dbMsg.setREMOTE_URL(voiceBody.getRemoteUrl()+"");
            dbMsg.setFILE_SIZE(voiceBody.getLength()+"");
            // The voice, file and image branches all keep the file name in BACK_UP1.
            dbMsg.setBACK_UP1(voiceBody.getFileName());
        }else if(msg.getType()==ECMessage.Type.FILE){
            ECFileMessageBody fileBody = (ECFileMessageBody)msg.getBody();
            dbMsg.setLOCAL_URl(fileBody.getLocalUrl());
            dbMsg.setREMOTE_URL(fileBody.getRemoteUrl()+"");
            dbMsg.setFILE_SIZE(fileBody.getLength()+"");
            dbMsg.setBACK_UP1(fileBody.getFileName());
        } else if(msg.getType()==ECMessage.Type.IMAGE){
            ECImageMessageBody fileBody = (ECImageMessageBody)msg.getBody();
            dbMsg.setLOCAL_URl(fileBody.getLocalUrl());
            dbMsg.setREMOTE_URL(fileBody.getRemoteUrl()+"");
            dbMsg.setFILE_SIZE(fileBody.getLength()+"");
            dbMsg.setBACK_UP1(fileBody.getFileName());
        }
        // Every converted message starts with send status "0".
        dbMsg.setSEND_STATUS("0");
        dbMsg.setCREATE_DATE(msg.getMsgTime()+"");
        // The receive date is the conversion time, while CREATE_DATE keeps the message's own time.
        dbMsg.setRECEIVE_DATE(CommonUtils.getStrUnixTime());
        dbMsg.setUSER_DATA(msg.getUserData());
        return dbMsg;
    }

    /**
     * 将ECMessage转成会话实体
     * @param msg ECMessage
     * @param result 会话
     */
    public static DBChatList transformDBChatList(ECMessage msg, DBChatList result){
        // A null record starts fresh, so its unread count begins at 0.
        if(result==null){
            result = new DBChatList();
        }

        // For any other direction, cid keeps its previous value. A received message's session
        // is its sender, or the group for a group message.
        if(msg.getDirection()==ECMessage.Direction.RECEIVE){
            result.setCid(""+msg.getSessionId());
        }else if(msg.getDirection()==ECMessage.Direction.SEND){
            result.setCid(""+msg.getTo());
        }

        // c_time is overwritten with the current time on every call, not only when the record is
        // created.
        result.setC_time(CommonUtils.getUnixTime());
        result.setLast_title(msg.getNickName()+"");
        if(msg.getSessionId()!=null) {
            result.setSessionId(msg.getSessionId());
        }
        // Only text shows its content; file, voice and image use fixed labels, and any other type
        // leaves the preview as an empty string.
        String last_content="";
        if(msg.getType()==ECMessage.Type.TXT){
            ECTextMessageBody txtBody = (ECTextMessageBody)msg.getBody();
            last_content = txtBody.getMessage();
        }else if(msg.getType()==ECMessage.Type.FILE){
            last_content = "[文件]";
        }else if(msg.getType()==ECMessage.Type.VOICE){
            last_content = "[语音]";
        }else if(msg.getType()== ECMessage.Type.IMAGE){
            last_content = "[图片]";
        }
        result.setF_time(msg.getMsgTime()+"");
        result.setLast_content(last_content);
        // A sent message leaves the session read; each unread received one adds to its count.
        result.setIs_read(msg.getDirection()==ECMessage.Direction.SEND || msg.isRead());
        // For example, a stored count of 2 plus an unread received message gives 3, and any sent
        // message resets the count to 0.
        result.setN_read_num(result.getIs_read() ? 0 : result.getN_read_num() + 1);
        return result;
    }
}
