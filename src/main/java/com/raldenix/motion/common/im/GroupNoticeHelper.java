/*
 * Wraps the SDK's ECGroupManager for group chat actions and turns incoming group notices into
 * display text. One instance is created lazily by getHelper and then reused. insertNoticeMessage
 * formats a notice and hands the text to a listener. The other methods each start an asynchronous
 * group request and report the outcome through toasts or a caller's callback: answering join
 * requests or invitations, inviting, quitting, removing members, dismissing, listing or searching.
 * Every callback treats errorCode 200 as success.
 */
package com.raldenix.motion.common.im;

import android.text.TextUtils;

import com.raldenix.motion.common.utils.ToastUtils;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.im.ECAckType;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECGroupMatch;
import com.yuntongxun.ecsdk.im.ECGroupMember;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;
import com.yuntongxun.ecsdk.im.group.ECInviterMsg;
import com.yuntongxun.ecsdk.im.group.ECJoinGroupMsg;
import com.yuntongxun.ecsdk.im.group.ECProposerMsg;
import com.yuntongxun.ecsdk.im.group.ECRemoveMemberMsg;
import com.yuntongxun.ecsdk.im.group.ECReplyJoinGroupMsg;

import java.util.ArrayList;
import java.util.List;

public class GroupNoticeHelper {


    /**
     * Shared instance, created on the first getHelper call.
     */
    private static GroupNoticeHelper mHelper;

    public static GroupNoticeHelper getHelper(){
        if(mHelper == null){
            mHelper = new GroupNoticeHelper();
        }
        return mHelper;
    }

    private GroupNoticeHelper(){}



    /**
     * Fetched once when the instance is built. outBody, dismissGroup, getGroupMember, getMyGroup
     * and groupSearch use this reference. The reply, invite and quit methods ask SDKCodeHelper for
     * the manager on every call.
     */
    private ECGroupManager mGroupManager = SDKCodeHelper.getGroupManager();

    /**
     * 用于处理 通知的消息 并转换成 str
     * @param noticeMessage
     */
    public void insertNoticeMessage(ECGroupNoticeMessage noticeMessage,OnPushGroupNoticeMessageListener l){
        // Stays empty for notice types that have no text branch below, so the listener is still
        // called, with an empty string.
        String verifyMsg="";
        ECGroupNoticeMessage.ECGroupMessageType type = noticeMessage.getType();
        // Each branch casts the notice to the subclass its type implies and prefers the nickname.
        // When the nickname is empty it falls back to the member, proposer or admin id, and
        // isDiscuss picks discussion-group wording over group wording. Example: a JOIN notice with
        // no nickname, member u1 and not a discussion gives [u1] 加入了群组.
        if(type == ECGroupNoticeMessage.ECGroupMessageType.JOIN) {
            //收到直接入群到通知
            ECJoinGroupMsg joinMsg = (ECJoinGroupMsg) noticeMessage;
            if(TextUtils.isEmpty(joinMsg.getNickName())){
                if(joinMsg.isDiscuss()){
                    verifyMsg = "["+joinMsg.getMember()+"] 加入了讨论组";
                }else{
                    verifyMsg = "["+joinMsg.getMember()+"] 加入了群组";
                }
            }else{
                if(joinMsg.isDiscuss()){
                    verifyMsg = "["+joinMsg.getNickName()+"] 加入了讨论组";
                }else{
                    verifyMsg = "["+joinMsg.getNickName()+"] 加入了群组";
                }
            }

        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.PROPOSE){
            //申请加入群组 待管理员审批
             ECProposerMsg po = (ECProposerMsg) noticeMessage;
            // Proposal text appends the group name straight after the phrase, with no brackets or
            // space.
            if(TextUtils.isEmpty(po.getNickName())){
                if(po.isDiscuss()){
                    verifyMsg = "["+po.getProposer()+"]"+"申请加入讨论组"+noticeMessage.getGroupName();
                }else{
                    verifyMsg = "["+po.getProposer()+"]"+"申请加入群组"+noticeMessage.getGroupName();
                }
            }else{
                if(po.isDiscuss()){
                    verifyMsg = "["+po.getNickName()+"]"+"申请加入讨论组"+noticeMessage.getGroupName();
                }else{
                    verifyMsg = "["+po.getNickName()+"]"+"申请加入群组"+noticeMessage.getGroupName();
                }
            }

        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.INVITE) {
            //邀请加入群组的通知
            ECInviterMsg invireMsg = (ECInviterMsg) noticeMessage;
            if(TextUtils.isEmpty(invireMsg.getNickName())){
                if(invireMsg.isDiscuss()){
                    verifyMsg = "["+invireMsg.getAdmin()+"]邀请你加入讨论组 ["+noticeMessage.getGroupName()+"]";
                }else{
                    verifyMsg = "["+invireMsg.getAdmin()+"]邀请你加入群组 ["+noticeMessage.getGroupName()+"]";
                }
            }else{
                if(invireMsg.isDiscuss()){
                    verifyMsg = "["+invireMsg.getNickName()+"]邀请你加入讨论组 ["+noticeMessage.getGroupName()+"]";
                }else{
                    verifyMsg = "["+invireMsg.getNickName()+"]邀请你加入群组 ["+noticeMessage.getGroupName()+"]";
                }
            }


            ECGroup group = new ECGroup();
            group.setGroupId(noticeMessage.getGroupId());
            group.setName(noticeMessage.getGroupName());
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.REPLY_JOIN){
            //审批申请到通知  即 加入群组到请求 同意/不同意
            ECReplyJoinGroupMsg joinMsg = (ECReplyJoinGroupMsg)noticeMessage;
            // Fills an empty nickname with the member id. This changes the notice object that was
            // passed in, not only the text.
            if(TextUtils.isEmpty(joinMsg.getNickName())){
                joinMsg.setNickName(joinMsg.getMember());
            }
            verifyMsg = "["+joinMsg.getNickName()+"]的加入申请已回复 ["+noticeMessage.getGroupName()+"]";

        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.QUIT){
            //退出群组的通知
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.DISMISS){
            //群组解散的通知
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.REMOVE_MEMBER){
            //踢人通知  即被踢出群组的通知
            ECRemoveMemberMsg msg = (ECRemoveMemberMsg) noticeMessage;
            // Uses the member id only; unlike the other branches there is no nickname.
            verifyMsg = "["+msg.getMember()+"] 被移出群组 ["+noticeMessage.getGroupName()+"]";
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.REPLY_INVITE){
            //邀请加入群组结果回复通知  通知管理员  即 同意/不同意 加入群组
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.CHANGE_ADMIN){
            //群组主管理转让的通知
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.CHANGE_MEMBER_ROLE){
            //群组成员变更角色通知
        }else if(type == ECGroupNoticeMessage.ECGroupMessageType.MODIFY_GROUP){
            //群组修改变更通知
        }


        // When the listener is null the built text is dropped.
        if(l != null)l.onPushGroupNoticeMessage(verifyMsg);
    }



