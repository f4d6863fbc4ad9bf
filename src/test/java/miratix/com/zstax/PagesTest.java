/*
 * Robolectric tests that drive the expert, tool, web, Flutter-hosted, picture, share and page-log
 * screens against the test's server and a local IM service. They assert on the intents the screens
 * start, on their views, and on the records and logs the server keeps. Flutter pages are played by
 * invoking method calls on the engines' Dart executors and by reading back the calls the app sent
 * on the FlutterBridge channel. Helpers find views by text by walking the view tree and scroll
 * lists row by row. Where no public hook exists, they reach private fields by reflection:
 * ActivityThread's records, SwipeRefreshLayout's listener and the cached share targets.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.tencent.imsdk.LocalIMService;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.User;
import miratix.com.zstax.engin.base.ChannelUtils;
import miratix.com.zstax.engine.singleEngine.SingleEngineActtivity;
import miratix.com.zstax.engine.singleEngine.TransparencyPageActivity;
import miratix.com.zstax.flutter.FlutterCacheManager;
import miratix.com.zstax.local.Api;
import miratix.com.zstax.local.JavascriptCloseInterface;
import miratix.com.zstax.util.share.CustomShareUtils;
import miratix.com.zstax.view.activity.EnclosureActivity;
import miratix.com.zstax.view.activity.ExpertActivityDetail;
import miratix.com.zstax.view.activity.FlutterContainerActivity;
import miratix.com.zstax.view.activity.FlutterRepeatActivity;
import miratix.com.zstax.view.activity.InformationDetailActivity;
import miratix.com.zstax.view.activity.MyCardActivity;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.NewExpertActivityDetail;
import miratix.com.zstax.view.activity.NewsActivity;
import miratix.com.zstax.view.activity.PhotoActivity;
import miratix.com.zstax.view.activity.PicActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.Scan2CodeActivity;
import miratix.com.zstax.view.activity.SendAliveActivity;
import miratix.com.zstax.view.activity.SpecialDetailActivity;
import miratix.com.zstax.view.activity.StartGroupChatActivity;
import miratix.com.zstax.view.activity.ToolsActivity;
import miratix.com.zstax.view.activity.WebViewActivity;
import miratix.com.zstax.view.fragment.im.ChatActivity;
import miratix.com.zstax.view.fragment.im.FindFriendFragment;
import miratix.com.zstax.widget.ShareDialog;

/**
 * J11 expert pages, J12 tools and web pages, J13 the Flutter-hosted pages, J51 pictures, J52
 * sharing, J54 page logging. The Flutter side is played through the engine stand-in's channels.
 */
public class PagesTest extends AppTest {
    /**
     * JUnit builds a new instance for every test method, so this is each test's own start time.
     * waitForLog and the last check of the Flutter log test accept only server logs whose ts is at
     * or after it, which ignores logs left by earlier tests.
     */
    private final long testStart = System.currentTimeMillis();

    @After
    public void animationsBackOn() {
        // ValueAnimator's duration scale is static, so the 0 set by the signed-out Flutter test
        // would otherwise carry into every later test in the same process.
        ValueAnimator.setDurationScale(1f);
    }

    // ---- J11 expert pages ----

    @Test
    public void expertFromASpecialShowsHisCoursesAndLivesAndConsultOpensAChat() {
        laterRun();
        signIn("13900000201");
        SpecialDetailActivity special = start(SpecialDetailActivity.class, new Intent().putExtra("id", 601L));
        RecyclerView items = special.findViewById(R.id.rv_specila);
        // The special with id 601 must list five items before the row is looked up. The tap goes
        // to the bottom area of the row that shows the expert's name, which is the part that opens
        // his page.
        waitFor("the special's items", () -> items.getAdapter().getItemCount() == 5);
        tap(rowWith(items, "李华").findViewById(R.id.rl_bottom));
        // The intent the special page started is replayed into a new expert page, so the page is
        // built from what the special passed and not from an id extra.
        NewExpertActivityDetail page = start(NewExpertActivityDetail.class, nextStarted(special));

        View header = page.getHeader();
        assertEquals("李华", text(header, R.id.tv_name));
        assertEquals("注册会计师，擅长个人所得税与社保筹划。", text(header, R.id.tv_description));
        // The tag line puts three spaces after each tag, the last one included, which is why the
        // expected text ends in spaces.
        assertEquals("个税   社保   ", text(header, R.id.tv_tag));
        // Course count and lives arrive after the header, so the test waits for the course count
        // of 2 and any live count before looking at rows.
        waitFor("his courses and lives", () -> text(header, R.id.tv_all_course).equals("专家课程(2)")
                && text(header, R.id.tv_all_live).length() > 0);
        assertTrue(texts(header.findViewById(R.id.rv_course)).contains("个税汇算一课通"));
        RecyclerView lives = page.findViewById(R.id.rv_live);
        assertTrue(rowWith(lives, "个税汇算常见问题直播答疑") != null && rowWith(lives, "小规模纳税人申报指南") != null);
        // A browse record of topic type 4 for topic 702 by the signed-in user must exist. The
        // signed-out test below checks the opposite, that no browse is recorded.
        assertTrue(server.records("browses").stream().anyMatch(b -> b.get("topicType").getAsInt() == 4
                && b.get("topicId").getAsString().equals("702") && b.get("userId").getAsLong() == me()));

        tap(page.findViewById(R.id.im_chat));
        Intent chat = nextStarted(page);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets a serialized ChatInfo under "chatInfo". Its id 5002 and its name
        // differ from the expert's displayed name, so they come from his chat account rather than
        // from the header.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("5002", info.getId());
        assertEquals("资讯专家", info.getChatName());
    }

