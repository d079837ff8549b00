// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im.group): the notice that the owner
// answered member's request to join.
package com.yuntongxun.ecsdk.im.group;

public class ECReplyJoinGroupMsg extends ECGroupNoticeMessage {

    public ECReplyJoinGroupMsg(String groupId, String groupName, boolean discuss, String member) {
        super(ECGroupMessageType.REPLY_JOIN, groupId, groupName, discuss, member);
    }

    public String getMember() {
        return account;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
