// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): groups kept in memory (the first member
// is the owner). Each operation answers through its listener and leaves group notices for the
// members concerned in ECDevice's store.
package com.yuntongxun.ecsdk;

import com.yuntongxun.ecsdk.im.ECAckType;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECGroupMatch;
import com.yuntongxun.ecsdk.im.ECGroupMember;
import com.yuntongxun.ecsdk.im.group.ECGroupNoticeMessage;
import com.yuntongxun.ecsdk.im.group.ECInviterMsg;
import com.yuntongxun.ecsdk.im.group.ECJoinGroupMsg;
import com.yuntongxun.ecsdk.im.group.ECRemoveMemberMsg;
import com.yuntongxun.ecsdk.im.group.ECReplyJoinGroupMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ECGroupManager {

    public enum InvitationMode { NEED_CONFIRM, FORCE_PULL }

    public interface OnCreateGroupListener {
        void onCreateGroupComplete(ECError error, ECGroup group);
    }

    public interface OnInviteJoinGroupListener {
        void onInviteJoinGroupComplete(ECError error, String groupId, String[] members);
    }

    public interface OnQueryGroupMembersListener {
        void onQueryGroupMembersComplete(ECError error, List<ECGroupMember> members);
    }

    public interface OnAckJoinGroupRequestListener {
        void onAckJoinGroupRequestComplete(ECError error, String member, String groupId);
    }

    public interface OnAckInviteJoinGroupRequestListener {
        void onAckInviteJoinGroupRequestComplete(ECError error, String groupId);
    }

    public interface OnQuitGroupListener {
        void onQuitGroupComplete(ECError error, String groupId);
    }

    public interface OnDeleteGroupMembersListener {
        void onDeleteGroupMembersComplete(ECError error, String groupId, String member);
    }

    public interface OnDeleteGroupListener {
        void onDeleteGroupComplete(ECError error, String groupId);
    }

    public interface OnQueryOwnGroupsListener {
        void onQueryOwnGroupsComplete(ECError error, List<ECGroup> groups);
    }

    public interface OnSearchPublicGroupsListener {
        void onSearchPublicGroupsComplete(ECError error, List<ECGroup> groups);
    }

    /**
     * Groups, member lists and pending invitations live only in these static maps inside this
     * process, so they are lost when it ends; the real SDK keeps groups on the Yuntongxun server.
     */
    private static final Map<String, ECGroup> sGroups = new LinkedHashMap<>();
    private static final Map<String, List<String>> sMembers = new HashMap<>();
    /** Accounts invited with NEED_CONFIRM that have not answered yet. */
    private static final Map<String, List<String>> sInvited = new HashMap<>();
    private static int sLastId = 80000;

    ECGroupManager() {
    }

    /** The members of the group groupId, or null when no such group exists. */
    static synchronized List<String> members(String groupId) {
        List<String> members = sMembers.get(groupId);
        return members == null ? null : new ArrayList<>(members);
    }

    private static ECError ok() {
        return new ECError(200, "");
    }

    private static ECError noGroup(String groupId) {
        return new ECError(404, "no group " + groupId);
    }

    /** Leaves notice for every member of groupId except the account skip. */
    private static void notice(String groupId, String skip, ECGroupNoticeMessage notice) {
        for (String account : sMembers.get(groupId)) {
            if (!account.equals(skip)) {
                ECDevice.keep(account, notice);
            }
        }
    }

    private static void join(String groupId, String account) {
        ECGroup group = sGroups.get(groupId);
        notice(groupId, account, new ECJoinGroupMsg(groupId, group.getName(), group.isDiscuss(), account));
        sMembers.get(groupId).add(account);
    }

    public void createGroup(final ECGroup group, final OnCreateGroupListener listener) {
        synchronized (ECGroupManager.class) {
            // The id comes from a local counter that starts after 80000, so the first group made
            // is g80001; in the real SDK the server assigns the group id in its reply.
            group.setGroupId("g" + (++sLastId));
            sGroups.put(group.getGroupId(), group);
            List<String> members = new ArrayList<>();
            members.add(ECDevice.getUser());
            sMembers.put(group.getGroupId(), members);
            sInvited.put(group.getGroupId(), new ArrayList<String>());
        }
        // No request goes over the network here: the result is only posted to the listener through
        // ECDevice, while the real SDK reports after the server answers.
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onCreateGroupComplete(ok(), group);
            }
        });
    }

    public void inviteJoinGroup(final String groupId, String declare, final String[] members,
                                InvitationMode mode, final OnInviteJoinGroupListener listener) {
        final ECError error;
        synchronized (ECGroupManager.class) {
            ECGroup group = sGroups.get(groupId);
            if (group == null) {
                error = noGroup(groupId);
            } else {
                for (String account : members) {
                    if (sMembers.get(groupId).contains(account)) {
                        continue;
                    }
                    ECDevice.keep(account, new ECInviterMsg(groupId, group.getName(), group.isDiscuss(), ECDevice.getUser()));
                    if (mode == InvitationMode.FORCE_PULL) {
                        join(groupId, account);
                    } else {
                        sInvited.get(groupId).add(account);
                    }
                }
                error = ok();
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onInviteJoinGroupComplete(error, groupId, members);
            }
        });
        ECDevice.flush();
    }

    public void ackInviteJoinGroupRequest(final String groupId, ECAckType ack, String inviter,
                                          final OnAckInviteJoinGroupRequestListener listener) {
        final ECError error;
        synchronized (ECGroupManager.class) {
            String me = ECDevice.getUser();
            if (sGroups.get(groupId) == null) {
                error = noGroup(groupId);
            } else if (!sInvited.get(groupId).remove(me)) {
                error = new ECError(403, "not invited to " + groupId);
            } else {
                if (ack == ECAckType.AGREE) {
                    join(groupId, me);
                }
                error = ok();
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onAckInviteJoinGroupRequestComplete(error, groupId);
            }
        });
        ECDevice.flush();
    }

    public void ackJoinGroupRequest(final String groupId, final String member, ECAckType ack,
                                    final OnAckJoinGroupRequestListener listener) {
        final ECError error;
        synchronized (ECGroupManager.class) {
            if (sGroups.get(groupId) == null) {
                error = noGroup(groupId);
            } else {
                if (ack == ECAckType.AGREE && !sMembers.get(groupId).contains(member)) {
                    join(groupId, member);
                }
                ECGroup group = sGroups.get(groupId);
                ECDevice.keep(member, new ECReplyJoinGroupMsg(groupId, group.getName(), group.isDiscuss(), member));
                error = ok();
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onAckJoinGroupRequestComplete(error, member, groupId);
            }
        });
        ECDevice.flush();
    }

    public void queryGroupMembers(String groupId, final OnQueryGroupMembersListener listener) {
        final ECError error;
        final List<ECGroupMember> list = new ArrayList<>();
        List<String> members = members(groupId);
        if (members == null) {
            error = noGroup(groupId);
        } else {
            for (String account : members) {
                list.add(new ECGroupMember(account));
            }
            error = ok();
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryGroupMembersComplete(error, list);
            }
        });
    }

    public void quitGroup(final String groupId, final OnQuitGroupListener listener) {
        final ECError error;
        synchronized (ECGroupManager.class) {
            ECGroup group = sGroups.get(groupId);
            String me = ECDevice.getUser();
            if (group == null || !sMembers.get(groupId).remove(me)) {
                error = noGroup(groupId);
            } else {
                notice(groupId, me, new ECGroupNoticeMessage(ECGroupNoticeMessage.ECGroupMessageType.QUIT,
                        groupId, group.getName(), group.isDiscuss(), me));
                error = ok();
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onQuitGroupComplete(error, groupId);
            }
        });
        ECDevice.flush();
    }

    public void deleteGroupMember(final String groupId, final String member,
                                  final OnDeleteGroupMembersListener listener) {
        final ECError error;
        synchronized (ECGroupManager.class) {
            ECGroup group = sGroups.get(groupId);
            if (group == null || !sMembers.get(groupId).contains(member)) {
                error = noGroup(groupId);
            } else {
                notice(groupId, ECDevice.getUser(), new ECRemoveMemberMsg(groupId, group.getName(), group.isDiscuss(), member));
                sMembers.get(groupId).remove(member);
                error = ok();
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeleteGroupMembersComplete(error, groupId, member);
            }
        });
        ECDevice.flush();
    }

    public void deleteGroup(final String groupId, final OnDeleteGroupListener listener) {
        final ECError error;
        synchronized (ECGroupManager.class) {
            ECGroup group = sGroups.get(groupId);
            String me = ECDevice.getUser();
            if (group == null) {
                error = noGroup(groupId);
            } else if (!sMembers.get(groupId).get(0).equals(me)) {
                error = new ECError(403, "only the owner dismisses " + groupId);
            } else {
                notice(groupId, me, new ECGroupNoticeMessage(ECGroupNoticeMessage.ECGroupMessageType.DISMISS,
                        groupId, group.getName(), group.isDiscuss(), me));
                sGroups.remove(groupId);
                sMembers.remove(groupId);
                sInvited.remove(groupId);
                error = ok();
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onDeleteGroupComplete(error, groupId);
            }
        });
        ECDevice.flush();
    }

    public void queryOwnGroups(final OnQueryOwnGroupsListener listener) {
        final List<ECGroup> list = new ArrayList<>();
        synchronized (ECGroupManager.class) {
            for (ECGroup group : sGroups.values()) {
                if (sMembers.get(group.getGroupId()).contains(ECDevice.getUser())) {
                    list.add(group);
                }
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onQueryOwnGroupsComplete(ok(), list);
            }
        });
    }

    /** Searches by group id (the one search type the app uses). */
    public void searchPublicGroups(ECGroupMatch match, final OnSearchPublicGroupsListener listener) {
        final List<ECGroup> list = new ArrayList<>();
        synchronized (ECGroupManager.class) {
            ECGroup group = sGroups.get(match.getKeywords());
            if (group != null) {
                list.add(group);
            }
        }
        ECDevice.post(new Runnable() {
            @Override
            public void run() {
                listener.onSearchPublicGroupsComplete(ok(), list);
            }
        });
    }
}
