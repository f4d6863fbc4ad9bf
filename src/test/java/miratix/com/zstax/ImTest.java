/*
 * Drives the app's messaging screens under Robolectric, with the test playing the other users
 * through one local IM service instance (im) that sends as them and reads their histories. Each
 * test signs in with a phone number, logs in to IM, then takes every screen the app starts through
 * opened, which waits until the latest started Intent names the wanted class and then consumes it.
 * Helpers find views by their visible text, climb to list rows or clickable parents, and wait on
 * conditions. Several taps sleep real time first, because the app's tap guards read the real
 * clock. The push tests switch the reported device brand and hand push payloads to a receiver or
 * the splash screen to see which screen opens.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tencent.imsdk.LocalIMService;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.Constant;
import com.vivo.push.PushClient;
import com.vivo.push.model.UPSNotificationMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.host.AppHost;
import miratix.com.zstax.thirdpush.VIVOPushMessageReceiverImpl;
import miratix.com.zstax.util.ThirdPushTokenMgr;
import miratix.com.zstax.view.activity.FlutterContainerActivity;
import miratix.com.zstax.view.activity.FriendProfileActivity;
import miratix.com.zstax.view.activity.HandlingSearchActivity;
import miratix.com.zstax.view.activity.MapActivity;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.NewsActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.SearchUserActivity;
import miratix.com.zstax.view.activity.SplashActivity;
import miratix.com.zstax.view.activity.StartC2CChatActivity;
import miratix.com.zstax.view.activity.StartGroupChatActivity;
import miratix.com.zstax.view.activity.StartUserGroupChatActivity;
import miratix.com.zstax.view.fragment.TaxAskFragment;
import miratix.com.zstax.view.fragment.TaxHandlingFragment;
import miratix.com.zstax.view.fragment.im.AddressBookActivity;
import miratix.com.zstax.view.fragment.im.ChatActivity;
import miratix.com.zstax.view.fragment.im.ChatLayout;
import miratix.com.zstax.view.fragment.im.FindFriendFragment;
import miratix.com.zstax.view.fragment.im.FriendRequestActivity;
import miratix.com.zstax.view.fragment.im.GroupCodeActivity;
import miratix.com.zstax.view.fragment.im.MyGroupActivity;
import miratix.com.zstax.view.fragment.im.MyGroupInfoActivity;
import miratix.com.zstax.view.fragment.im.NewFriendActivity;
import miratix.com.zstax.view.fragment.im.RemarkActivity;

/** The IM jobs: tax questions, the tax-service market, chats, friends, groups, locations, push. */
public class ImTest extends AppTest {
    /** The backend's IM service accounts (deployment values; the first commit leaves them blank). */
    private static final String TAX_SERVICE = "sw_service";
    /** Seed accounts of the stand-in server; their IM ids are their user ids. */
    private static final String WANG = "5001";
    private static final String LI = "5002";
    private static final String QIYE = "5003";

    /**
     * One instance serves every helper below: sendAs and sendCardAs post as another account, last
     * reads an account's history, and the friend and group calls change server state that the app
     * then reads.
     */
    private final LocalIMService im = LocalIMService.get();

