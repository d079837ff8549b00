/*
 * Drives the app's chat features end to end under Robolectric. Each test starts a local ApiServer,
 * registers a user and logs in through the login screen with a Phone driver. It then injects IM
 * events through ECDevice, such as incoming texts, group notices and calls, and checks both the
 * screens and the stored conversations and messages. The helpers share the server and phone
 * fields, so login or logIn must run before any helper that reads the screen. The tests use
 * phone.tick and phone.settle to space message timestamps and to let callbacks finish before
 * asserting.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import com.baidu.location.LocationClient;
import com.raldenix.motion.common.Config;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.CreateGroupChat;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.FriendRequestList;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.im.ImChatHelper;
import com.raldenix.motion.common.im.VoViHelper;
import com.raldenix.motion.common.storage.entity.DBChatList;
import com.raldenix.motion.common.storage.entity.DBMessage;
import com.raldenix.motion.common.storage.helper.ChatListManager;
import com.raldenix.motion.common.storage.helper.DBManager;
import com.raldenix.motion.common.storage.helper.MessageManager;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.ChatListActivity;
import com.raldenix.motion.v.activity.ChattingActivity;
import com.raldenix.motion.v.activity.FriendDetailActivity;
import com.raldenix.motion.v.activity.GroupInfoActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.VideoActivity;
import com.raldenix.motion.v.activity.VoIPCallActivity;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.ECVoIPCallManager;
import com.yuntongxun.ecsdk.im.ECGroup;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.im.group.ECInviterMsg;
import com.yuntongxun.ecsdk.im.group.ECJoinGroupMsg;
import com.yuntongxun.ecsdk.im.group.ECRemoveMemberMsg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own server with its own
     * accounts.
     */
    private ApiServer server;
    /**
     * Created anew by logIn and null until then, so shows and every other screen helper need a
     * login first.
     */
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        // A fresh phone: no conversations stored, no screen of an earlier test listening.
        ImChatHelper.setOnMessageReportCallback(null);
        ChatListManager.instance().getDao().deleteAll();
        DBManager.getInstance().getDaoSession().getDBMessageDao().deleteAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers the number on the server and keeps it as the app's user. */
    private UserInfo register(String number, String nickname) {
        // Clears any stored user first, so the saved info is the only account the app holds.
        HibernateUtils.logout();
        UserInfo u = NetAndStorageTest.register(server, nickname, number, null);
        HibernateUtils.saveUserInfo(u);
        return u;
    }

    /** Registers the number, then logs in through the login screen. */
    private void login(String number, String nickname) {
        register(number, nickname);
        logIn(number);
    }

    /**
     * Logs in a number that is already registered, without registering it. This lets a test
     * register several accounts first and then log in as one of them.
     */
    private void logIn(String number) {
        HibernateUtils.logout();
        phone = new Phone();
        phone.start(MainActivity.class);
        phone.settle();
        phone.type("login_username", number);
        phone.type("login_password", "pw");
        phone.tap("btn_login");
        // Settles up to 20 times until MainActivity is in front and stops early once it is. It
        // does not fail if MainActivity never appears, so a later assertion catches that.
        for (int i = 0; i < 20 && !(phone.activity() instanceof MainActivity); i++) {
            phone.settle();
        }
    }

    /** Makes a and b friends through the server: a asks, b accepts. */
    private void befriend(UserInfo a, UserInfo b) {
        // Makes a the stored user, so the friend request goes out under a's identity.
        HibernateUtils.logout();
        HibernateUtils.saveUserInfo(a);
        // The model is built without a view, so results come back only through the Result holders.
        // Each holder is awaited, which keeps the three server calls in order.
        SocialModel model = new SocialModel(null);
        NetAndStorageTest.Result<EmptyEntity> asked = new NetAndStorageTest.Result<>();
        model.friendRequest(GenerateParam.friendRequest(b.getUser_id(), "hi", "0", ""), asked);
        asked.await();
        HibernateUtils.logout();
        HibernateUtils.saveUserInfo(b);
        NetAndStorageTest.Result<List<FriendRequestList>> list = new NetAndStorageTest.Result<>();
        model.friendRequestList(list);
        NetAndStorageTest.Result<EmptyEntity> accepted = new NetAndStorageTest.Result<>();
        // Takes the first entry of b's request list, so it relies on a's request being the only
        // one pending for the fresh account b. Afterwards b stays the stored user until the next
        // logIn.
        model.friendRequestResult(GenerateParam.friendRequestResult(list.await().get(0).getId(), "1"), accepted);
        accepted.await();
    }

    /** Whether the screen shows text within a few seconds, as a user waits for an answer. */
    private boolean shows(String text) {
        // Joins every screen dump seen across up to ten settles. Text that appears and then goes
        // away, such as a toast, still counts.
        String seen = phone.screen();
        for (int i = 0; i < 10 && !seen.contains(text); i++) {
            phone.settle();
            seen += phone.screen();
        }
        return seen.contains(text);
    }

    /**
     * Tests index into this list by position, so they depend on the order it returns: newest or
     * pinned first, as the assertions expect.
     */
    private static List<DBChatList> conversations() {
        return ChatListManager.instance().selete();
    }

    /**
     * The create callback is ignored and the passed-in object is returned. Callers read getGroupId
     * from it at once, so they rely on createGroup filling the id before it returns.
     */
    private static ECGroup imGroup(String name) {
        ECGroup group = new ECGroup();
        group.setName(name);
        ECDevice.getECGroupManager().createGroup(group, new ECGroupManager.OnCreateGroupListener() {
            @Override
            public void onCreateGroupComplete(ECError error, ECGroup g) {
            }
        });
        return group;
    }

    /**
     * Builds an incoming text whose recipient is the group id, which is how tests make a message
     * land in a group conversation rather than a direct one.
     */
    private static ECMessage groupText(String from, String groupId, String text) {
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
        msg.setForm(from);
        msg.setTo(groupId);
        msg.setBody(new ECTextMessageBody(text));
        return msg;
    }

    @Test
    public void loginLogsTheImClientInWithThePhone() {
        login("13810000001", "amy");
        // Logging in must also sign the IM client in under the phone number.
        assertEquals("13810000001", Config.IM.uid);
        ECDevice.receiveFrom("13910000001", "hello amy");
        phone.settle();
        // selete2 returns the stored messages of the conversation with that peer. Exactly one must
        // exist, addressed to the logged-in number.
        List<DBMessage> got = MessageManager.instance().selete2("13910000001");
        assertEquals(1, got.size());
        assertEquals("hello amy", got.get(0).getBODY());
        assertEquals("13810000001", got.get(0).getTo());
    }

    @Test
    public void chatListShowsConversationsAndMarksPinsDeletes() {
        login("13810000002", "bob");
        ECDevice.receiveFrom("13910000021", "first");
        // tick(1) advances time, so each message gets a later timestamp than the one before and
        // the list order is fixed.
        phone.tick(1);
        ECDevice.receiveFrom("13910000022", "second");
        phone.tick(1);
        ECDevice.receiveFrom("13910000022", "third");
        phone.settle();
        phone.start(ChatListActivity.class);
        phone.settle();
        String screen = phone.screen();
        // Newest first: the row ending in "third" sits above the older "first" conversation.
        assertTrue(screen, screen.indexOf("third") < screen.indexOf("first"));
        // Two messages from the same peer merge into one row with an unread badge of 2.
        assertTrue(screen, screen.contains("[vcl_num] 2"));

        // A long press opens the row menu. Pinning "first" must lift it above the newer
        // conversation even after the list is reopened.
        phone.press("first");
        phone.tap("置顶");
        phone.back();
        phone.start(ChatListActivity.class);
        screen = phone.screen();
        assertTrue(screen, screen.indexOf("first") < screen.indexOf("third"));

        phone.press("third");
        phone.tap("标为已读/未读");
        // The pinned conversation stays at index 0, so index 1 is the "third" one, which must now
        // be marked read.
        assertTrue(conversations().get(1).getIs_read());
        phone.press("third");
        phone.tap("删除");
        assertEquals(1, conversations().size());
        assertFalse(phone.screen().contains("third"));

        // Tapping the one remaining row opens its chat, which must show the earlier message.
        phone.tap("first");
        assertTrue(phone.activity() instanceof ChattingActivity);
        assertTrue(shows("first"));
    }

    @Test
    public void oneToOneChatSendsReceivesAndOpensThePeer() {
        login("13810000003", "cat");
        ECDevice.receiveFrom("13910000003", "hi cat");
        phone.settle();
        phone.start(ChatListActivity.class);
        // Opens the conversation by tapping its preview text.
        phone.tap("hi cat");
        phone.type("foot_top_input_content", "hi there");
        phone.tap("foot_top_btn_send");
        assertTrue(shows("[chatting_content_itv] hi there"));
        ECDevice.receiveFrom("13910000003", "how are you");
        phone.settle();
        assertTrue(shows("[chatting_user_tv] how are you"));
        // Three messages are stored: the incoming greeting, the sent reply and the second incoming
        // message.
        assertEquals(3, MessageManager.instance().selete2("13910000003").size());
        DBChatList c = conversations().get(0);
        assertEquals("how are you", c.getLast_content());
        // The unread count stays 0 because the last message arrived while its chat was open.
        assertEquals(0, c.getN_read_num());

        phone.tap("详情");
        assertTrue(phone.activity() instanceof FriendDetailActivity);
    }

    @Test
    public void chatSendsVoiceImagePhotoAndFile() throws IOException {
        login("13810000004", "dan");
        ECDevice.receiveFrom("13910000004", "send me things");
        phone.settle();
        phone.start(ChatListActivity.class);
        phone.tap("send me things");

        // Switches the input bar to voice mode, then holds the speak button for 3000 ms.
        phone.tap("foot_top_mode_switch");
        phone.hold("foot_top_btn_speak", 3000);
        // Three seconds of frames and the file's header round up to 4.
        assertTrue(shows("4''"));

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Places a picture in the public pictures folder before the album option is tapped.
        write(new File(pictures, "run.jpg"));
        phone.tap("foot_top_open_more");
        phone.tap("相册");

        // The album pick and this camera shot each add one image message, giving the two images
        // counted below.
        phone.tap("拍摄");
        phone.file("plan.pdf", "plan");
        phone.tap("文件");
        assertTrue(shows("[文件] plan.pdf"));

        // Counts the stored messages by type ordinal. The expected counts are one voice note, two
        // images and one file.
        int voice = 0, image = 0, file = 0;
        for (DBMessage m : MessageManager.instance().selete2("13910000004")) {
            voice += m.getType() == ECMessage.Type.VOICE.ordinal() ? 1 : 0;
            image += m.getType() == ECMessage.Type.IMAGE.ordinal() ? 1 : 0;
            file += m.getType() == ECMessage.Type.FILE.ordinal() ? 1 : 0;
        }
        assertEquals(1, voice);
        assertEquals(2, image);
        assertEquals(1, file);
        // The conversation preview shows the label of the last item sent, the file.
        assertEquals("[文件]", conversations().get(0).getLast_content());
    }

    /**
     * Creates the parent directories first, because the pictures folder may not exist in the test
     * environment. It then writes four fixed bytes as the picture's content.
     */
    private static void write(File f) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
    }

    @Test
    public void groupChatFromContactsExistsInImAndOnTheServer() {
        // fay will be chosen as a member later. ola registers next and becomes the stored user, so
        // the group created below is ola's.
        UserInfo friend = register("13810000015", "fay");
        register("13810000025", "ola");
        NetAndStorageTest.Result<CreateGroupChat> olas = new NetAndStorageTest.Result<>();
        // The group is created at the same coordinates that are fed to eve's phone later, so it
        // can turn up when eve searches for groups.
        new SocialModel(null).createGroupChat(GenerateParam.createGroupChat("39.9", "116.4", "", "park"), olas);
        olas.await();
        // eve registers last and befriends fay, so fay is in eve's contacts when the group is
        // built.
        befriend(register("13810000005", "eve"), friend);
        logIn("13810000005");
        // The fix matches ola's group coordinates.
        LocationClient.feed(39.9, 116.4, 10f);
        phone.tap("main_btn_4");
        phone.tap("social_btn_create_group");
        phone.tap("choose_join");
        phone.tap("确定");
        phone.tap("create_group_y");
        // Creating the group adds exactly one conversation, whose session id starts with "g". That
        // conversation must already hold the welcome text.
        assertEquals(1, conversations().size());
        String groupId = conversations().get(0).getSessionId();
        assertTrue(groupId, groupId.startsWith("g"));
        String texts = "";
        for (DBMessage m : MessageManager.instance().selete2(groupId)) {
            texts += m.getBODY() + "\n";
        }
        assertTrue(texts, texts.contains("欢迎加入我的跑团"));

        phone.back();
        phone.tap("social_btn_inquire");
        // The group search lists eve's own group, named after her nickname.
        assertTrue(shows("eve跑团"));
        phone.tap("eve跑团");
        assertTrue(phone.activity() instanceof GroupInfoActivity);
        // The group info screen lists fay as a member.
        assertTrue(shows("[tv] fay"));
        phone.tap("group_info_apply_in");
        // Applying to your own group gives one toast. Applying to ola's group succeeds once, and a
        // second application gives a third, different toast.
        assertTrue(shows("toast: 你已在该跑团中"));
        phone.back();
        phone.tap("ola跑团");
        phone.tap("group_info_apply_in");
        assertTrue(shows("toast: 申请成功"));
        phone.tap("group_info_apply_in");
        assertTrue(shows("toast: 已申请，请等待审核"));
    }

    @Test
    public void groupNoticesReachTheConversationList() {
        login("13810000006", "gus");
        String groupId = imGroup("trail").getGroupId();
        // An invite to a group the client never created, g1, still produces its own conversation.
        ECDevice.deliverGroupNotice(new ECInviterMsg("g1", "hills", false, "13910000061"));
        phone.tick(1);
        ECDevice.deliverGroupNotice(new ECJoinGroupMsg(groupId, "trail", false, "13910000062"));
        phone.settle();
        ECDevice.deliver(groupText("13910000062", groupId, "hello all"));
        phone.settle();
        ECDevice.deliverGroupNotice(new ECRemoveMemberMsg(groupId, "trail", false, "13910000062"));
        phone.settle();
        phone.start(ChatListActivity.class);
        String screen = phone.screen();
        // Notices appear in the list as readable text, with the user id and group name in
        // brackets.
        assertTrue(screen, screen.contains("[13910000061]邀请你加入群组 [hills]"));
        assertTrue(screen, screen.contains("[13910000062] 被移出群组 [trail]"));
        // There are two conversations: the invite's and trail's. The join, the text and the
        // removal all land in trail's row, which is newest and shows 3 unread.
        assertEquals(2, conversations().size());
        assertEquals(3, conversations().get(0).getN_read_num());
    }

    @Test
    public void incomingCallsOpenTheCallScreenAndEnd() throws Exception {
        login("13810000007", "hal");
        ECDevice.ringIncomingCall("13910000007", ECVoIPCallManager.CallType.VOICE);
        phone.settle();
        // A voice call brings VoIPCallActivity to the front, showing the caller's number.
        assertTrue(phone.activity() instanceof VoIPCallActivity);
        assertTrue(shows("13910000007"));
        phone.tap("voice_call_answer");
        assertTrue(shows("通话中"));
        assertTrue(VoViHelper.isHoldingCall());
        phone.tap("voice_call_mute");
        phone.tap("voice_call_loud");
        // Mute and speaker are both on after one tap each. A second mute tap then turns mute off.
        assertTrue(VoViHelper.getMute() && VoViHelper.getHandFree());
        phone.tap("voice_call_mute");
        assertFalse(VoViHelper.getMute());
        phone.tap("voice_call_stop");
        assertTrue(phone.activity() instanceof MainActivity);

        // A video call opens VideoActivity instead and is ended with the same stop button id.
        ECDevice.ringIncomingCall("13910000007", ECVoIPCallManager.CallType.VIDEO);
        phone.settle();
        assertTrue(phone.activity() instanceof VideoActivity);
        phone.tap("voice_call_stop");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    @Test
    public void aMessageNotifiesUnlessItsChatIsOpen() {
        login("13810000008", "ivy");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ECDevice.receiveFrom("13910000008", "ping");
        phone.settle();
        // With no chat open, the message posts one notification whose text is the message body.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("ping", shadowOf(shadowOf(nm).getAllNotifications().get(0)).getContentText().toString());

        nm.cancelAll();
        phone.start(ChatListActivity.class);
        // With this peer's chat open, a new message from the same peer posts no notification.
        phone.tap("ping");
        ECDevice.receiveFrom("13910000008", "pong");
        phone.settle();
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void storageKeepsOneConversationPerSessionCountsUnreadAndOrdersByTime() {
        login("13810000009", "joe");
        String groupId = imGroup("club").getGroupId();
        phone.settle();
        // Two texts from different senders merge into one group conversation.
        ECDevice.deliver(groupText("13910000091", groupId, "a"));
        ECDevice.deliver(groupText("13910000092", groupId, "b"));
        phone.tick(1);
        ECDevice.receiveFrom("13910000093", "c");
        phone.settle();
        List<DBChatList> list = conversations();
        assertEquals(2, list.size());
        assertEquals("13910000093", list.get(0).getSessionId());
        assertEquals(groupId, list.get(1).getSessionId());
        // The direct message arrived a tick later, so the group row is second and shows 2 unread.
        assertEquals(2, list.get(1).getN_read_num());

        phone.start(ChatListActivity.class);
        // The group row is found by its id, which the list shows as its label.
        phone.tap(groupId);
        phone.type("foot_top_input_content", "hi group");
        phone.tap("foot_top_btn_send");
        list = conversations();
        // Sending moves the group back to the top and clears its unread state.
        assertEquals(groupId, list.get(0).getSessionId());
        assertTrue(list.get(0).getIs_read());
        assertEquals(0, list.get(0).getN_read_num());
    }
}
