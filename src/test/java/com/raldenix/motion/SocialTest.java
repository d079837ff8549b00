/*
 * Exercises the social screens against an ApiServer that is started and stopped around each test.
 * Users are set up through the app's own models: RegisterModel registers them and fills in both
 * profile steps, SocialModel sends and accepts friend requests and publishes posts, and each call
 * is awaited before the next. The logged-in user kept by HibernateUtils is shared state: user()
 * and as() replace it and befriend() leaves its second argument logged in, so the order of these
 * helpers decides who is acting when a screen is opened. Screens are then driven through Phone,
 * and assertions read view texts collected by resource id in screen order.
 */
package com.raldenix.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raldenix.motion.common.GenerateParam;
import com.raldenix.motion.common.entity.CreateGroupChat;
import com.raldenix.motion.common.entity.EmptyEntity;
import com.raldenix.motion.common.entity.FriendRequestList;
import com.raldenix.motion.common.entity.RegisterCompleteProfileOneEntity;
import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.entity.uploadUserLocationEntity;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.view.recycle.YRecyclerView;
import com.raldenix.motion.model.RegisterModel;
import com.raldenix.motion.model.SocialModel;
import com.raldenix.motion.server.ApiServer;
import com.raldenix.motion.v.activity.AddFriendActivity;
import com.raldenix.motion.v.activity.ChattingActivity;
import com.raldenix.motion.v.activity.ContactsActivity;
import com.raldenix.motion.v.activity.FriendDetailActivity;
import com.raldenix.motion.v.activity.GloryActivity;
import com.raldenix.motion.v.activity.MainActivity;
import com.raldenix.motion.v.activity.NearbyActivity;
import com.raldenix.motion.v.activity.QRCodeActivity;
import com.raldenix.motion.v.activity.RadarActivity;
import com.raldenix.motion.v.activity.SearchFriendResult;
import com.raldenix.motion.v.activity.SecretaryActivity2;
import com.raldenix.motion.v.activity.SendTopicActivity;
import com.raldenix.motion.v.activity.ShowPhoto;
import com.raldenix.motion.v.activity.TopicDetailsActivity;
import com.raldenix.motion.v.activity.TwitterActivty;
import com.raldenix.motion.v.activity.UserRankActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode is what gives bitmaps real pixels, which the QR test reads back and
 * decodes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {
    private ApiServer server;
    /**
     * A new Phone per test, so no screen stack is carried over from an earlier test.
     */
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        phone = new Phone();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Registers a user (gender, home in Beijing) through the app's models; he is then the one logged in. */
    private UserInfo user(String number, String nickname, String gender) {
        RegisterModel model = new RegisterModel(null);
        UserInfo u = NetAndStorageTest.register(server, nickname, number, null);
        // The new user is stored as logged in before the profile steps and stays so after this
        // returns, making him the current user.
        as(u);
        NetAndStorageTest.Result<RegisterCompleteProfileOneEntity> one = new NetAndStorageTest.Result<>();
        // Fixes height at 170 cm and weight at 60 kg; only the gender differs between callers.
        model.registerCompleteProfileOne(GenerateParam.registerCompleteProfileOne(u.getUser_id(), u.getToken(), "170", "cm", "60", "kg", gender, "0", "0", "0"), one);
        one.await();
        NetAndStorageTest.Result<EmptyEntity> two = new NetAndStorageTest.Result<>();
        // Every user gets the same birthday and a home of 北京市 北京市 东城区, with the nickname repeated
        // in the profile.
        model.registerCompleteProfileTwo(GenerateParam.registerCompleteProfileTwo(u.getUser_id(), u.getToken(), "", nickname, "2000-01-01", "", "北京市 北京市 东城区", "", "", "", ""), two);
        two.await();
        return u;
    }

    /** Makes u the user logged in on the phone. */
    private static void as(UserInfo u) {
        HibernateUtils.saveUserInfo(u);
        HibernateUtils.changeLoginState(true);
    }

    /** a asks b to be friends, b agrees (through the models). */
    private static void befriend(UserInfo a, UserInfo b) {
        // The request has to be sent while a is the logged-in user.
        as(a);
        NetAndStorageTest.Result<EmptyEntity> ask = new NetAndStorageTest.Result<>();
        new SocialModel(null).friendRequest(GenerateParam.friendRequest(b.getUser_id(), "hi", "0", ""), ask);
        ask.await();
        // b has to be logged in both to list the requests and to answer them; b is still logged in
        // when this returns.
        as(b);
        NetAndStorageTest.Result<List<FriendRequestList>> list = new NetAndStorageTest.Result<>();
        new SocialModel(null).friendRequestList(list);
        NetAndStorageTest.Result<EmptyEntity> yes = new NetAndStorageTest.Result<>();
        // Accepts with "1" the first request in b's list, so the result depends on that list's
        // order when b has several pending.
        new SocialModel(null).friendRequestResult(GenerateParam.friendRequestResult(list.await().get(0).getId(), "1"), yes);
        yes.await();
    }

    /** The logged-in user posts text (through the model), into a topic when topicId is not empty. */
    private static void post(String detail, String topicId) {
        NetAndStorageTest.Result<EmptyEntity> r = new NetAndStorageTest.Result<>();
        // An empty topicId publishes a plain post; any other value places it in that topic.
        new SocialModel(null).publishTwitter(GenerateParam.publishTwitter(detail, "2", "", "", "", "", "", "2", topicId), r);
        r.await();
    }

    /** The phone's position: the run tab takes the fix (the place other screens read). */
    private void gps(double lat, double lng) {
        // MainActivity is started and settled before the fix is fed, so the run tab already exists
        // to receive it.
        phone.start(MainActivity.class);
        phone.settle();
        LocationClient.feed(lat, lng, 10f);
        phone.settle();
    }

    /** The texts shown in the views with that id, in screen order. */
    private List<String> all(String id) {
        List<String> out = new ArrayList<>();
        collect(phone.activity().getWindow().getDecorView(), id, out);
        return out;
    }

    /**
     * Walks the view tree depth-first in child order; a view that is not VISIBLE is skipped
     * together with everything under it.
     */
    private static void collect(View v, String id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id (View.NO_ID is -1) are skipped, because looking up an entry name for
        // them would throw.
        if (v instanceof TextView && v.getId() > 0 && v.getResources().getResourceEntryName(v.getId()).equals(id)) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void feedShowsFriendsPostsLikesCommentsAndTips() {
        UserInfo amy = user("13870000001", "amy", "女");
        UserInfo bob = user("13870000002", "bob", "男");
        befriend(amy, bob);
        post("bob ran 5k", "");
        as(amy);
        phone.start(TwitterActivty.class);
        phone.settle();
        // amy sees bob's post only because the two were made friends beforehand.
        assertEquals(Arrays.asList("bob ran 5k"), all("general_content"));
        phone.tap("general_praise");
        assertEquals("amy", text("general_general_praise_list"));
        phone.tap("general_comment");
        phone.type("comment_content", "nice");
        phone.tap("btn_comment");
        assertEquals(Arrays.asList("nice"), all("c_content"));
        phone.back();
        as(bob);
        phone.start(TwitterActivty.class);
        phone.settle();
        assertEquals("amy", text("general_general_praise_list"));
        // Commenter names are shown with a trailing colon, so amy's comment displays as "amy:".
        assertEquals(Arrays.asList("amy:"), all("c_name"));
        assertEquals("2/30", text("jb_txt"));
    }

    @Test
    public void aLikeToggledTwiceIsTakenBack() {
        user("13870000011", "cat", "女");
        post("mine", "");
        phone.start(TwitterActivty.class);
        phone.settle();
        phone.tap("general_praise");
        assertEquals("cat", text("general_general_praise_list"));
        phone.tap("general_praise");
        // After the second tap the like is withdrawn, and the praise line is removed or hidden, so
        // find returns null.
        assertNull(phone.find("general_general_praise_list"));
    }

    @Test
    public void feedLoadsTheNextPageAtItsEndAndALikeStartsAgainFromTheFirst() {
        user("13870000012", "eve", "女");
        // Thirteen posts make two pages: ten on the first, the remaining three after one scroll.
        for (int i = 1; i <= 13; i++) {
            post("eve " + i, "");
        }
        phone.start(TwitterActivty.class);
        phone.settle();
        assertEquals(10, rows("twitter_content"));
        phone.scroll("twitter_content");
        assertEquals(13, rows("twitter_content"));
        phone.scroll("twitter_content");
        List<String> shown = all("general_content");
        // The feed runs newest first, so the earliest post, "eve 1", comes last.
        assertEquals("eve 1", shown.get(shown.size() - 1));
        phone.tap("general_praise");
        // A like reloads the feed from page one, dropping the count back to 10 rather than keeping
        // 13.
        assertEquals(10, rows("twitter_content"));
    }

    @Test
    public void postWithPhotoAndPlaceShowsInFeedAndNearby() throws Exception {
        user("13870000021", "dan", "男");
        gps(39.9, 116.4);
        phone.photo("run");
        phone.start(SendTopicActivity.class);
        phone.settle();
        phone.type("send_topic_content", "morning run");
        phone.tap("send_topic_btn_add");
        phone.tap("btn_choose_local");
        phone.tap("send_topic_btn_localtion");
        phone.tap("map_content");
        phone.tap("toolbar2_btn_more");
        // Read between the two toolbar taps; the second tap publishes, and the feed must then show
        // this same place text.
        String place = text("send_topic_localtion");
        phone.tap("toolbar2_btn_more");
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        phone.start(TwitterActivty.class);
        phone.settle();
        assertEquals(Arrays.asList("morning run"), all("general_content"));
        assertEquals(place, text("general_localtion"));
        assertNotNull(phone.find("general_img1"));
        phone.back();
        phone.start(NearbyActivity.class);
        phone.settle();
        // The same post also reaches the nearby list, since it was sent with the position fed in
        // gps().
        assertEquals(Arrays.asList("morning run"), all("general_content"));

        // The row of a post with two pictures, reused for the post with one, shows one picture.
        phone.start(SendTopicActivity.class);
        phone.settle();
        phone.type("send_topic_content", "two pictures");
        for (int i = 0; i < 2; i++) {
            phone.tap("send_topic_btn_add");
            phone.tap("btn_choose_local");
        }
        phone.tap("toolbar2_btn_more");
        phone.start(TwitterActivty.class);
        phone.settle();
        RecyclerView feed = ((YRecyclerView) phone.find("twitter_content")).getRecyclerView();
        RecyclerView.ViewHolder row = feed.findViewHolderForAdapterPosition(0);
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.general_img2)).getDrawable());
        // Rebinds the two-picture row with the data at position 1, the one-picture post, in order
        // to check that the second image is cleared.
        feed.getAdapter().bindViewHolder(row, 1);
        phone.settle();
        // The second picture left by the earlier binding must be gone, not just the first one
        // replaced.
        assertNull(((ImageView) row.itemView.findViewById(R.id.general_img2)).getDrawable());
    }

    @Test
    public void coverIsChangedWithAnUpload() throws Exception {
        user("13870000031", "eve", "女");
        phone.start(TwitterActivty.class);
        phone.settle();
        phone.photo("cover");
        phone.tap("lin");
        phone.tap("更换相册封面");
        assertEquals("封面替换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topicsNearTheUserAndTheirPostsPageByPage() {
        UserInfo fay = user("13870000041", "fay", "女");
        // Ten older posts go into topic "1" before the topic screens are opened, filling its first
        // page.
        for (int i = 1; i <= 10; i++) {
            post("old " + i, "1");
        }
        gps(39.9, 116.4);
        phone.tap("main_btn_1");
        phone.tap("movement_hot_topic");
        // The hot-topic list must show these four titles in exactly this order.
        assertEquals(Arrays.asList("晨跑打卡", "夜跑的城市", "第一次半马", "周末骑行"), all("topic_title"));
        assertEquals("1", all("topic_participant_number").get(0));
        phone.tap("晨跑打卡");
        phone.tap("toolbar2_btn_more");
        phone.type("send_topic_content", "new one");
        phone.tap("toolbar2_btn_more");
        assertEquals(TopicDetailsActivity.class, phone.activity().getClass());
        assertEquals(10, rows("topic_details_list"));
        // Posts made inside a topic are shown with the topic title wrapped in # in front of the
        // text.
        assertEquals("#晨跑打卡#new one", all("general_content").get(0));
        phone.tap("general_comment");
        phone.type("comment_content", "welcome");
        phone.tap("btn_comment");
        assertEquals("welcome", all("c_content").get(0));
        user("13870000042", "gus", "男");
        post("from gus", "1");
        as(fay);
        // A pull refresh after gus posts brings his post to the top of the list.
        phone.pull("topic_details_list");
        assertEquals("#晨跑打卡#from gus", all("general_content").get(0));
        phone.scroll("topic_details_list");
        // Twelve rows: the ten old posts, "new one" and gus's post.
        assertEquals(12, rows("topic_details_list"));
        // A comment reloads the list from its first page instead of adding the last page again.
        phone.tap("general_comment");
        phone.type("comment_content", "again");
        phone.tap("btn_comment");
        // Commenting reloads from the first page, so the count falls back to 10; a second scroll
        // is needed to reach all 12 again.
        assertEquals(10, rows("topic_details_list"));
        phone.scroll("topic_details_list");
        assertEquals(12, rows("topic_details_list"));
        phone.scroll("topic_details_list");
        List<String> shown = all("general_content");
        // The oldest post in the topic, "old 1", stays last after paging through to the end.
        assertEquals("#晨跑打卡#old 1", shown.get(shown.size() - 1));
    }

    /** The rows of a list (a list makes views only for the rows on the screen). */
    private int rows(String list) {
        // Counts the adapter's items, since the list creates views only for the rows on screen.
        return ((YRecyclerView) phone.find(list)).getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void nearbyPeopleByGenderOpenTheirProfile() {
        UserInfo hal = user("13870000051", "hal", "男");
        NetAndStorageTest.Result<uploadUserLocationEntity> at = new NetAndStorageTest.Result<>();
        // hal's position is sent while he is logged in, about 0.0001 degrees from where ivy stands
        // later.
        new RegisterModel(null).uploadUserLocation(GenerateParam.uploadUserLocation("39.9001", "116.4001"), at);
        at.await();
        user("13870000052", "ivy", "女");
        gps(39.9, 116.4);
        phone.start(NearbyActivity.class);
        phone.settle();
        phone.tap("btn_neatby_people");
        phone.tap("btn_more_nearby_people");
        // The 男生 filter keeps only male users, so ivy is left with hal alone.
        phone.tap("男生");
        assertEquals(Arrays.asList("hal"), all("nearby_people_item_name"));
        phone.tap("hal");
        assertEquals(FriendDetailActivity.class, phone.activity().getClass());
        assertEquals(hal.getUser_id(), text("friend_detail_id"));
    }

    @Test
    public void friendFoundByPhoneAgreesAndContactsAreSortedByPinyin() {
        UserInfo zhang = user("13870000061", "张三", "男");
        UserInfo li = user("13870000062", "李四", "男");
        // li and ah each become friends with 张三 before bob logs in and searches for him.
        befriend(li, zhang);
        UserInfo ah = user("13870000063", "阿明", "男");
        befriend(ah, zhang);
        user("13870000064", "bob", "男");
        gps(39.9, 116.4);
        phone.start(AddFriendActivity.class);
        phone.settle();
        phone.type("friend_search", "13870000061");
        phone.enter("friend_search");
        // Searching for the phone number finds exactly one user, 张三.
        assertEquals(Arrays.asList("张三"), all("user_nickname"));
        phone.tap("add_friend");
        assertEquals("已成功发送好友请求", ShadowToast.getTextOfLatestToast());
        as(zhang);
        phone.start(SecretaryActivity2.class);
        phone.settle();
        phone.tap("btn_system");
        // Once 张三 is logged in, bob's request appears in the system tab labelled as added through
        // search.
        assertEquals(Arrays.asList("bob 通过搜索添加"), all("vsci_title"));
        phone.tap("btn_t");
        // The other tab shows no entries at all.
        assertEquals(new ArrayList<String>(), all("vsci_title"));
        phone.start(ContactsActivity.class);
        phone.settle();
        // The contacts are sorted by pinyin: 阿明 under A, bob under B, 李四 under L.
        assertEquals(Arrays.asList("阿明", "bob", "李四"), all("contacts_name"));
        phone.type("contact_search", "李");
        phone.settle();
        // Typing 李 narrows the list to the one matching name.
        assertEquals(Arrays.asList("李四"), all("contacts_name"));
        phone.tap("李四");
        assertEquals(li.getUser_id(), text("friend_detail_id"));
        phone.tap("friend_detail_btn_send_msg");
        assertEquals(ChattingActivity.class, phone.activity().getClass());
    }

    @Test
    public void usersFoundByQrScanAndRadar() throws Exception {
        UserInfo jon = user("13870000071", "jon", "男");
        phone.start(RadarActivity.class);
        // jon opens the radar with a fix at 39.9,116.4 before kim becomes the logged-in user.
        LocationClient.feed(39.9, 116.4, 10f);
        phone.settle();
        phone.back();
        user("13870000072", "kim", "女");
        phone.start(AddFriendActivity.class);
        phone.settle();
        phone.tap("btn_add1");
        // Scanning a code that holds jon's id leads to the search result showing jon.
        phone.scan(jon.getUser_id());
        assertEquals(SearchFriendResult.class, phone.activity().getClass());
        assertEquals(Arrays.asList("jon"), all("user_nickname"));
        phone.back();
        // kim's fix is about 0.0002 degrees from jon's, close enough for the radar to list him.
        LocationClient.feed(39.9002, 116.4002, 10f);
        phone.tap("btn_add3");
        ViewGroup radar = (ViewGroup) phone.find("radar_content");
        assertEquals(2, radar.getChildCount());
        // Child 1 of the radar container is clicked and has to open jon's profile.
        radar.getChildAt(1).performClick();
        phone.settle();
        assertEquals(jon.getUser_id(), text("friend_detail_id"));
        phone.tap("friend_detail_btn_is_care");
        assertEquals("已成功发送好友请求", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myQrCodeHoldsMyIdAndTheWalletAddress() throws Exception {
        UserInfo lea = user("13870000081", "lea", "女");
        phone.start(QRCodeActivity.class);
        phone.settle();
        // The copy button's text has to end with the user's wallet address.
        assertTrue(text("qr_btn_copy_address").endsWith(lea.getWallet_address()));
        Bitmap qr = ((BitmapDrawable) ((ImageView) phone.find("qrcode_img")).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The bitmap's ARGB pixels are decoded with ZXing, and the text in the QR code has to
        // equal the user's id.
        assertEquals(lea.getUser_id(), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText());
        phone.start(ShowPhoto.class);
        phone.settle();
        phone.tap("photo_view");
        // Tapping the photo returns to QRCodeActivity.
        assertEquals(QRCodeActivity.class, phone.activity().getClass());
    }

    @Test
    public void ranksOrderTheRunsAndCoins() {
        UserInfo max = user("13870000091", "max", "男");
        // Each of the three users uploads one run today of sport type "2", all lasting 600
        // seconds: 3000 m for max, 5000 m for ned, 1000 m for oli.
        RunningTest.upload("2", LocalDate.now(), "3000", "600", "0", "");
        UserInfo ned = user("13870000092", "ned", "男");
        RunningTest.upload("2", LocalDate.now(), "5000", "600", "0", "");
        user("13870000093", "oli", "女");
        RunningTest.upload("2", LocalDate.now(), "1000", "600", "0", "");
        befriend(max, ned);
        NetAndStorageTest.Result<CreateGroupChat> team = new NetAndStorageTest.Result<>();
        new SocialModel(null).createGroupChat(GenerateParam.createGroupChat("39.9", "116.4", max.getUser_id(), "here"), team);
        team.await();
        phone.start(UserRankActivity.class);
        phone.settle();
        // The default ranking is by distance, descending: 5.00, 3.00 and 1.00 km.
        assertEquals(Arrays.asList("ned", "max", "oli"), all("ranking_item_name"));
        assertEquals(Arrays.asList("5.00", "3.00", "1.00"), all("ranking_item_distance"));
        phone.tap("ranking_btn_more22");
        phone.tap("我的跑友");
        // 我的跑友 lists only ned and max, who are friends; oli is left out.
        assertEquals(Arrays.asList("ned", "max"), all("ranking_item_name"));
        phone.tap("btn_ylc");
        // The coin ranking keeps the same order, showing its own values in the distance column.
        assertEquals(Arrays.asList("ned", "max", "oli"), all("ranking_item_name"));
        assertEquals(Arrays.asList("7.00", "4.00", "1.00"), all("ranking_item_distance"));
        phone.tap("btn_run_group");
        assertEquals(Arrays.asList("8.00"), all("ranking_item_distance"));
        phone.start(GloryActivity.class);
        phone.settle();
        // befriend left ned logged in, so this is his record: one run, 5000 m as 5.00 km, 600 s as
        // 10 minutes.
        assertEquals("跑步 1 次，累计 5.00 公里，用时 10 分钟", text("glory_history"));
    }

    @Test
    public void socialTabOpensEachScreen() {
        user("13870000101", "pat", "男");
        gps(39.9, 116.4);
        phone.tap("main_btn_4");
        // Each button has to open a screen other than MainActivity, and back has to return to
        // MainActivity before the next button is tapped.
        for (String button : new String[]{"social_btn_message", "social_btn_friend", "social_btn_create_group", "social_btn_friend_social",
                "social_btn_accompany", "social_btn_inquire", "social_btn_investigate", "social_btn_shake", "social_btn_plan", "social_btn_cup"}) {
            phone.tap(button);
            assertTrue(button, phone.activity().getClass() != MainActivity.class);
            phone.back();
            assertEquals(button, MainActivity.class, phone.activity().getClass());
        }
    }
}
