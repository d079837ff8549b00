// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im.group): the notice that member joined
// a group.
package com.yuntongxun.ecsdk.im.group;

public class ECJoinGroupMsg extends ECGroupNoticeMessage {

    public ECJoinGroupMsg(String groupId, String groupName, boolean discuss, String member) {
        super(ECGroupMessageType.JOIN, groupId, groupName, discuss, member);
    }

    public String getMember() {
        return account;
    }
}
