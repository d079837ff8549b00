// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im.group): the notice that member was
// removed from a group.
package com.yuntongxun.ecsdk.im.group;

public class ECRemoveMemberMsg extends ECGroupNoticeMessage {

    public ECRemoveMemberMsg(String groupId, String groupName, boolean discuss, String member) {
        super(ECGroupMessageType.REMOVE_MEMBER, groupId, groupName, discuss, member);
    }

    public String getMember() {
        return account;
    }
}