    @Test
    public void expertOpenedByIdLoadsFromTheServerWithoutHistoryWhenSignedOut() throws Exception {
        laterRun();
        // The browse count is taken before the page opens, so the equality below proves the
        // signed-out visit added no record.
        int visits = server.records("browses").size();
        // Here the id comes as a String extra rather than from a special, and the page loads the
        // expert from the server itself.
        NewExpertActivityDetail page = start(NewExpertActivityDetail.class, new Intent().putExtra("id", "701"));
        waitFor("the expert", () -> page.getExpert() != null);
        assertEquals("增值税   企业所得税   ", text(page.getHeader(), R.id.tv_tag));
        waitFor("his courses and lives", () -> text(page.getHeader(), R.id.tv_all_course).equals("专家课程(2)")
                && rowWith(page.findViewById(R.id.rv_live), "数电票开具实操") != null);
        // The chat button is visible even with nobody signed in.
        assertEquals(View.VISIBLE, page.findViewById(R.id.im_chat).getVisibility());
        assertEquals(visits, server.records("browses").size());

        // A pull to refresh loads them again and ends.
        SwipeRefreshLayout refresh = page.findViewById(R.id.refresh);
        // The helper calls the listener directly after setting the refreshing state. The wait then
        // relies on the page turning refreshing off once its reload is done.
        pullToRefresh(refresh);
        waitFor("his lives again", () -> !refresh.isRefreshing());
        assertTrue(rowWith(page.findViewById(R.id.rv_live), "数电票开具实操") != null);
    }

    @Test
    public void userHomeShowsHisCompanyAndLivesAndChatOffersToAddAFriend() {
        laterRun();
        signIn("13900000202");
        // Only the id and the nickname are passed: the nickname shows at once, while company and
        // area must come from the server.
        User host = new User();
        host.setUserId(5002L);
        host.setNickname("李华");
        ExpertActivityDetail home = start(ExpertActivityDetail.class, new Intent().putExtra("user", host));
        assertEquals("李华", text(home.getWindow().getDecorView(), R.id.tv_nick));
        waitFor("his company and lives", () -> text(home.getWindow().getDecorView(), R.id.tv_company).length() > 0
                && rowWith(home.findViewById(R.id.rv_live), "小规模纳税人申报指南") != null);
        assertEquals("示例会计师事务所", text(home.getWindow().getDecorView(), R.id.tv_company));
        assertEquals("上海市-上海市-浦东新区", text(home.getWindow().getDecorView(), R.id.tv_area));

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a device, only declared screens start
        tap(home.findViewById(R.id.im_chat));
        Intent add = nextStarted(home);
        // The chat tap on this user's home targets FindFriendFragment's class with the host's id
        // 5002 as USER_CODE. With the activity check on, such a start must name a declared screen.
        assertEquals(FindFriendFragment.class.getName(), add.getComponent().getClassName());
        assertEquals("5002", add.getStringExtra("USER_CODE"));

        // Without a "user" extra the page toasts that there is no such user and finishes at once.
        ExpertActivityDetail nobody = start(ExpertActivityDetail.class, new Intent());
        assertEquals("无此用户", lastToast());
        assertTrue(nobody.isFinishing());
    }

    // ---- J12 tools and web pages ----

    @Test
    public void toolOpensItsPageWhoseInvoicePhotoIsUploadedForRecognition() throws Exception {
        laterRun();
        ToolsActivity tools = start(ToolsActivity.class, null);
        // clickableText climbs from the label to the nearest ancestor with a click listener,
        // because the label itself need not take the click.
        tap(clickableText(tools.findViewById(R.id.rv_tools), "发票管家"));
        Intent open = nextStarted(tools);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        WebViewActivity web = start(WebViewActivity.class, open);
        assertEquals("发票管家", text(web.getWindow().getDecorView(), R.id.tv_title));
        WebView view = web.findViewById(R.id.webView);
        // The tool's page loads the fixed Api.URL_DXHY address, and the title comes from the
        // tool's name.
        assertEquals(Api.URL_DXHY, shadowOf(view).getLastLoadedUrl());

        // The page asks for a photo; the user picks one from the gallery and crops it.
        grantStorage();
        // The page's script call is played by invoking showCamera on the JavaScript interface
        // object directly. The storage grant just before is what the helper's comment says this
        // photo needs.
        bridge(view).showCamera();
        idle(100);
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        tap(photo.findViewById(R.id.ll_select_photo));
        // The gallery pick is started for a result, and receiveResult feeds back the file's URI.
        // That leads to a crop started for a result, which is answered with the same file.
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = picture("invoice.png");
        shadowOf(web).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(web).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        shadowOf(web).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The server recognises the ticket and the invoice form opens with it.
        Intent[] form = new Intent[1];
        // The lambda stores each started intent in form[0] and keeps waiting until one has a
        // component. Upload and recognition happen in between, so the form can take several polls
        // to appear.
        waitFor("the invoice form", () -> (form[0] = nextStarted(web)) != null && form[0].getComponent() != null);
        String url = form[0].getStringExtra(WebViewActivity.PARAM_WEB_URL);
        // The recognition result travels as URL-encoded JSON after message=. Decoding and parsing
        // that suffix gives the ticket, whose ticketUrl must serve exactly the bytes of the picked
        // picture.
        String prefix = "http://test.invoice.example/#/invoiceForm?source=Android&message=";
        assertTrue(url, url.startsWith(prefix));
        JsonObject ticket = JsonParser.parseString(URLDecoder.decode(url.substring(prefix.length()), "UTF-8")).getAsJsonObject();
        try (InputStream stored = new URL(ticket.get("ticketUrl").getAsString()).openStream()) {
            assertTrue(Arrays.equals(Files.readAllBytes(picture.toPath()), stored.readAllBytes()));
        }
    }

