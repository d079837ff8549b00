// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): an IM message. The stand-in
// ECChatManager fills in the id, the sender, the session and the direction when it sends one.
package com.yuntongxun.ecsdk;

public class ECMessage {

    public enum Type { TXT, VOICE, VIDEO, IMAGE, FILE, CALL }

    public enum Direction { SEND, RECEIVE }

    public enum MessageStatus { SUCCESS, FAILED }

    private final Type type;
    private String msgId;
    private String form;
    private String to;
    private String sessionId;
    private Direction direction;
    private MessageStatus msgStatus;
    private ECMessageBody body;
    private String userData;
    private long msgTime;
    private long id;

    private ECMessage(Type type) {
        this.type = type;
    }

    public static ECMessage createECMessage(Type type) {
        return new ECMessage(type);
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setMsgStatus(MessageStatus msgStatus) {
        this.msgStatus = msgStatus;
    }

    public ECMessageBody getBody() {
        return body;
    }

    public void setBody(ECMessageBody body) {
        this.body = body;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    /** No nicknames are kept here. */
    public String getNickName() {
        return null;
    }

    /** A message arrives unread; no read receipts are kept here. */
    public boolean isRead() {
        return false;
    }

    public boolean isNotify() {
        return false;
    }
}
