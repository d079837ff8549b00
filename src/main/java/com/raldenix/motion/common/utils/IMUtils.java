/*
 * Wraps the messaging SDK to estimate voice clip length and to set up group chats. Creating a
 * group chains three asynchronous steps. CreateGroup asks the SDK to create the group, and its
 * callback calls OnInviteJoin with the new id and the member list. A successful invite then calls
 * sendMessage, which sends a welcome text and records the chat list row and the message through
 * ChatListManager and MessageManager. In each callback, an error code of 200 marks success.
 * QueryGroup only logs a group's members.
 */
package com.raldenix.motion.common.utils;

import android.content.Context;
import android.util.Log;

import com.raldenix.motion.common.im.ImChatHelper;
import com.raldenix.motion.common.storage.Transform;
import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.helper.ChatListManager;
import com.raldenix.motion.common.storage.helper.MessageManager;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECGroupMember;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import java.io.File;
import java.util.List;

public class IMUtils
{
    /**
     * 获取语音文件时长
     */
    public static int calculateVoiceTime(String file)
    {
        int ret = 0;
        File soundFile = new File(file);
        // A missing file gives 0, which is distinct from the floor of 1 applied to files that
        // exist.
        if (!soundFile.exists())
        {
            ret = 0;

        }
        else
        {
            // Divides the byte length by 650 in whole numbers, then clamps the result to 1..60.
            // For example, 1300 bytes give 2, 300 bytes give 0 raised to 1, and 52000 bytes give
            // 80 capped to 60.
            int time = (int) Math.ceil(soundFile.length() / 650);
            if (time > 60)
            {
                time = 60;
            }
            else if (time < 1)
                time = 1;
            ret = time;

        }
        return ret;

    }

    /*
    * 创建群组
    * */
    public static void CreateGroup(final String name, final String[] member, final Context context)
    {
        ECGroup group = new ECGroup();
        // The fixed prefix is joined to the caller's name to form the group name.
        group.setName("跑团" + name);
        // 群组类型
        group.setScope(ECGroup.Scope.TEMP);
        group.setPermission(ECGroup.Permission.NEED_AUTH);//设置需要验证
        group.setIsDiscuss(false);
        // 发起创建群组请求
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        // Returns at once. member and context are captured for the callback, which runs after the
        // server replies.
        groupManager.createGroup(group, new ECGroupManager.OnCreateGroupListener()
        {
            @Override
            public void onCreateGroupComplete(ECError error, ECGroup ecGroup)
            {
                if (error.errorCode == 200)// 群组创建成功
                {
                    // Members are invited only on success, using the id the server assigned to the
                    // group.
                    OnInviteJoin(ecGroup.getGroupId(), member, context);
                }
                else
                {
                    // A failure is only logged; the caller is not told.
                    Log.e("ECSDK_Demo", "create group fail , errorCode=" + error.errorCode);

                }
            }
        });

    }

    /*
    * 邀请别人加入群聊
    * */
    public static void OnInviteJoin(final String id, String[] member, final Context context)
    {
        final String groupId = id;
        String declare = "Tony邀请Smith加入群组";
        final String[] members = member;

        // confirm is fixed at FORCE_PULL, so on success the welcome message is sent straight away
        // with the group id.
        final ECGroupManager.InvitationMode confirm = ECGroupManager.InvitationMode.FORCE_PULL;

        ECGroupManager groupManager = ECDevice.getECGroupManager();
        groupManager.inviteJoinGroup(groupId, declare, members, confirm,
                new ECGroupManager.OnInviteJoinGroupListener()
                {
                    @Override
                    public void onInviteJoinGroupComplete(ECError error, String groupId, String[] memberArray)
                    {
                        // ECError error.errorCode 返回200 说明请求成功
                        if (error.errorCode == 200)
                        {
                            if (confirm == ECGroupManager.InvitationMode.FORCE_PULL)
                            {
                                // id is the group id, so the welcome message goes to the group's
                                // session.
                                sendMessage(id);
                            }
                            else
                            {
                                ToastUtils.showShortToast("邀请加入群组成功，请等待Smith验证");
                            }
                        }
                    }
                });
    }
    /*
    * 群聊成员查询
    * */
    public static void QueryGroup(String id)
    {
        String grouId = id;
        ECGroupManager groupManager = ECDevice.getECGroupManager();
        // Members are logged only on success, and nothing is returned to the caller.
        groupManager.queryGroupMembers(grouId, new ECGroupManager.OnQueryGroupMembersListener()
        {
            @Override
            public void onQueryGroupMembersComplete(ECError error, List<ECGroupMember> members)
            {
                // 请求成功时输出成员列表
                if (error.errorCode == 200)
                {
                    Log.i("TAG", "" + members.toString());
                }
            }

        });
    }

    public static void sendMessage(final String id)
    {
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);

        // The sender is the stored user's id as text, which requires a saved profile.
        msg.setForm("" + HibernateUtils.getUserInfo().getUser_id());
        msg.setMsgTime(System.currentTimeMillis());
        msg.setTo(id);
        // The recipient and the session id are both the target id, which the chat list lookup
        // below uses as its cid.
        msg.setSessionId(id);
        msg.setDirection(ECMessage.Direction.SEND);
        // 创建一个文本消息体，并添加到消息对象中
        ECTextMessageBody msgBody = new ECTextMessageBody("欢迎加入我的跑团");
        msg.setBody(msgBody);
        ECChatManager manager = ECDevice.getECChatManager();
        manager.sendMessage(msg, new ECChatManager.OnSendMessageListener()
        {
            @Override
            public void onSendMessageComplete(ECError ecError, ECMessage ecMessage)
            {
                // The record is written whenever a message object comes back, whatever ecError
                // holds.
                if (ecMessage != null)
                {
                    // Keeps one chat list row per recipient, inserted when missing and otherwise
                    // updated. The message row is added in both cases. Received messages are
                    // stored under the same lock.
                    synchronized (ImChatHelper.getInstance())
                    {
                    DBChatList dbChatList = ChatListManager.instance().select(ecMessage.getTo());
                    if (dbChatList == null)
                    {
                        ChatListManager.instance().insertData(Transform.transformDBChatList(ecMessage, dbChatList));
                    }
                    else
                    {
                        dbChatList = Transform.transformDBChatList(ecMessage, dbChatList);
                        ChatListManager.instance().upData(dbChatList);
                    }
                    MessageManager.instance().insertData(Transform.transformECMessage(ecMessage));
                    }
                }
            }

            @Override
            public void onProgress(String s, int i, int i1)
            {

            }
        });
    }
}