    @Test
    public void webPageBridgeClosesOpensAttachmentsAndLinksAndAnEmptyLinkIsRefused() {
        laterRun();
        WebViewActivity web = start(WebViewActivity.class, new Intent().putExtra(WebViewActivity.PARAM_WEB_URL, server.baseUrl() + "/"));
        JavascriptCloseInterface page = bridge(web.findViewById(R.id.webView));
        // A link under /attachments/ opens EnclosureActivity and passes the full address as
        // "enclosure".
        page.showUrl(server.baseUrl() + "/attachments/huisuan-guide.txt");
        idle(100);
        Intent attachment = nextStarted(web);
        assertEquals(EnclosureActivity.class.getName(), attachment.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/attachments/huisuan-guide.txt", attachment.getStringExtra("enclosure"));
        page.toScan();
        idle(100);
        assertEquals(Scan2CodeActivity.class.getName(), nextStarted(web).getComponent().getClassName());
        // A law search-result link is rewritten before it opens: /view/searchResult becomes
        // /api/searchResultAPP, and the query is kept. After the link opens, the current web page
        // finishes.
        page.showUrl("http://law.example/view/searchResult?id=1");
        idle(100);
        assertEquals("http://law.example/api/searchResultAPP?id=1", nextStarted(web).getStringExtra(WebViewActivity.PARAM_WEB_URL));
        assertTrue(web.isFinishing());

        WebViewActivity other = start(WebViewActivity.class, new Intent().putExtra(WebViewActivity.PARAM_WEB_URL, "law.example/a"));
        assertEquals("http://law.example/a", shadowOf((WebView) other.findViewById(R.id.webView)).getLastLoadedUrl());
        bridge(other.findViewById(R.id.webView)).close();
        idle(100);
        assertTrue(other.isFinishing());

        // Without a URL extra the page shows an invalid-link toast and finishes.
        WebViewActivity empty = start(WebViewActivity.class, new Intent());
        assertEquals("无效链接", lastToast());
        assertTrue(empty.isFinishing());
    }

    // ---- J13 the Flutter-hosted pages ----

    @Test
    public void searchPageGetsTheUserAndItsCallsOpenNativePages() {
        laterRun();
        signIn("13900000301");
        NavigationActivity main = start(NavigationActivity.class, null);
        // requireView throws if page 0 has no view yet, so this also asserts that the home
        // fragment was created.
        View home = shownPage(main, 0).requireView();
        waitFor("the hot word", () -> text(home, R.id.tv_hot).length() > 0);
        // The search box is tapped only after the hot word has loaded. The slow tap gets past the
        // box's double-tap guard.
        tapSlow(home.findViewById(R.id.ll_search));
        // opened drains every started intent and keeps the last FlutterContainerActivity one,
        // passing over screens the sign-in started.
        Intent open = opened(main, FlutterContainerActivity.class);
        assertEquals("SearchHomepage", open.getStringExtra("pageId"));
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterCacheManager.ROUTE_SEARCH);
        // lastCall takes the newest METHOD_SEARCH_INIT the app sent on FlutterBridge to the cached
        // search engine and parses its JSON string argument. It checks the topic and the current
        // token.
        JsonObject init = lastCall(engine, FlutterCacheManager.METHOD_SEARCH_INIT);
        assertEquals("个税汇算", init.get("topicId").getAsString());
        assertEquals(BaseApplication.instance.getToken(), init.get("token").getAsString());
        FlutterContainerActivity search = start(FlutterContainerActivity.class, open);
        // FlutterBridge acts for the activity marked unpaused in ActivityThread's records. Each
        // call from a page is therefore preceded by onTop for the activity that should handle it.
        onTop(search);

        // A law in the results opens the policy page, which gets the law's id.
        fromFlutter(engine, "goToNative", page("lawSearch", "goLaw", "201"));
        // The law opens on the cached policy engine, told it came from SearchHomepage, and the
        // policy engine gets the law's id 201 as topicId.
        Intent policy = nextStarted(search);
        assertEquals(FlutterCacheManager.ROUTE_POLICY, policy.getStringExtra("cached_engine_id"));
        assertEquals("SearchHomepage", policy.getStringExtra("from"));
        assertEquals("201", lastCall(FlutterEngineCache.getInstance().get(FlutterCacheManager.ROUTE_POLICY),
                FlutterCacheManager.METHOD_POLICY_INIT).get("topicId").getAsString());

        Map<String, Object> pictures = new HashMap<>();
        pictures.put("where", "goPicActivity");
        // Several picture addresses travel in one string joined by '+'. pos picks the picture
        // shown first, here 1, the second.
        pictures.put("pic", server.baseUrl() + "/img/a.png+" + server.baseUrl() + "/img/b.png");
        pictures.put("pos", 1);
        fromFlutter(engine, "goPicActivity", pictures);
        Intent pics = nextStarted(search);
        assertEquals(PicActivity.class.getName(), pics.getComponent().getClassName());
        assertEquals(1, pics.getIntExtra("pos", 0));

        // The messages page: a system notice opens its Flutter list, which clears the unread count.
        String me = BaseApplication.instance.getUser_2().getImcode();
        // The system-notice account's id is read from ConversationManagerKit and registered with
        // the local IM service. Only then can it send the signed-in user a text message.
        String notices = ConversationManagerKit.getInstance().SystemCustomServer;
        LocalIMService.get().importAccount(notices, "系统消息", null);
        TIMMessage notice = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("您的直播已通过审核");
        notice.addElement(text);
        // The send must return 0, the code this local service gives for a delivered message.
        assertEquals(0, LocalIMService.get().sendMessage(notices, notice, me, null));
        fromFlutter(engine, "goNewsActivity", page("goNewsActivity", null, null));
        NewsActivity news = start(NewsActivity.class, opened(search, NewsActivity.class));
        waitFor("the notice", () -> withText(news.getWindow().getDecorView(), "您的直播已通过审核") != null);
        // Before the list opens, the notice counts as one unread message in the user's
        // conversation with the notice account.
        assertEquals(1, unread(me, notices));
        // rowOf climbs from the matched text to the RecyclerView row, which takes the tap.
        tap(rowOf(withText(news.getWindow().getDecorView(), "您的直播已通过审核")));
        Intent list = opened(news, FlutterContainerActivity.class);
        assertEquals(FlutterCacheManager.ROUTE_SYSTEMMESSAGE, list.getStringExtra("cached_engine_id"));
        FlutterContainerActivity noticeList = start(FlutterContainerActivity.class, list);
        // The idle gives the list's own engine time to receive its init before lastCall reads it.
        idle(600);
        FlutterEngine listEngine = FlutterEngineCache.getInstance().get(FlutterCacheManager.ROUTE_SYSTEMMESSAGE);
        assertEquals(BaseApplication.instance.getToken(),
                lastCall(listEngine, FlutterCacheManager.METHOD_SYSTEMMESSAGE_INIT).get("token").getAsString());
        // The count drops to 0 only after the Flutter list sends clearUnReadMsg.
        fromFlutter(listEngine, "clearUnReadMsg", page("clearSystemUnReadMsg", null, null));
        assertEquals(0, unread(me, notices));
        onTop(noticeList);
        // onBack finishes the activity marked on top. That is why the notice list is marked before
        // its back and the search page before its own.
        fromFlutter(listEngine, "onBack", null);
        assertTrue(noticeList.isFinishing());

        onTop(search);
        fromFlutter(engine, "onBack", null);
        assertTrue(search.isFinishing());
    }