    @Before
    public void imAccountsAndDevice() {
        // All-files access and location granted, as a user grants them when the app asks.
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // Granted on the application's shadow, so every activity started later already holds these
        // permissions.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    // ---- J45 ask a tax question ----

    @Test
    public void taxQuestionOpensTheServiceChatWhereTheServiceAnswers() {
        laterRun();
        signIn("13800000003");
        NavigationActivity main = imLogin();
        // Selects the bottom-navigation item and takes the page at index 2; the cast throws if a
        // different page sits there.
        TaxAskFragment ask = (TaxAskFragment) tab(main, R.id.taxAskFragment, 2);
        // The ask button is behind a tap guard, so tapLater sleeps 500 ms of real time before
        // tapping.
        tapLater(ask.requireView().findViewById(R.id.im_ask));
        // opened waits for and consumes the ChatActivity Intent, so a later opened call cannot
        // match the same Intent again.
        ChatActivity chat = start(ChatActivity.class, opened(ChatActivity.class));
        waitFor("the chat", () -> shows(chat, "税问在线咨询"));

        send(chat, "个税专项附加扣除怎么填？");
        // Read after imLogin; it addresses the service's messages and names the service's side of
        // the conversation.
        String me = imcode();
        // Reads the service account's one-to-one conversation with this user; lastText gives an
        // empty string until a text arrives, so the wait keeps polling.
        waitFor("the question at the service", () -> lastText(TAX_SERVICE, me, false).equals("个税专项附加扣除怎么填？"));
        sendAs(TAX_SERVICE, me, "请在个税App中按类别填报。");
        waitFor("the answer in the chat", () -> shows(chat, "请在个税App中按类别填报。"));
        // A custom element carrying a JSON card; the text inside ImContent is what the chat must
        // render.
        sendCardAs(TAX_SERVICE, me, "{\"MsgType\":\"notice\",\"ImContent\":{\"text\":\"本次咨询已结束\"}}");
        waitFor("the service's notice card", () -> shows(chat, "本次咨询已结束"));
        // The notice that the tax service is not open or has run out must not appear for this
        // account.
        assertFalse(shows(chat, "税务咨询服务未开通或已到期"));
    }

    @Test
    public void taxQuestionNeedsLoginAndWithoutTheServiceOpensTheServicePage() {
        laterRun();
        // No signIn here, so the tap is made as a guest.
        NavigationActivity guest = start(NavigationActivity.class, null);
        tapLater(tab(guest, R.id.taxAskFragment, 2).requireView().findViewById(R.id.im_ask));
        // A guest is sent to QuickLoginActivity instead of the chat.
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        // Per the test's name, this account has no tax service, unlike 13800000003 above, so the
        // same tap must open the product page.
        signIn("13900070001");
        NavigationActivity main = imLogin();
        tapLater(tab(main, R.id.taxAskFragment, 2).requireView().findViewById(R.id.im_ask));
        Intent page = opened(FlutterContainerActivity.class);
        // The id extra names which page the container shows.
        assertEquals("shuiwen", page.getStringExtra("id"));
    }

    // ---- J46 tax-service market ----

    @Test
    public void serviceMarketListsProductsAndSearchOpensTheOneFound() {
        laterRun();
        NavigationActivity main = start(NavigationActivity.class, null);
        // Index 3 is the handling page in the bottom navigation.
        TaxHandlingFragment handling = (TaxHandlingFragment) tab(main, R.id.taxHandlingFragment, 3);
        RecyclerView products = handling.requireView().findViewById(R.id.rv_service);
        waitFor("the products", () -> listTexts(products).containsAll(List.of("税问在线咨询", "企业版会员", "发票查验")));
        assertFalse("a product out of sale is not listed", listTexts(products).contains("年度汇算代办"));

        tap(handling.requireView().findViewById(R.id.ll_search));
        HandlingSearchActivity search = start(HandlingSearchActivity.class, opened(HandlingSearchActivity.class));
        EditText field = search.findViewById(R.id.ed_sear);
        field.setText("发票");
        // IME_NULL stands for the keyboard's enter key, which the search field's editor-action
        // listener is expected to handle.
        field.onEditorAction(EditorInfo.IME_NULL);
        waitFor("the search result", () -> shows(search, "发票查验"));
        assertFalse(shows(search, "企业版会员"));
        // Opens the single product found; its id extra must be 1003.
        tapLater(search.findViewById(R.id.item_test));
        assertEquals("1003", opened(FlutterContainerActivity.class).getStringExtra("id"));

        field.setText("社保代缴");
        field.onEditorAction(EditorInfo.IME_NULL);
        View empty = search.findViewById(R.id.ll_bg);
        View rows = search.findViewById(R.id.rv_service);
        waitFor("nothing found", () -> empty.getVisibility() == View.VISIBLE);
        assertTrue(shows(search, search.getString(R.string.im_no_service)));
        // Window coordinates of the empty view and the list. The check below needs the empty
        // view's rectangle to cover the list's whole rectangle.
        int[] over = new int[2];
        int[] under = new int[2];
        empty.getLocationInWindow(over);
        rows.getLocationInWindow(under);
        ViewGroup layer = (ViewGroup) empty.getParent();
        // Example: empty at (0,300) sized 1080×1500 and rows at (0,300) sized 1080×1400 pass,
        // since 0<=0, 300<=300, 1080>=1080 and 1800>=1700. A child index above the refresh
        // container's means the empty view is drawn over it. It must also have a background, and
        // rows.getHeight() > 0 shows the list is still laid out underneath.
        assertTrue("the empty view hides the last rows", over[0] <= under[0] && over[1] <= under[1]
                && over[0] + empty.getWidth() >= under[0] + rows.getWidth()
                && over[1] + empty.getHeight() >= under[1] + rows.getHeight()
                && layer.indexOfChild(empty) > layer.indexOfChild(search.findViewById(R.id.refresh))
                && empty.getBackground() != null && rows.getHeight() > 0);

        // A query that matches again must set the empty view to GONE, not just INVISIBLE, and
        // bring the row back.
        field.setText("查验");
        field.onEditorAction(EditorInfo.IME_NULL);
        waitFor("the rows again", () -> empty.getVisibility() == View.GONE && shows(search, "发票查验"));
    }

    // ---- J47 chats and their cards ----

    @Test
    public void chatsWithAFriendAndAGroupShowTextsAndCards() {
        laterRun();
        signIn("13900070003");
        imLogin();
        String me = imcode();
        // Sent before the list opens, so the list must find it among the conversations it loads.
        sendAs(WANG, me, "周五的培训别忘了");
        NewsActivity news = start(NewsActivity.class, null);
        waitFor("the conversation", () -> shows(news, "周五的培训别忘了"));
        clickRow(news, "王老师");
        // Built through a controller rather than start, so the chat can be paused, stopped and
        // destroyed further down.
        ActivityController<ChatActivity> shown = Robolectric.buildActivity(ChatActivity.class, opened(ChatActivity.class)).setup();
        ChatActivity chat = shown.get();
        waitFor("the message", () -> shows(chat, "周五的培训别忘了"));
        send(chat, "收到，谢谢王老师");
        waitFor("the reply at the friend", () -> lastText(WANG, me, false).equals("收到，谢谢王老师"));

        // A podfile card points at another user: it shows its title, and a tap must open that
        // user's profile with a ChatInfo whose id is the card's userID.
        sendCardAs(WANG, me, "{\"type\":\"podfile\",\"title\":\"李老师\",\"userID\":\"" + LI + "\"}");
        waitFor("the business card", () -> shows(chat, "李老师"));
        // The title text may not carry the listener itself, so clickableOf climbs to the nearest
        // parent that does.
        clickableOf(byText(chat, "李老师")).performClick();
        Intent profile = opened(FriendProfileActivity.class);
        assertEquals(LI, ((ChatInfo) profile.getSerializableExtra("content")).getId());
        // Closes the chat before the next message, so the list counts that message as unread.
        shown.pause().stop().destroy();
        sendAs(WANG, me, "下周一交材料");
        waitFor("the new message in the list", () -> shows(news, "下周一交材料"));
        // The row holding the newest message must contain a view reading 1, the unread count.
        assertTrue("its unread count", byText(rowOf(byText(news, "下周一交材料")), "1") != null);

        // WANG owns the group, me and LI join as members, and the returned value is the group's
        // id.
        String group = im.createGroup(WANG, null, "Public", "财税交流群", LocalIMService.ADD_OPT_ANY, Arrays.asList(me, LI));
        sendAs(WANG, group, true, "欢迎加入");
        // A fresh NewsActivity, so the list loads the new group conversation.
        NewsActivity again = start(NewsActivity.class, null);
        waitFor("the group conversation", () -> shows(again, "财税交流群"));
        clickRow(again, "财税交流群");
        ChatActivity groupChat = start(ChatActivity.class, opened(ChatActivity.class));
        waitFor("the group message", () -> shows(groupChat, "欢迎加入"));
        send(groupChat, "大家好");
        // Checked at LI, another member; group=true makes last use the group conversation id.
        waitFor("the message at the members", () -> lastText(LI, group, true).equals("大家好"));
    }

    // ---- J48 contacts and friends ----

    @Test
    public void userSearchAddsAFriendWhoAcceptsThenRemarkShowsOnTheProfile() {
        laterRun();
        signIn("13900070004");
        imLogin();
        String me = imcode();
        SearchUserActivity search = start(SearchUserActivity.class, null);
        EditText field = search.findViewById(R.id.ed_search);
        // Searches by phone number; the result must be the account whose nickname is 李老师.
        field.setText("13800000002");
        field.onEditorAction(EditorInfo.IME_NULL);
        waitFor("the user found", () -> shows(search, "李老师"));
        // The add control inside the first result row.
        tap(search.<RecyclerView>findViewById(R.id.rv_search).getChildAt(0).findViewById(R.id.ll_add));
        FindFriendFragment add = start(FindFriendFragment.class, opened(FindFriendFragment.class));
        // The card masks the middle of the number: 13800000002 becomes 138, four asterisks, then
        // 0002.
        waitFor("the user's card", () -> shows(add, "手机号：138****0002"));
        tap(add.findViewById(R.id.btn_add_friend));
        tap(add.findViewById(R.id.btn_send_friend));
        // The screen finishing marks the request step as done; the next line then finds the
        // request among LI's applications.
        waitFor("the request sent", add::isFinishing);
        assertEquals(me, im.getFriendApplications(LI).get(0).fromUser);

        // LI accepts on the service side; 0 is the success code, which the send helpers also
        // expect.
        assertEquals(0, im.acceptFriendApplication(LI, me, true));
        AddressBookActivity book = start(AddressBookActivity.class, null);
        waitFor("the friend in the address book", () -> shows(book, "李老师"));
        clickRow(book, "李老师");
        FriendProfileActivity profile = start(FriendProfileActivity.class, opened(FriendProfileActivity.class));
        // Before any remark is set, tv_remark shows the friend's nickname.
        waitFor("the profile", () -> "李老师".equals(text(profile, R.id.tv_remark)));
        tap(profile.findViewById(R.id.rl_bz));
        RemarkActivity remark = start(RemarkActivity.class, opened(RemarkActivity.class));
        // The remark field starts empty because no remark exists yet.
        assertEquals("", ((EditText) remark.findViewById(R.id.ed_remark)).getText().toString());
        ((EditText) remark.findViewById(R.id.ed_remark)).setText("李华");
        ((EditText) remark.findViewById(R.id.ed_des)).setText("注册会计师，上海");
        tap(byText(remark, "保存"));
        waitFor("the remark saved", remark::isFinishing);
        // get(0) is LI, this account's only friend.
        LocalIMService.Friend friend = im.getFriends(me).get(0);
        assertEquals("李华", friend.remark);
        // The description is stored as UTF-8 bytes under the MoreInfo key of the friend's custom
        // info.
        assertEquals("注册会计师，上海", new String(friend.customInfo.get("MoreInfo"), StandardCharsets.UTF_8));

        // Reopened with the first profile's Intent, so the screen loads again and must show the
        // saved remark, while the nickname line keeps the original name.
        FriendProfileActivity again = start(FriendProfileActivity.class, profile.getIntent());
        waitFor("the remark on the profile", () -> "李华".equals(text(again, R.id.tv_remark)));
        assertEquals("昵称：李老师", text(again, R.id.tv_username));
    }

    @Test
    public void friendRequestsAreAcceptedOrRefusedAndOneselfCannotBeAdded() {
        laterRun();
        signIn("13900070005");
        imLogin();
        String me = imcode();
        // Three incoming requests, each sent from another account to me.
        im.addFriend(WANG, me, "我是王老师，很高兴认识你", "android", true);
        im.addFriend(QIYE, me, "我是企业用户，你好", "android", true);
        im.addFriend(LI, me, "我是李老师，你好", "android", true);
        // Kept as a controller so the list can be paused, resumed and destroyed below.
        ActivityController<NewFriendActivity> shown = Robolectric.buildActivity(NewFriendActivity.class).setup();
        NewFriendActivity requests = shown.get();
        waitFor("the requests", () -> shows(requests, "王老师") && shows(requests, "企业用户") && shows(requests, "李老师"));
        // Accepting with the row's button must make LI a friend and remove that row.
        tap(rowOf(byText(requests, "李老师")).findViewById(R.id.tv_button));
        waitFor("the acceptance in the row", () -> im.isFriend(me, LI) && !shows(requests, "李老师"));

        clickRow(requests, "王老师");
        FriendRequestActivity agree = start(FriendRequestActivity.class, opened(FriendRequestActivity.class));
        waitFor("the requester", () -> "王老师".equals(text(agree, R.id.tv_username)));
        tap(agree.findViewById(R.id.btn_agree));
        waitFor("the acceptance", agree::isFinishing);
        assertTrue(im.isFriend(me, WANG) && im.isFriend(WANG, me));

        // A pause and resume; the wait then expects the list without the request that was accepted
        // on the other screen.
        shown.pause().resume();
        waitFor("the request left, shown again", () -> shows(requests, "企业用户") && !shows(requests, "王老师"));
        clickRow(requests, "企业用户");
        FriendRequestActivity refuse = start(FriendRequestActivity.class, opened(FriendRequestActivity.class));
        // btn_refouse refuses; afterwards neither side has the other as a friend.
        tap(refuse.findViewById(R.id.btn_refouse));
        waitFor("the refusal", refuse::isFinishing);
        assertFalse(im.isFriend(me, QIYE) || im.isFriend(QIYE, me));
        // All three requests are used up: one accepted in the row, one agreed to, one refused.
        assertTrue(im.getFriendApplications(me).isEmpty());
        shown.pause().stop().destroy();

        SearchUserActivity search = start(SearchUserActivity.class, null);
        EditText field = search.findViewById(R.id.ed_search);
        // The signed-in account's own number, so the single result is the current user.
        field.setText("13900070005");
        field.onEditorAction(EditorInfo.IME_NULL);
        waitFor("oneself found", () -> search.<RecyclerView>findViewById(R.id.rv_search).getChildCount() == 1);
        // Drains every Intent already started, so the assertNull below sees only what the add tap
        // starts.
        while (nextStarted(search) != null) {
            // what was opened before
        }
        tap(search.<RecyclerView>findViewById(R.id.rv_search).getChildAt(0).findViewById(R.id.ll_add));
        // Adding oneself shows only a toast and starts no screen.
        assertEquals("不能添加自己为好友哦", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(search));
    }

    // ---- J49 groups ----

    @Test
    public void groupMadeFromFriendsIsListedWithInfoQrCodeAndInvites() throws Exception {
        laterRun();
        signIn("13900070006");
        imLogin();
        String me = imcode();
        // Each befriend files a request from the other account and accepts it as me, so both sides
        // are friends before the picker loads.
        befriend(me, WANG);
        befriend(me, LI);
        befriend(me, QIYE);
        StartGroupChatActivity create = start(StartGroupChatActivity.class,
                new Intent().putExtra("type", 1));
        waitFor("the friends", () -> shows(create, "王老师") && shows(create, "李老师"));
        clickRow(create, "王老师");
        clickRow(create, "李老师");
        // Three seconds of real time pass between the row taps and the confirm tap, because the
        // app's guards read the real clock.
        pause(3000);
        tap(clickableOf(byText(create, "确定")));
        ChatActivity chat = start(ChatActivity.class, opened(ChatActivity.class));
        // Exactly one group must exist for this account after confirming.
        List<LocalIMService.Group> mine = im.getJoinedGroups(me);
        assertEquals(1, mine.size());
        LocalIMService.Group group = mine.get(0);
        // The default name joins the member ids with 、, the creator first; with a user id of 6001
        // it would read 6001、5001、5002.
        assertEquals(me + "、" + WANG + "、" + LI, group.groupName);
        // List equality is order-sensitive, so this checks the creator first, then the picks in
        // tap order.
        assertEquals(Arrays.asList(me, WANG, LI), Arrays.asList(group.members.keySet().toArray()));
        // The title counts the members: three.
        waitFor("the group chat", () -> shows(chat, "群聊（3）"));

        MyGroupActivity groups = start(MyGroupActivity.class, null);
        waitFor("my groups", () -> shows(groups, group.groupName));
        clickRow(groups, group.groupName);
        ChatActivity groupChat = start(ChatActivity.class, opened(ChatActivity.class));
        sendAs(WANG, group.groupID, true, "下午三点开会");
        waitFor("the member's message", () -> shows(groupChat, "下午三点开会"));

        // The title bar's right group opens the group info screen.
        chatLayout(groupChat).getTitleBar().getRightGroup().performClick();
        MyGroupInfoActivity info = start(MyGroupInfoActivity.class, opened(MyGroupInfoActivity.class));
        // The info screen shows the group id as text.
        waitFor("the group info", () -> shows(info, group.groupID));
        clickableOf(byText(info, "群二维码")).performClick();
        GroupCodeActivity code = start(GroupCodeActivity.class, opened(GroupCodeActivity.class));
        // The QR image must decode to the group link string ending in this group's id.
        assertEquals("miratix://zstax/group?id=" + group.groupID, decodeQr(code.findViewById(R.id.imCode)));

        clickableOf(byText(info, "邀请成员")).performClick();
        // The invite list offers only friends outside the group, so QIYE appears and the two
        // members do not.
        waitFor("the friends not in the group", () -> shows(info, "企业用户"));
        assertFalse(shows(info, "王老师") || shows(info, "李老师"));
        clickRow(info, "企业用户");
        clickableOf(byText(info, "确定")).performClick();
        // Checked on the service: QIYE must now be in the group's members.
        waitFor("the member invited", () -> im.findGroup(group.groupID).members.containsKey(QIYE));
    }

    @Test
    public void oneToOneAndTwoPersonGroupStartersNeedAPick() {
        laterRun();
        signIn("13900070007");
        imLogin();
        String me = imcode();
        befriend(me, WANG);
        // Sets a remark for WANG; the picker and the resulting ChatInfo must use it instead of the
        // nickname.
        im.setFriendInfo(me, WANG, "王明老师", null);
        StartC2CChatActivity c2c = start(StartC2CChatActivity.class, null);
        waitFor("the friends", () -> shows(c2c, "王明老师"));
        // Confirming without a pick shows only the select_chat toast.
        tap(clickableOf(byText(c2c, "确定")));
        assertEquals(c2c.getString(R.string.select_chat), ShadowToast.getTextOfLatestToast());
        clickRow(c2c, "王明老师");
        tap(clickableOf(byText(c2c, "确定")));
        ChatInfo info = (ChatInfo) opened(ChatActivity.class).getSerializableExtra("chatInfo");
        assertEquals(WANG, info.getId());
        assertEquals("王明老师", info.getChatName());

        // USERIM names the partner. Confirm is then tapped with no row tapped, and the group is
        // still made with WANG.
        StartUserGroupChatActivity pair = start(StartUserGroupChatActivity.class, new Intent().putExtra("USERIM", WANG));
        waitFor("the friends", () -> shows(pair, "王明老师"));
        tap(clickableOf(byText(pair, "确定")));
        ChatInfo made = (ChatInfo) opened(ChatActivity.class).getSerializableExtra("chatInfo");
        LocalIMService.Group group = im.findGroup(made.getId());
        // The group made is of type Work and holds exactly me and WANG, in that order.
        assertEquals("Work", group.groupType);
        assertEquals(Arrays.asList(me, WANG), Arrays.asList(group.members.keySet().toArray()));
    }

    // ---- J50 send a location ----

    @Test
    public void locationPickedInTheChatIsSentAndItsCardOpensTheMap() {
        laterRun();
        signIn("13900070008");
        imLogin();
        String me = imcode();
        // A GPS fix at 31.2304, 121.4737 with 25 m accuracy and the current time, set as the last
        // known location so the map screen can read it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setAccuracy(25);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // chatWith builds a type-1 ChatInfo for WANG, so the chat opens directly without the
        // conversation list.
        ChatActivity chat = start(ChatActivity.class, chatWith(WANG, "王老师"));
        waitFor("the chat", () -> shows(chat, "王老师"));
        // + opens the input panel's extra actions; 位置 opens the map.
        byText(chatLayout(chat).getInputLayout(), "+").performClick();
        byText(chatLayout(chat).getInputLayout(), "位置").performClick();
        MapActivity map = start(MapActivity.class, opened(MapActivity.class));
        // Lets the map screen run 100 ms before send is tapped.
        idle(100);
        tap(map.findViewById(R.id.tv_send));
        waitFor("the location at the friend", () -> lastCard(WANG, me).contains("\"type\":\"location\""));
        // Gson reads JSON numbers in an untyped Map as Double, hence the casts; the 1e-6 tolerance
        // allows for rounding on the way through text.
        Map<?, ?> sent = new Gson().fromJson(lastCard(WANG, me), Map.class);
        assertEquals(31.2304, (Double) sent.get("lat"), 1e-6);
        assertEquals(121.4737, (Double) sent.get("lng"), 1e-6);
        waitFor("the map to close", map::isFinishing);

        // A received location card, here at 39.9087, 116.3975.
        sendCardAs(WANG, me, "{\"type\":\"location\",\"lat\":39.9087,\"lng\":116.3975,\"userID\":\"" + WANG + "\"}");
        waitFor("the location card", () -> chat.findViewById(R.id.im_location) != null);
        clickableOf(chat.findViewById(R.id.im_location)).performClick();
        MapActivity shown = start(MapActivity.class, opened(MapActivity.class));
        // A map opened from a received card must hide tv_send, so it only shows the place.
        assertEquals(View.GONE, shown.findViewById(R.id.tv_send).getVisibility());
    }

    // ---- J53 offline push ----

    @Test
    public void imLoginRegistersTheBrandsPushAndReportsItsToken() {
        ShadowBuild.setBrand("vivo");
        ShadowBuild.setManufacturer("vivo");
        // Clearing the stored token first means the wait below passes only once a new registration
        // sets it.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(null);
        laterRun();
        signIn("13900070009");
        imLogin();
        // The token must equal the regId PushClient holds and also be the one stored in IM's
        // offline-push config.
        waitFor("the vivo token at IM", () -> tokenGivenToIm() != null
                && tokenGivenToIm().equals(PushClient.getInstance(RuntimeEnvironment.getApplication()).getRegId()));

        // On a Huawei phone, HMS issues the token at the next start's IM login.
        ShadowBuild.setBrand("huawei");
        ShadowBuild.setManufacturer("huawei");
        ThirdPushTokenMgr.getInstance().setThirdPushToken(null);
        // Logs out of IM so the next imLogin runs its login again under the new brand.
        V2TIMManager.getInstance().logout(null);
        imLogin();
        waitFor("the Huawei token at IM", () -> tokenGivenToIm() != null);
    }

    @Test
    public void offlinePushOpensTheMessagesOrTheChatByBrand() {
        laterRun();
        signIn("13900070010");
        imLogin();
        // Type left null, action 1, sender WANG: a push for the one-to-one chat with WANG.
        OfflineMessageContainerBean chatPush = container(null, 1, WANG, null);
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("ext", new Gson().toJson(chatPush)));
        // The chat shows as a fragment in empty_view; its chatInfo argument must name WANG, read
        // from the ext payload.
        Fragment shown = chat.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        assertEquals(WANG, ((ChatInfo) shown.requireArguments().getSerializable("chatInfo")).getId());

        ShadowBuild.setBrand("vivo");
        VIVOPushMessageReceiverImpl receiver = new VIVOPushMessageReceiverImpl();
        // The receiver gets the chat payload under the ext param, and a splash screen is started
        // after it.
        receiver.onNotificationMessageClicked(RuntimeEnvironment.getApplication(), notification(new Gson().toJson(chatPush)));
        SplashActivity vivo = start(SplashActivity.class, null);
        // A second click with an empty message; the checks expect the splash to finish and the
        // messages screen to open with the getCleanNo value.
        receiver.onNotificationMessageClicked(RuntimeEnvironment.getApplication(), new UPSNotificationMessage());
        assertTrue(vivo.isFinishing());
        // getIntExtra falls back to -1, so a missing isCleanMsg extra fails the assert.
        assertEquals(NewsActivity.Companion.getCleanNo(), opened(NewsActivity.class).getIntExtra("isCleanMsg", -1));

        ShadowBuild.setBrand("OPPO");
        // This path passes only the entity, as JSON under the entity extra.
        SplashActivity oppo = start(SplashActivity.class,
                new Intent().putExtra("entity", new Gson().toJson(chatPush.entity)));
        assertTrue(oppo.isFinishing());
        assertEquals(NewsActivity.Companion.getCleanNo(), opened(NewsActivity.class).getIntExtra("isCleanMsg", -1));

        ShadowBuild.setBrand("Xiaomi");
        MiPushMessage comment = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        // Type 1 with sender comment_notice must lead to the messages screen with the
        // getCleanCommentMsg value.
        extra.put("ext", new Gson().toJson(container(1, 1, "comment_notice", "LT:4")));
        comment.setExtra(extra);
        SplashActivity xiaomi = start(SplashActivity.class, new Intent().putExtra("key_message", comment));
        assertTrue(xiaomi.isFinishing());
        assertEquals(NewsActivity.Companion.getCleanCommentMsg(), opened(NewsActivity.class).getIntExtra("isCleanMsg", -1));

        OfflineMessageContainerBean newer = container(null, 1, WANG, null);
        // Version 2 marks an entity the splash must not follow, so it stays open.
        newer.entity.version = 2;
        SplashActivity old = start(SplashActivity.class, new Intent().putExtra("ext", new Gson().toJson(newer)));
        assertFalse("an entity of a newer version is not followed", old.isFinishing());
    }