    /**
     * Answers a pending join request: isAgree maps to AGREE, otherwise REJECT, and applyBody is
     * passed through to ackJoinGroupRequest unchanged. Success shows nothing; any other code shows
     * a failure toast.
     */
    public void decide(boolean isAgree, String groupId, String applyBody){
        ECAckType ackType;
        if (isAgree) {
            ackType = ECAckType.AGREE;
        } else {
            ackType = ECAckType.REJECT;
        }
        ECGroupManager gManager = SDKCodeHelper.getGroupManager();
        gManager.ackJoinGroupRequest(groupId, applyBody,ackType, new ECGroupManager.OnAckJoinGroupRequestListener() {
            @Override
            public void onAckJoinGroupRequestComplete(ECError ecError, String s, String groupId) {
                if(ecError.errorCode == 200){

                } else {
                    ToastUtils.showLongToast("回复入群申请失败");
                }
            }
        });
    }

    /**
     * 回复群组邀请 同意/拒绝 加入群组
     */

    public void receiveGroupAsk(boolean isReceive, String groupId, String inviter) {
        // Answers an invitation the user received, passing inviter through to the SDK. Only
        // failures are reported, by toast.
        ECAckType ackType;
        if (isReceive) {
            ackType = ECAckType.AGREE;
        } else {
            ackType = ECAckType.REJECT;
        }
        ECGroupManager gManager = SDKCodeHelper.getGroupManager();
        gManager.ackInviteJoinGroupRequest(groupId, ackType, inviter, new ECGroupManager.OnAckInviteJoinGroupRequestListener() {
            @Override
            public void onAckInviteJoinGroupRequestComplete(
                    ECError ecError, String groupId) {
                if (ecError.errorCode != 200) {
                    ToastUtils.showLongToast("回复群聊邀请失败");
                }

            }
        });
    }

    /**
     * 邀请 群成员
     * @param isNeedConfirm 验证方式
     */

    public void ask2GroupChat(String[] askBody, String groupId, String declare, boolean isNeedConfirm) {
        // isNeedConfirm selects NEED_CONFIRM, otherwise FORCE_PULL. The callback reads the same
        // mode to choose its success toast; the NEED_CONFIRM toast adds that the invitees still
        // have to approve.
        ECGroupManager.InvitationMode confirm;
        if (isNeedConfirm) {
            confirm = ECGroupManager.InvitationMode.NEED_CONFIRM ;
        } else {
            confirm = ECGroupManager.InvitationMode.FORCE_PULL ;
        }
        ECGroupManager gManager = SDKCodeHelper.getGroupManager();
        gManager.inviteJoinGroup(groupId, declare, askBody, confirm, new ECGroupManager.OnInviteJoinGroupListener() {
            @Override
            public void onInviteJoinGroupComplete(ECError ecError, String groupId,
                                                  String[] member) {
                if (ecError.errorCode == 200) {
                    if (confirm == (ECGroupManager.InvitationMode.FORCE_PULL)) {
                        ToastUtils.showLongToast("邀请加入群组成功");
                    } else {
                        ToastUtils.showShortToast("邀请加入群组成功，等待对方验证通过");
                    }
                } else {
                    ToastUtils.showShortToast("邀请加入群组失败");
                }
            }
        });
    }

