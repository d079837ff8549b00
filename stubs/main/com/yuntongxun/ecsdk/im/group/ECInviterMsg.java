// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im.group): the notice, to an invited
// account, that admin invites it to a group.
package com.yuntongxun.ecsdk.im.group;

public class ECInviterMsg extends ECGroupNoticeMessage {

    public ECInviterMsg(String groupId, String groupName, boolean discuss, String admin) {
        super(ECGroupMessageType.INVITE, groupId, groupName, discuss, admin);
    }

    public String getAdmin() {
        return account;
    }
}