    @Test
    public void singleEnginePageCallsReachTheNativeMethods() throws IOException {
        laterRun();
        signIn("13900000302");
        NavigationActivity main = start(NavigationActivity.class, null);
        ((BottomNavigationView) main.findViewById(R.id.bnv_view)).setSelectedItemId(R.id.meFragment);
        idle(300);
        SendAliveActivity send = start(SendAliveActivity.class, null);
        tap(send.findViewById(R.id.tv_rule2));
        // The rules link starts SingleEngineActtivity on the rule-details route. Its pages talk to
        // native code through the FlutterBoost engine cached under ENGINE_ID.
        SingleEngineActtivity rules = start(SingleEngineActtivity.class, nextStarted(send));
        assertEquals(FlutterCacheManager.ROUTE_RULEDETAILS, rules.getUrl());
        FlutterEngine boost = FlutterEngineCache.getInstance().get(FlutterBoost.ENGINE_ID);

        // toNative tags the map with the method name and the rule-details route, and sends it as a
        // sendEventToNative event on FlutterBoost's channel.
        toNative(boost, "toLogin", new HashMap<>());
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(rules).getComponent().getClassName());
        HashMap<String, Object> card = new HashMap<>();
        card.put("from", "mine");
        toNative(boost, "myCard", card);
        Intent myCard = nextStarted(rules);
        assertEquals(MyCardActivity.class.getName(), myCard.getComponent().getClassName());
        assertEquals("mine", myCard.getStringExtra("from"));

        // Pages the Flutter side pushes open in FlutterBoost's containers, a native route on the main screen.
        Map<String, Object> push = new HashMap<>();
        push.put("pageName", FlutterCacheManager.ROUTE_BBS_MORE_TOPIC);
        // A non-opaque Flutter route opens in TransparencyPageActivity, which gets the route as
        // "url".
        push.put("opaque", false);
        boost.getDartExecutor().invokeFromFlutter(FlutterBoost.CHANNEL, new MethodCall("pushFlutterRoute", push), null);
        Intent pushed = nextStarted(rules);
        assertEquals(TransparencyPageActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals(FlutterCacheManager.ROUTE_BBS_MORE_TOPIC, pushed.getStringExtra("url"));
        // With a requestCode added to the same map, pushNativeRoute starts the main screen for a
        // result with code 7.
        push.put("requestCode", 7);
        boost.getDartExecutor().invokeFromFlutter(FlutterBoost.CHANNEL, new MethodCall("pushNativeRoute", push), null);
        ShadowActivity.IntentForResult toMain = shadowOf(rules).getNextStartedActivityForResult();
        assertEquals(NavigationActivity.class.getName(), toMain.intent.getComponent().getClassName());
        assertEquals(7, toMain.requestCode);
        // Throws away the next started intent, so it cannot be taken for the share or later
        // starts.
        nextStarted(rules);

        HashMap<String, Object> share = new HashMap<>();
        share.put("where", "info");
        // data builds {"id": "101", "name": ...}, the article the share sheet is for.
        share.put("data", data("101", "2023年度个税汇算开始了"));
        toNative(boost, "share", share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());

        // The Flutter profile page saved a new nickname; the app reads the user again.
        post("/zsapp/api/zstax/v1/app/user/updateUserAll", "{\"nickName\":\"财税小王\"}");
        // The nickname is first changed on the server with the user's token, as the Flutter
        // profile page would do it. updateUserInfo then makes the app read the user again, and the
        // wait ends once BaseApplication holds the new name.
        toNative(boost, "updateUserInfo", new HashMap<>());
        waitFor("the user read again", () -> "财税小王".equals(BaseApplication.instance.getUser_2().getNickname()));
    }

