// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im.group): the notice, to the group's
// owner, that proposer asks to join.
package com.yuntongxun.ecsdk.im.group;

public class ECProposerMsg extends ECGroupNoticeMessage {

    public ECProposerMsg(String groupId, String groupName, boolean discuss, String proposer) {
        super(ECGroupMessageType.PROPOSE, groupId, groupName, discuss, proposer);
    }

    public String getProposer() {
        return account;
    }
}