    // ---- helpers ----

    private String imcode() {
        // The signed-in user's IM id; it is only there after signIn.
        return BaseApplication.instance.getUser_2().getImcode();
    }

    /** The other user agrees to a friend request the service delivers (both ways). */
    private void befriend(String me, String other) {
        // The request goes from other to me and is accepted by me, so both sides are friends.
        im.addFriend(other, me, "", "android", true);
        im.acceptFriendApplication(me, other, true);
    }

    /**
     * Selects a bottom-navigation item, idles 100 ms so the page can attach, then returns the page
     * shown at the given position.
     */
    private Fragment tab(NavigationActivity main, int item, int position) {
        ((BottomNavigationView) main.findViewById(R.id.bnv_view)).setSelectedItemId(item);
        idle(100);
        return shownPage(main, position);
    }

    /** The app's vendor push token, once the app has set it in IM's offline-push config. */
    private static String tokenGivenToIm() {
        String token = ThirdPushTokenMgr.getInstance().getThirdPushToken();
        // The offline-push manager's private config field, read by reflection; a null config
        // counts as no token given.
        V2TIMOfflinePushConfig config = ReflectionHelpers.getField(V2TIMManager.getOfflinePushManager(), "config");
        // The token only when the stored token and the config's token are both set and equal;
        // otherwise null, which keeps a wait polling.
        return token != null && config != null && token.equals(config.getToken()) ? token : null;
    }