    /**
     * 退出 群组
     * @param groupId 群组id
     */

    public void quitGroup(String groupId) {
        // A failed quit shows the SDK's own errorMsg. Concatenating with an empty string turns a
        // null message into the text null.
        ECGroupManager gManage = SDKCodeHelper.getGroupManager();
        gManage.quitGroup(groupId, new ECGroupManager.OnQuitGroupListener() {
            @Override
            public void onQuitGroupComplete(ECError ecError, String groupId) {
                if (ecError.errorCode == 200) {
                    ToastUtils.showShortToast("退出群组成功");
                } else {
                    ToastUtils.showShortToast(""+ecError.errorMsg);
                }
            }
        });
    }

    /**
     *踢人
     * @param groupId 群id
     */

    public void outBody(String groupId, String body) {
        // body is passed as the member argument of deleteGroupMember on the cached manager. The
        // result is only shown as a toast.
        mGroupManager.deleteGroupMember(groupId, body, new ECGroupManager.OnDeleteGroupMembersListener() {

            @Override
            public void onDeleteGroupMembersComplete(ECError ecError,
                                                     String groupId, String member) {
                if (ecError.errorCode == 200) {
                    ToastUtils.showShortToast("踢人成功");
                } else {
                    ToastUtils.showShortToast("踢人失败");
                }

            }
        });
    }

    /**
     * 解散 群组
     *
     * @param groupId 群id
     */

    public void dismissGroup(String groupId) {
        // Deletes the whole group on the cached manager. The outcome is only shown as a toast.
        mGroupManager.deleteGroup(groupId, new ECGroupManager.OnDeleteGroupListener() {

            @Override
            public void onDeleteGroupComplete(ECError ecError, String groupId) {
                if (ecError.errorCode == 200) {
                    ToastUtils.showShortToast("群组解散成功");
                } else {
                    ToastUtils.showShortToast("解散失败");
                }

            }
        });
    }

    /**
     * 获取群成员 列表
     * @param groupId 群id
     */

    public void getGroupMember(String groupId) {
        // Fetches the members but keeps no list: success shows only the count, for example 人数5 for
        // five members. A null list counts as failure.
        mGroupManager.queryGroupMembers(groupId, new ECGroupManager.OnQueryGroupMembersListener() {
            @Override
            public void onQueryGroupMembersComplete(ECError ecError,
                                                    List<ECGroupMember> list) {
                if (ecError.errorCode == 200 && list != null) {
                    ToastUtils.showShortToast("人数" + list.size());
                } else {
                    ToastUtils.showShortToast("获取群成员失败");
                }

            }
        });
    }

    /**
     * 获取我管理 的群
     */

    public void getMyGroup(OnGetMyGroup l) {
        // l.result gets the SDK's list only on success. On failure l is not called, so the caller
        // gets no signal besides the toast.
        mGroupManager.queryOwnGroups(new ECGroupManager.OnQueryOwnGroupsListener() {
            @Override
            public void onQueryOwnGroupsComplete(ECError ecError, List<ECGroup> list) {
                if (200 == ecError.errorCode) {
                    l.result(list);
                } else {
                    ToastUtils.showShortToast("获取失败");
                }

            }
        });
    }


    /**
     * 搜索 群id
     */

    public void groupSearch(String key, final OnSearch onSearch) {
        // Searches public groups by group id, with key as the keyword. Exactly one of onSuccess
        // and onError runs, and onError covers both a failed request and a success with a null
        // list.
        ECGroupMatch match = new ECGroupMatch(ECGroupMatch.SearchType.GROUPID);
        match.setKeywords(key);
        mGroupManager.searchPublicGroups(match, new ECGroupManager.OnSearchPublicGroupsListener() {
            @Override
            public void onSearchPublicGroupsComplete(ECError ecError, List<ECGroup> list) {
                if (ecError.errorCode == 200) {
                    if (list != null) {
                        // onSuccess takes an ArrayList, so the SDK's List is cast; a List of
                        // another class would throw ClassCastException here.
                        onSearch.onSuccess((ArrayList) list);
                    } else {
                        onSearch.onError();
                    }

                }else{
                    onSearch.onError();
                }

            }
        });
    }


    /**
     * Receives the text built by insertNoticeMessage, which is empty for notice types without a
     * text branch.
     */
    public interface OnPushGroupNoticeMessageListener{
        void onPushGroupNoticeMessage(String type);
    }

    /**
     * Called only when queryOwnGroups succeeds, with the SDK's list.
     */
    public interface  OnGetMyGroup{
        void result(List<ECGroup> l);
    }
    /**
     * One of these two runs for each groupSearch call.
     */
    public interface  OnSearch{
        void onSuccess(ArrayList<ECGroup> ecGroups);
        void onError();
    }


}