    @Test
    public void signedOutFlutterCallsAskForALoginAndRepeatPagesReplaceEachOther() {
        laterRun();
        // Animations off (as in the developer options): Robolectric would otherwise run the
        // loading spinner's 101 s to its end at once, and the clock with it.
        ValueAnimator.setDurationScale(0f);
        NavigationActivity main = start(NavigationActivity.class, null);
        // Nobody signs in before this point, so the search page's calls below take the signed-out
        // paths.
        tapSlow(shownPage(main, 0).requireView().findViewById(R.id.ll_search));
        FlutterContainerActivity search = start(FlutterContainerActivity.class, opened(main, FlutterContainerActivity.class));
        onTop(search);
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterCacheManager.ROUTE_SEARCH);
        fromFlutter(engine, "goToNative", page("lawSearch", "goLaw", "201"));
        // Signed out, a law request starts only the login screen, and nothing follows it.
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(search).getComponent().getClassName());
        assertNull(nextStarted(search));
        // An IM request made while signed out only shows a please-log-in toast and starts nothing.
        fromFlutter(engine, "goToNative", page("im", null, "sw_service"));
        assertEquals("请先登录", lastToast());
        assertNull(nextStarted(search));

        signIn("13900000303");
        onTop(search);
        // goLawRepeat opens the law in FlutterRepeatActivity on the repeat route rather than on
        // the cached policy engine.
        fromFlutter(engine, "goToNative", page("lawSearch", "goLawRepeat", "202"));
        Intent open = nextStarted(search);
        assertEquals(FlutterRepeatActivity.class.getName(), open.getComponent().getClassName());
        FlutterRepeatActivity first = start(FlutterRepeatActivity.class, open);
        assertEquals(FlutterCacheManager.ROUTE_POLICY_REPEAT, first.getInitialRoute());
        // The long idle lets the repeat page's own engine start and receive its init with topic
        // 202.
        idle(2000);
        assertEquals("202", lastCall(first.getFlutterEngine(), FlutterCacheManager.METHOD_POLICY_REPEAT_INIT).get("topicId").getAsString());

        // A law linked from the repeat page opens a new one in its place, on an engine of its own.
        onTop(first);
        fromFlutter(first.getFlutterEngine(), "goToNative", page("lawSearch", "goLawRepeat", "203"));
        FlutterRepeatActivity second = start(FlutterRepeatActivity.class, nextStarted(first));
        assertTrue(first.isFinishing());
        // Engines are compared by identity: every repeat page gets a new engine, and the page it
        // replaces finishes.
        assertTrue(second.getFlutterEngine() != first.getFlutterEngine());
        idle(2000);
        assertEquals("203", lastCall(second.getFlutterEngine(), FlutterCacheManager.METHOD_POLICY_REPEAT_INIT).get("topicId").getAsString());
    }

    // ---- J51 pictures ----

    @Test
    public void picturesCountTheirPagesAndPhotoClosesOnATap() {
        laterRun();
        String a = server.baseUrl() + "/img/a.png";
        String b = server.baseUrl() + "/img/b.png";
        String c = server.baseUrl() + "/img/c.png";
        // The list "a+b++c" has an empty entry between b and c. The count of 3 shows empty entries
        // are dropped, and pos 1 selects b, labelled "2/3".
        PicActivity pictures = start(PicActivity.class, new Intent().putExtra("pic", a + "+" + b + "++" + c).putExtra("pos", 1));
        ViewPager pager = pictures.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", text(pictures.getWindow().getDecorView(), R.id.tv_pos));
        pager.setCurrentItem(2);
        idle(100);
        // The counter reads position plus one over the count, so position 2 shows "3/3".
        assertEquals("3/3", text(pictures.getWindow().getDecorView(), R.id.tv_pos));
        tap(pictures.findViewById(R.id.ll_left));
        assertTrue(pictures.isFinishing());

        // PhotoActivity shows the single picture given as "photo" and finishes on a tap on that
        // picture.
        PhotoActivity photo = start(PhotoActivity.class, new Intent().putExtra("photo", a));
        tap(photo.findViewById(R.id.im_photo));
        assertTrue(photo.isFinishing());
    }

    // ---- J52 sharing ----

    @Test
    public void articleShareSendsIntoTheAppAndAsksForWeChat() throws Exception {
        laterRun();
        signIn("13900000501");
        grantStorage();
        InformationDetailActivity article = start(InformationDetailActivity.class, new Intent().putExtra("PARAM_ID", 101L));
        // The article is loaded once the web view, read through the activity's web_view field, has
        // a last loaded URL.
        waitFor("the article", () -> shadowOf(article.web_view).getLastLoadedUrl() != null);
        tap(article.findViewById(R.id.rl_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog && sheet.isShowing());

        // This share target is not installed in the test, so the tap only toasts and the sheet
        // stays open.
        tap(sheet.findViewById(R.id.im_weixin));
        assertEquals("请安装微信", lastToast());
        assertTrue(sheet.isShowing());

        // The in-app target closes the sheet and sends ACTION_SEND to StartGroupChatActivity. The
        // intent carries the article link ending in #/TimeInfo?id=101, the kind "information" and
        // the content id.
        tap(sheet.findViewById(R.id.im_miratix));
        assertFalse(sheet.isShowing());
        Intent inside = nextStarted(article);
        assertEquals(Intent.ACTION_SEND, inside.getAction());
        assertEquals(StartGroupChatActivity.class.getName(), inside.getComponent().getClassName());
        assertTrue(inside.getStringExtra(Intent.EXTRA_TEXT).endsWith("#/TimeInfo?id=101"));
        assertEquals("information", inside.getStringExtra("addType"));
        assertEquals("101", inside.getStringExtra("contentId"));

        // Sent into a group, the card keeps the article's kind, so a member's tap opens the article.
        imLogin();
        String me = BaseApplication.instance.getUser_2().getImcode();
        LocalIMService im = LocalIMService.get();
        // The user and both contacts become friends in both directions. The group is then created
        // by 5001, with the user and 5002 as members.
        for (String friend : List.of("5001", "5002")) {
            im.addFriend(friend, me, "", "android", true);
            im.acceptFriendApplication(me, friend, true);
        }
        String group = im.createGroup("5001", null, "Public", "财税交流群", LocalIMService.ADD_OPT_ANY, List.of(me, "5002"));
        // The share intent is replayed into the group picker, which lists the groups the user
        // belongs to.
        StartGroupChatActivity share = start(StartGroupChatActivity.class, inside);
        waitFor("the groups", () -> rowWith(share.findViewById(R.id.rv_has), "财税交流群") != null);
        tap(rowWith(share.findViewById(R.id.rv_has), "财税交流群").findViewById(R.id.ll_root));
        Thread.sleep(3000); // the send button takes one tap in three seconds
        tap(clickableText(share.getWindow().getDecorView(), "确定"));
        String groupChat = LocalIMService.groupConversationID(group);
        // The history is read as member 5002, one message, newest first, which shows the card
        // reached another member.
        waitFor("the card in the group", () -> !im.getHistory("5002", groupChat, null, 1).isEmpty());
        TIMCustomElem card = im.getHistory("5002", groupChat, null, 1).get(0).findElement(TIMCustomElem.class);
        // The custom element's data is UTF-8 JSON whose type must still be "information", the kind
        // the tap on the card opens.
        JsonObject shared = JsonParser.parseString(new String(card.getData(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("information", shared.get("type").getAsString());
        V2TIMManager.getInstance().logout(null); // the IM login would reach into the next tests
    }

    @Test
    public void expertShareSheetListsTheInstalledTargetsAndSendsTheLink() throws Exception {
        laterRun();
        // The app lists the share targets once per process; this test's process starts here.
        Field cached = CustomShareUtils.class.getDeclaredField("shareBeans");
        // Clearing the private static shareBeans makes the next sheet ask the package manager
        // again, so the targets registered below are listed.
        cached.setAccessible(true);
        cached.set(null, null);
        // Registers an app with an image send activity labelled with the name the sheet shows. The
        // helper returns its component for the check on the sent intent.
        ComponentName notes = shareTarget("com.example.notes", "com.example.notes.ShareActivity", "笔记");
        // The second package gets an image send activity too, and below a separate launcher
        // activity. Choosing it must start that launcher activity with title and targetUrl extras
        // rather than the send activity.
        shareTarget("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity", "QQ");
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(qq, launcher);

        NewExpertActivityDetail page = start(NewExpertActivityDetail.class, new Intent().putExtra("id", "701"));
        waitFor("the expert", () -> page.getExpert() != null);
        tap(page.findViewById(R.id.im_more));
        PopupWindow[] sheet = new PopupWindow[1];
        // Each poll reads the latest popup window into sheet[0] until the sheet holds the notes
        // entry.
        waitFor("the share targets", () -> (sheet[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && target(sheet[0], "笔记") != null);
        // The sheet also holds an entry with this label, though no activity with that label was
        // registered.
        assertTrue(target(sheet[0], "分享到QQ空间") != null);

        choose(sheet[0], "笔记");
        Intent sent = nextStarted(page);
        assertEquals(notes, sent.getComponent());
        // The shared text is the app's download link, and the title carries the expert's name.
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=miratix.com.zstax", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("分享-王明", sent.getStringExtra(Intent.EXTRA_TITLE));

        // The sheet is opened again because choosing a target in the earlier one started a share.
        tap(page.findViewById(R.id.im_more));
        waitFor("the share targets", () -> target(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "QQ") != null);
        choose(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), "QQ");
        Intent toQq = nextStarted(page);
        assertEquals(qq, toQq.getComponent());
        assertEquals("分享-王明", toQq.getStringExtra("title"));
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=miratix.com.zstax", toQq.getStringExtra("targetUrl"));
    }

    // ---- J54 page logging ----

    @Test
    public void pageLogIsPostedWithItsEventsWhenThePageStops() {
        laterRun();
        signIn("13900000541");
        // The controller is kept so the test can pause and stop the screen itself, and it is the
        // stop that is expected to post the log. The "from" extra later appears as last_page_id.
        ActivityController<ToolsActivity> tools = Robolectric.buildActivity(ToolsActivity.class,
                new Intent().putExtra("from", "find")).setup();
        idle(100);
        // The tap on the ERP tool is expected to appear as the event tools_ERP. The log must hold
        // exactly that event and tools_back, in that order.
        tap(clickableText(tools.get().findViewById(R.id.rv_tools), "ERP"));
        tools.pause().stop();
        JsonObject log = waitForLog("tools");
        // base.user_id is the signed-in user's id as a string, and session_id is the application's
        // current session.
        assertEquals(String.valueOf(me()), log.getAsJsonObject("base").get("user_id").getAsString());
        assertEquals(BaseApplication.instance.getSession_id(), log.get("session_id").getAsString());
        JsonObject page = log.getAsJsonObject("page");
        assertEquals("find", page.get("last_page_id").getAsString());
        assertEquals(List.of("tools_ERP", "tools_back"), eventIds(page));
    }

    @Test
    public void flutterPagesLogTheirSearchAndNothingIsLoggedBeforeTheNoticeIsAgreed() {
        // Started and stopped before laterRun is called. The final assertion requires that no
        // tools page log stamped after testStart reached the server, so this stop must log
        // nothing.
        Robolectric.buildActivity(ToolsActivity.class).setup().pause().stop();

        laterRun();
        NavigationActivity main = start(NavigationActivity.class, null);
        tapSlow(shownPage(main, 0).requireView().findViewById(R.id.ll_search));
        ActivityController<FlutterContainerActivity> search = Robolectric.buildActivity(FlutterContainerActivity.class,
                opened(main, FlutterContainerActivity.class)).setup();
        idle(100);
        onTop(search.get());
        FlutterEngine engine = FlutterEngineCache.getInstance().get(FlutterCacheManager.ROUTE_SEARCH);
        // With no action or id, page gives just "where". The search start then carries the typed
        // content with type input.
        Map<String, Object> start = page("dataRecordsSearchStart", null, null);
        Map<String, Object> query = new HashMap<>();
        query.put("content", "留抵退税");
        query.put("type", "input");
        start.put("data", query);
        fromFlutter(engine, "goToNative", start);
        Map<String, Object> shown = new HashMap<>();
        shown.put("item_id", "201");
        shown.put("item_type", "policy");
        // The displays call carries a list of shown items, each with an id and a type.
        Map<String, Object> displays = page("dataRecordsSearchDisplays", null, null);
        displays.put("data", List.of(shown));
        fromFlutter(engine, "goToNative", displays);
        fromFlutter(engine, "goToNative", page("dataRecordsSearchEnd", null, null));
        // page puts {"id": "201"} under data. The casts below add the event code and the index to
        // that same map.
        Map<String, Object> event = page("dataRecordsEvent", null, "201");
        ((Map<String, Object>) event.get("data")).put("code", LogManager.POLICY_DETAIL_EVENT_VIEW);
        ((Map<String, Object>) event.get("data")).put("index", 0);
        fromFlutter(engine, "goToNative", event);
        // Stopping the search container is expected to post the search page log that is then
        // awaited.
        search.pause().stop();

        JsonObject log = waitForLog(LogManager.SEARCH_PAGE);
        assertEquals("留抵退税", log.getAsJsonObject("search").get("content").getAsString());
        assertEquals("201", log.getAsJsonObject("search").getAsJsonArray("displays").get(0).getAsJsonObject().get("item_id").getAsString());
        // The first page event carries the view code and the item type policy, though the call
        // that made it sent only id, code and index.
        JsonObject viewed = log.getAsJsonObject("page").getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals(LogManager.POLICY_DETAIL_EVENT_VIEW, viewed.get("event_id").getAsString());
        assertEquals("policy", viewed.get("item_type").getAsString());
        // Fails if any tools page log stamped at or after testStart exists, which covers the stop
        // at the top of this test.
        assertTrue(server.appLogs().stream().noneMatch(l -> l.get("ts").getAsLong() >= testStart && l.has("page")
                && "tools".equals(l.getAsJsonObject("page").get("page_id").getAsString())));
    }

    // ---- helpers ----

    /** A tap on a control whose double-tap guard waits a whole second. */
    private void tapSlow(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // An interruption is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        tap(view);
    }

    /** The last started screen of the class, skipping screens started before it (e.g. by the login). */
    private static Intent opened(Activity from, Class<? extends Activity> screen) {
        Intent found = null;
        // Reads until nextStarted returns null, so no started intent of from stays queued
        // afterwards. The last match wins, and the result is null when none matched.
        for (Intent next = nextStarted(from); next != null; next = nextStarted(from)) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** The newest page log the server got for the page since the test began. */
    private JsonObject waitForLog(String pageId) {
        // A one-element array lets the lambda hand its result out.
        JsonObject[] found = new JsonObject[1];
        // Each poll rescans every log and keeps the last match in list order. Logs without a page
        // or a page_id, or stamped before testStart, are skipped.
        waitFor("the page log of " + pageId, () -> {
            for (JsonObject log : server.appLogs()) {
                if (log.has("page") && log.getAsJsonObject("page").has("page_id")
                        && pageId.equals(log.getAsJsonObject("page").get("page_id").getAsString())
                        && log.get("ts").getAsLong() >= testStart) {
                    found[0] = log;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> eventIds(JsonObject page) {
        List<String> ids = new ArrayList<>();
        // Event ids are kept in array order, so the caller can compare against an ordered list.
        for (JsonElement e : page.getAsJsonArray("events")) {
            ids.add(e.getAsJsonObject().get("event_id").getAsString());
        }
        return ids;
    }

    /** An installed app whose activity takes shared pictures, with the label the sheet shows. */
    private static ComponentName shareTarget(String pkg, String activity, String label) {
        ComponentName component = new ComponentName(pkg, activity);
        // addActivityIfNotPresent returns the ActivityInfo. Its nonLocalizedLabel is the label the
        // package manager reports for the target.
        ActivityInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = label;
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // The exception is raised only for a malformed MIME type, which this fixed one is not,
            // so it is rethrown unchecked.
            send.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, send);
        return component;
    }

    /** The share sheet's grid entry with the name, or null. */
    private static View target(PopupWindow sheet, String name) {
        // A null sheet gives null, so the waits can poll before any popup has been shown.
        return sheet == null ? null : withText(sheet.getContentView(), name);
    }

    /** A tap on the sheet's entry. */
    private void choose(PopupWindow sheet, String name) {
        View entry = target(sheet, name);
        // Climbs from the label to the direct child of the GridView, because performItemClick
        // needs the item view and its position. The entry must exist and lie inside a GridView.
        while (!(entry.getParent() instanceof GridView)) {
            entry = (View) entry.getParent();
        }
        GridView grid = (GridView) entry.getParent();
        int position = grid.getPositionForView(entry);
        // performItemClick calls the grid's item click listener with the view, its position and
        // its id, the same way a tap on that item would.
        grid.performItemClick(entry, position, grid.getItemIdAtPosition(position));
        idle(100);
    }

    /** Posts JSON to the server as the signed-in user, as the Flutter pages do. */
    private void post(String path, String json) throws IOException {
        // The request goes straight to the server, outside the app, with the user's token in
        // X-Access-Token. Any status other than 200 fails the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-Access-Token", BaseApplication.instance.getToken());
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /**
     * Returns the unread count of the viewer's conversation with peer, or 0 when there is no such
     * conversation.
     */
    private static int unread(String viewer, String peer) {
        for (LocalIMService.ConversationView conversation : LocalIMService.get().getConversations(viewer)) {
            if (peer.equals(conversation.peer)) {
                return conversation.unreadCount;
            }
        }
        return 0;
    }

    /** The text of the app's latest toast (CustomToast puts it in its own view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the R.id.toast_view TextView of the toast's view, and null comes
        // back when no toast was shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_view)).getText().toString();
    }

    /** All-files access granted in the system settings, as the web page's photo needs. */
    private static void grantStorage() {
        // Registers an external storage directory and grants both storage permissions to the
        // application.
        ShadowEnvironment.addExternalDir("external");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private long me() {
        return BaseApplication.instance.getUser_2().getUserId();
    }

    /** A request map as the Flutter pages send it: where, action and data.id. */
    private static Map<String, Object> page(String where, String action, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("where", where);
        // A null argument leaves its key out, so page("goNewsActivity", null, null) gives only
        // {"where": "goNewsActivity"}.
        if (action != null) map.put("action", action);
        if (id != null) map.put("data", data(id, null));
        return map;
    }

    private static Map<String, Object> data(String id, String name) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        if (name != null) data.put("name", name);
        return data;
    }

    /** The JSON the app last sent to the Flutter side with the method. */
    private static JsonObject lastCall(FlutterEngine engine, String method) {
        // The calls are scanned from the newest, and the argument is parsed as a JSON string. With
        // no match the AssertionError lists every call made on the channel.
        List<MethodCall> calls = engine.getDartExecutor().getCallsToFlutter("FlutterBridge");
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).method.equals(method)) {
                return JsonParser.parseString((String) calls.get(i).arguments).getAsJsonObject();
            }
        }
        throw new AssertionError("no " + method + " in " + calls);
    }

    /** The Flutter page calls the app on the FlutterBridge channel. */
    private void fromFlutter(FlutterEngine engine, String method, Object arguments) {
        // No result callback is given, and the idle that follows lets the app's handler and what
        // it starts run.
        engine.getDartExecutor().invokeFromFlutter("FlutterBridge", new MethodCall(method, arguments), null);
        idle(100);
    }

    /** The single-engine Flutter page calls a native method through FlutterBoost's events. */
    private void toNative(FlutterEngine boost, String method, HashMap<String, Object> arguments) {
        // Writes the method name and the rule-details route into the caller's own map, so a map
        // reused across calls keeps these keys.
        arguments.put(ChannelUtils.gAcceptNativeMethodKey, method);
        arguments.put(ChannelUtils.getGSendNativerRouteKey(), FlutterCacheManager.ROUTE_RULEDETAILS);
        Map<String, Object> event = new HashMap<>();
        event.put("key", ChannelUtils.gAcceptNativeMethod);
        event.put("arguments", arguments);
        // The event is wrapped as {"key": gAcceptNativeMethod, "arguments": the map} and sent as
        // sendEventToNative.
        boost.getDartExecutor().invokeFromFlutter(FlutterBoost.CHANNEL, new MethodCall("sendEventToNative", event), null);
        idle(100);
    }

    /**
     * Marks the activity as the one in front in the ActivityThread's records, where FlutterBridge
     * looks for it: on a device only the top activity is resumed, while Robolectric leaves every
     * record unpaused.
     */
    private static void onTop(Activity top) {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            // ActivityThread is a hidden framework class, so both the current thread and its
            // private mActivities map are reached by reflection.
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field records = threadClass.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field activity = record.getClass().getDeclaredField("activity");
                Field paused = record.getClass().getDeclaredField("paused");
                activity.setAccessible(true);
                paused.setAccessible(true);
                // Every record except the one holding top is marked paused, and top's record is
                // marked unpaused.
                paused.setBoolean(record, activity.get(record) != top);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The object the page's script reaches as "AndroidMethod". */
    private static JavascriptCloseInterface bridge(WebView view) {
        // Casts the object registered under "AndroidMethod"; if nothing was registered, the cast
        // result is null.
        return (JavascriptCloseInterface) shadowOf(view).getJavascriptInterface("AndroidMethod");
    }

    /** A small PNG in the app's cache, as a gallery or crop result. */
    private static File picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // An 8 by 8 picture filled with one colour is enough for the pick, crop and upload to
        // carry real PNG bytes. PNG is lossless, so the quality argument has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the refresh the pull gesture starts. */
    private void pullToRefresh(SwipeRefreshLayout refresh) throws ReflectiveOperationException {
        // The listener sits in the private mListener field. The refreshing state is set first so
        // the page's reload has a refresh to end and the wait can see it turn off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle(100);
    }

    /** The row of the list showing the text, scrolled into view, or null. */
    private View rowWith(RecyclerView list, String text) {
        // Scrolls to each position in turn and checks only attached children, because rows exist
        // only near the scroll position. The first child whose trimmed texts include the whole
        // text is returned.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The view that takes the click on the text shown under root. */
    private static View clickableText(View root, String text) {
        View view = withText(root, text);
        // Climbs until a view with a click listener is found, and returns null when the text was
        // not found.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The list row (RecyclerView item) that holds the view. */
    private static View rowOf(View view) {
        // The view must lie inside a RecyclerView, since the loop only stops at a direct child of
        // one.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Searches depth-first for a TextView whose whole, untrimmed text equals the argument. Unlike
     * texts, it also finds invisible views.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible TextViews under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not visible hides its whole subtree, so text in hidden rows cannot match.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // Texts are trimmed, which is why the tag line's trailing spaces do not matter for
            // contains checks.
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static String text(View root, int id) {
        // Throws if no view has the id or if that view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