    /** A tap on a control guarded by Events.antiShake(1000). */
    private void tapLater(View view) {
        // 500 ms of real sleep before the tap, since the guard measures real time.
        pause(500);
        tap(view);
    }

    /** Real time passing (Events' guards read the real clock). */
    private static void pause(long millis) {
        try {
            // An interrupt is rethrown unchecked, so callers need no throws clause.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the activity started last (from any context) is the given one, and takes it. */
    private Intent opened(Class<? extends Activity> activity) {
        waitFor(activity.getSimpleName() + " to open", () -> {
            // Peeks without consuming, so an Intent that does not match stays queued and the next
            // poll sees it again.
            Intent last = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return last != null && activity.getName().equals(last.getComponent().getClassName());
        });
        // Consumes the matched Intent, so the next opened call looks only at later starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent chatWith(String id, String name) {
        ChatInfo info = new ChatInfo();
        // Type 1, with the id and the name the chat shows as its title.
        info.setType(1);
        info.setId(id);
        info.setChatName(name);
        return new Intent().putExtra("chatInfo", info);
    }

    private static ChatLayout chatLayout(Activity chat) {
        return chat.findViewById(R.id.chat_layout);
    }

    private void send(Activity chat, String text) {
        ChatLayout layout = chatLayout(chat);
        // Fills the input box, then clicks the view labelled 发送 inside the input layout and idles
        // 100 ms.
        layout.getInputLayout().getInputText().setText(text);
        byText(layout.getInputLayout(), "发送").performClick();
        idle(100);
    }

    /** The other side (played through the IM service) sends a text to a user or a group. */
    private void sendAs(String from, String to, boolean group, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        // A one-to-one message gets the receiver in the third argument and a group message in the
        // fourth, with the other argument null; 0 is the success code.
        assertEquals(0, im.sendMessage(from, msg, group ? null : to, group ? to : null));
    }

    private void sendAs(String from, String to, String text) {
        sendAs(from, to, false, text);
    }

    /** The other side sends a custom message (the app's JSON cards) to the user. */
    private void sendCardAs(String from, String to, String json) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The card JSON goes as UTF-8 bytes, with a fixed description text.
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        elem.setDesc("这是一个分享");
        msg.addElement(elem);
        assertEquals(0, im.sendMessage(from, msg, to, null));
    }

    private TIMMessage last(String viewer, String peer, boolean group) {
        // Asks for one message of the viewer's conversation with peer; group and one-to-one
        // conversations use different id forms.
        List<TIMMessage> history = im.getHistory(viewer,
                group ? LocalIMService.groupConversationID(peer) : LocalIMService.c2cConversationID(peer), null, 1);
        // null when the conversation has no messages.
        return history.isEmpty() ? null : history.get(0);
    }

    /** The last text viewer sees in the conversation with peer (a user or a group). */
    private String lastText(String viewer, String peer, boolean group) {
        TIMMessage msg = last(viewer, peer, group);
        // An empty string, not null, when there is no message or no text element, so callers can
        // call equals on the result.
        return msg == null || msg.findElement(TIMTextElem.class) == null ? "" : msg.findElement(TIMTextElem.class).getText();
    }

    private String lastCard(String viewer, String peer) {
        TIMMessage msg = last(viewer, peer, false);
        // The same rule for custom cards, whose bytes are read as UTF-8.
        return msg == null || msg.findElement(TIMCustomElem.class) == null ? ""
                : new String(msg.findElement(TIMCustomElem.class).getData(), StandardCharsets.UTF_8);
    }

    private static OfflineMessageContainerBean container(Integer type, int action, String sender, String tag) {
        OfflineMessageContainerBean bean = new OfflineMessageContainerBean();
        // type may be null, as in the chat push; this helper always sets action, sender and tag on
        // a new entity.
        bean.type = type;
        bean.entity = new OfflineMessageBean();
        bean.entity.action = action;
        bean.entity.sender = sender;
        bean.entity.tag = tag;
        return bean;
    }

    private static UPSNotificationMessage notification(String ext) {
        UPSNotificationMessage msg = new UPSNotificationMessage();
        // The payload goes in as the message's ext param.
        msg.setParams(Collections.singletonMap("ext", ext));
        return msg;
    }

    private static boolean shows(Activity activity, String text) {
        // True only if one of the texts from AppHost.visibleTexts equals text exactly.
        return AppHost.visibleTexts(activity).contains(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    private static View byText(View root, String text) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a TextView whose whole text equals text is a match; partial text does not count.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first, children in index order, so the first match in that order is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap on the list row showing the text; the list lays out again before the next tap. */
    private void clickRow(Activity activity, String text) {
        // The text must be visible and inside a list row, otherwise byText returns null or the
        // climb in rowOf fails.
        rowOf(byText(activity, text)).performClick();
        idle(100);
    }

    /** The list row (RecyclerView item) that holds the view. */
    private static View rowOf(View view) {
        // Climbs until the parent is the RecyclerView itself, so the result is the row's item
        // view.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The nearest view, from view up, that reacts to a tap. */
    private static View clickableOf(View view) {
        // Climbs until a view has a click listener; the starting view must have such an ancestor.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One int per pixel, row after row: a 300×300 bitmap fills 90,000 ARGB values.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // ZXing reads luminance from the ARGB pixels, and HybridBinarizer turns it into black and
        // white before MultiFormatReader decodes it, throwing when it finds no code.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
