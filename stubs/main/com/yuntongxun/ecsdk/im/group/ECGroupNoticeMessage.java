// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im.group): a group notice, made by the
// stand-in ECGroupManager (or by a test through ECDevice.deliverGroupNotice). account is the
// member the notice is about (who joined, proposed, invited, was removed, quit or dismissed).
package com.yuntongxun.ecsdk.im.group;

public class ECGroupNoticeMessage {

    public enum ECGroupMessageType {
        JOIN, PROPOSE, INVITE, REPLY_JOIN, QUIT, DISMISS, REMOVE_MEMBER, REPLY_INVITE, CHANGE_ADMIN,
        CHANGE_MEMBER_ROLE, MODIFY_GROUP
    }

    private final ECGroupMessageType type;
    private final String groupId;
    private final String groupName;
    private final boolean discuss;
    protected final String account;
    protected String nickName;

    public ECGroupNoticeMessage(ECGroupMessageType type, String groupId, String groupName, boolean discuss,
                                String account) {
        this.type = type;
        this.groupId = groupId;
        this.groupName = groupName;
        this.discuss = discuss;
        this.account = account;
    }

    public ECGroupMessageType getType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isDiscuss() {
        return discuss;
    }

    /** No nicknames are kept here, so it stays null unless set. */
    public String getNickName() {
        return nickName;
    }
}
