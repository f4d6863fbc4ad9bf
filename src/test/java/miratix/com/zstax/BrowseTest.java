/*
 * Exercises the app's browsing screens under Robolectric and checks both what they show and what
 * the `server` field's records hold afterwards. Each test calls laterRun() first and then signs in
 * an account not used by another test in this file, where it needs one. It starts activities
 * directly from intents and follows a tap by reading the intent it started, since Robolectric
 * records started activities rather than launching them. The private helpers at the end find rows,
 * function entries, tab titles, toasts and the home fragment inside the view tree, and filter
 * server records by field.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.host.AppHost;
import miratix.com.zstax.local.Api;
import miratix.com.zstax.view.activity.AppFunActivity2;
import miratix.com.zstax.view.activity.EnclosureActivity;
import miratix.com.zstax.view.activity.InformationDetailActivity;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.SetActivity;
import miratix.com.zstax.view.activity.SpecialDetailActivity;
import miratix.com.zstax.view.fragment.NewHomeFragment;
import miratix.com.zstax.widget.ReplyPopupWindow;

/** The browsing jobs: home feed, column lists, articles, likes, comments, reports, specials. */
public class BrowseTest extends AppTest {

    @Test
    public void homeFeedShowsBannersFunctionsHotWordAndColumns() {
        laterRun();
        NavigationActivity main = start(NavigationActivity.class, null);
        // The home page sits as a child fragment of one of the activity's fragments, so home()
        // searches each child fragment manager for it.
        NewHomeFragment home = home(main);
        View page = home.requireView();
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        RecyclerView functions = page.findViewById(R.id.recycleViewFenLei);
        // All three parts must hold in the same check: four real banner items, eight function
        // entries, and the hot word text.
        waitFor("the banners, functions and hot word", () -> banner.getRealCount() == 4
                && functions.getAdapter().getItemCount() == 8
                && "个税汇算".equals(((TextView) page.findViewById(R.id.tv_hot)).getText().toString()));
        // tabTitles returns an empty list until the pager has an adapter, so the count is awaited
        // before the titles are compared.
        waitFor("the column tabs", () -> tabTitles(page).size() == 4);
        // List equality also checks order, so the columns must appear in exactly this
        // left-to-right sequence.
        assertEquals(List.of("资讯", "直播", "课程", "专题"), tabTitles(page));
        // visibleTexts collects the texts the activity shows, so this passes once the first
        // column's list has loaded its article.
        waitFor("the first column's articles", () -> AppHost.visibleTexts(main).contains("2023年度个税汇算开始了"));
    }

    @Test
    public void anEnterpriseUserAlsoGetsTheForumColumn() {
        laterRun();
        // The check below on getUserType shows this account is the type-1 user that gets the extra
        // column.
        signIn("13800000003");
        NavigationActivity main = start(NavigationActivity.class, null);
        View page = home(main).requireView();
        // The extra column makes five tabs, and it is the last one, at index 4.
        waitFor("the column tabs", () -> tabTitles(page).size() == 5);
        assertEquals("互动", tabTitles(page).get(4));
        assertEquals(1, BaseApplication.instance.getUserType());
        tap(((SmartTabLayout) page.findViewById(R.id.stl_common)).getTabAt(4));
        // Each check calls computeScroll to step the pager's pending scroll, so the fifth page can
        // come into view while the loop waits.
        waitFor("the forum list", () -> {
            ((ViewPager) page.findViewById(R.id.cvp_common)).computeScroll();
            return AppHost.visibleTexts(main).contains("进项税额转出怎么做账？");
        });
    }

    @Test
    public void columnListsOfStudyAskAndTheFunctionEntries() {
        laterRun();
        NavigationActivity main = start(NavigationActivity.class, null);
        BottomNavigationView tabs = main.findViewById(R.id.bnv_view);
        // Switching the bottom navigation item replaces the shown page, so each tab's list is
        // checked right after it is selected.
        tabs.setSelectedItemId(R.id.taxStudyFragment);
        waitFor("the study tab's lives", () -> AppHost.visibleTexts(main).contains("个税汇算常见问题直播答疑"));
        tabs.setSelectedItemId(R.id.taxAskFragment);
        waitFor("the ask tab's official answers", () -> AppHost.visibleTexts(main).contains("年终奖可以单独计税吗？"));

        // Returning to the home item brings the home fragment back, so its function grid can be
        // looked up again.
        tabs.setSelectedItemId(R.id.homeFragment);
        RecyclerView functions = home(main).requireView().findViewById(R.id.recycleViewFenLei);
        // function() searches only the grid's attached rows, so it returns null until the grid has
        // laid out its entries.
        waitFor("the function entries", () -> function(functions, "课程") != null);
        tap(function(functions, "课程"));
        // The tap only records the intent, so the started screen is checked by class name and then
        // started by hand from that same intent.
        Intent next = nextStarted(main);
        assertEquals(AppFunActivity2.class.getName(), next.getComponent().getClassName());
        AppFunActivity2 courses = start(AppFunActivity2.class, next);
        RecyclerView courseList = courses.findViewById(R.id.rv_item);
        // The unfiltered course list holds five courses; only three of their titles are checked.
        waitFor("the courses", () -> courseList.getAdapter().getItemCount() == 5);
        assertTrue(listTexts(courseList).containsAll(List.of("增值税实务精讲", "个税汇算一课通", "企业所得税年度汇缴")));
        // The paid-course tab asks for courseType 1 only.
        List<View> kinds = new ArrayList<>();
        // titleViews gathers the pager title views depth-first in layout order, so index 2 is the
        // third tab.
        titleViews(courses.header.findViewById(R.id.tabs), kinds);
        tap(kinds.get(2));
        // The same RecyclerView is reused, so its count dropping from five to two shows the list
        // was reloaded for that tab.
        waitFor("the paid courses", () -> courseList.getAdapter().getItemCount() == 2);
        assertTrue(listTexts(courseList).contains("增值税实务精讲"));

        // The last entry may not be attached yet, and function() only sees attached rows, so the
        // grid is scrolled to its end first.
        functions.scrollToPosition(functions.getAdapter().getItemCount() - 1);
        // The idle lets the scroll's layout pass run before the entry is searched for.
        idle(100);
        tap(function(functions, "使用帮助"));
        // This entry shows a toast instead of starting a screen; toastText reads it from the app's
        // own toast layout.
        assertEquals("敬请期待", toastText());
    }

    @Test
    public void specialTopicListsItsContentsAndAPaidOneIsForEnterprises() {
        laterRun();
        // No one is signed in yet, so the detail screen finishes at once and sends the user to the
        // login screen.
        SpecialDetailActivity guest = start(SpecialDetailActivity.class, new Intent().putExtra("id", 601L));
        assertTrue(guest.isFinishing());
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        signIn("13900000106");
        // The "type" extra picks which kind of list AppFunActivity2 loads; here it is the special
        // topics.
        AppFunActivity2 specials = start(AppFunActivity2.class, new Intent().putExtra("type", "Special").putExtra("title", "专题"));
        RecyclerView list = specials.findViewById(R.id.rv_item);
        waitFor("the special topics", () -> list.getAdapter().getItemCount() == 2);
        tap(row(list, 0).findViewById(R.id.rl_special));
        Intent next = nextStarted(specials);
        // Row 0 carries topic 601, the free one that was refused to the guest above.
        assertEquals(601L, next.getLongExtra("id", 0));
        SpecialDetailActivity free = start(SpecialDetailActivity.class, next);
        RecyclerView contents = free.findViewById(R.id.rv_specila);
        // At least five rows are awaited, one for each kind of content checked next: article, law,
        // course, live and expert.
        waitFor("the topic's contents", () -> contents.getAdapter().getItemCount() >= 5);
        assertTrue(listTexts(contents).containsAll(List.of(
                "2023年度个税汇算开始了", "关于个人所得税综合所得汇算清缴事项的公告", "个税汇算一课通", "个税汇算常见问题直播答疑", "李华")));
        // The law opens the law library's page on the app's server.
        tap(row(contents, 1).findViewById(R.id.rl_bottom));
        // Row 1 is the law entry; its bottom area starts a web page whose address travels in
        // PARAM_WEB_URL.
        String law = nextStarted(free).getStringExtra("PARAM_WEB_URL");
        // Only the prefix is fixed because more query parameters follow the '&'; passing law as
        // the message shows the actual address when it fails.
        assertTrue(law, law.startsWith(Api.SERVER_API + "api/searchResultInfo?id=203&"));

        // A row bound again for another item, as a scrolled list reuses it, shows that item's section alone.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) contents.getAdapter();
        // The holder uses item 0's view type, so binding item 4 into it below acts like a recycled
        // row being reused.
        RecyclerView.ViewHolder reused = adapter.createViewHolder(contents, adapter.getItemViewType(0));
        adapter.bindViewHolder(reused, 0);
        // Binding item 4 after item 0 checks that the binding hides the section item 0 showed, not
        // only that it shows its own.
        adapter.bindViewHolder(reused, 4);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.ll_info).getVisibility());
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.ll_expert).getVisibility());
        // Binding must not pop up a dialog: this passes if no dialog was ever shown or the latest
        // one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // Row 1 is the second, paid topic; its detail shows a notice in place of the contents for
        // this account.
        tap(row(list, 1).findViewById(R.id.rl_special));
        SpecialDetailActivity paid = start(SpecialDetailActivity.class, nextStarted(specials));
        waitFor("the enterprise notice", () -> AppHost.visibleTexts(paid).contains("该专题仅对企业版用户可见\n点击了解企业版"));
    }

    @Test
    public void readingAnArticleAddsHistoryAndOpensItsAttachment() {
        laterRun();
        signIn("13900000101");
        InformationDetailActivity article = openArticle(101);
        // topicId is compared as a string and userId as a number, matching each against the
        // signed-in user's record.
        waitFor("the history", () -> server.records("browses").stream().anyMatch(b -> b.get("topicId").getAsString().equals("101")
                && b.get("userId").getAsLong() == BaseApplication.instance.getUser_2().getUserId()));

        // A tap on the attachment link in the page.
        String link = server.baseUrl() + "/attachments/huisuan-guide.txt";
        WebView web = article.web_view;
        // A true result means the app's WebViewClient takes the link itself rather than letting
        // the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent next = nextStarted(article);
        assertEquals(EnclosureActivity.class.getName(), next.getComponent().getClassName());
        EnclosureActivity enclosure = start(EnclosureActivity.class, next);
        // The check passes only after the downloaded file is handed on with an ACTION_VIEW intent;
        // until then nextStarted may give null.
        waitFor("the downloaded attachment", () -> {
            Intent viewer = nextStarted(enclosure);
            return viewer != null && Intent.ACTION_VIEW.equals(viewer.getAction());
        });
        // The file is expected in an enclosure folder under the app's external files directory,
        // keeping the link's file name.
        File saved = new File(enclosure.getExternalFilesDir(null), "enclosure/huisuan-guide.txt");
        assertTrue(readText(saved).startsWith("汇算办理指南"));
        assertTrue(AppHost.visibleTexts(enclosure).stream().anyMatch(t -> t.contains("huisuan-guide.txt")));
    }

    @Test
    public void anArticleNeedsALoginAndMustExist() {
        laterRun();
        // Without a signed-in user the article screen finishes and starts the login screen.
        InformationDetailActivity article = start(InformationDetailActivity.class,
                new Intent().putExtra("PARAM_ID", 101L));
        assertTrue(article.isFinishing());
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(article).getComponent().getClassName());

        signIn("13900000109");
        // Article 999 does not exist on the server, so the screen refuses it with a toast.
        InformationDetailActivity missing = start(InformationDetailActivity.class,
                new Intent().putExtra("PARAM_ID", 999L));
        waitFor("the refusal", () -> "资讯不存在".equals(toastText()));
        // A null last URL shows the web view never loaded anything for the missing article.
        assertEquals(null, shadowOf(missing.web_view).getLastLoadedUrl());
        long me = BaseApplication.instance.getUser_2().getUserId();
        // stored compares text, so the numeric user id is turned into a string; an empty result
        // shows no history was recorded.
        assertTrue(stored("browses", "userId", String.valueOf(me)).isEmpty());
    }

    @Test
    public void likeAndCollectAnArticle() {
        laterRun();
        signIn("13900000102");
        long me = BaseApplication.instance.getUser_2().getUserId();
        InformationDetailActivity article = openArticle(102);
        // tv_distance holds the like count, which starts at 8 for article 102.
        assertEquals("8", ((TextView) article.header.findViewById(R.id.tv_distance)).getText().toString());
        tap(article.header.findViewById(R.id.linearayout_0110));
        // The like must be stored for this user and article with topicType 1 (an article) and
        // status 1.
        waitFor("the like", () -> mine(server.records("likes"), me, "102").stream()
                .anyMatch(l -> l.get("topicType").getAsInt() == 1 && l.get("status").getAsInt() == 1));
        // The count shown goes from 8 to 9, one up for this like.
        assertEquals("9", ((TextView) article.header.findViewById(R.id.tv_distance)).getText().toString());

        tap(article.findViewById(R.id.im_start));
        waitFor("the favourite", () -> mine(server.records("favorites"), me, "102").size() == 1);
        // Favourites of articles are also stored with topicType 1.
        assertEquals(1, mine(server.records("favorites"), me, "102").get(0).get("topicType").getAsInt());

        // Opened again, the article knows it is liked and collected: taps take both back.
        InformationDetailActivity again = openArticle(102);
        // The screen learns both states from the server after it opens, so the flags are awaited
        // before acting on them.
        waitFor("the like and favourite known", () -> again.isZan() && again.isCollect());
        // Still 9 on reopening: the count comes back from the server, not from the earlier screen.
        assertEquals("9", ((TextView) again.header.findViewById(R.id.tv_distance)).getText().toString());
        ImageView liked = again.header.findViewById(R.id.info_zan);
        // The like icon must have been created from the coloured drawable resource that marks a
        // liked article.
        assertEquals(R.mipmap.zan2color, shadowOf(liked.getDrawable()).getCreatedFromResId());
        tap(again.findViewById(R.id.im_start));
        // Taking the favourite back deletes its record outright.
        waitFor("the favourite removed", () -> mine(server.records("favorites"), me, "102").isEmpty());
        tap(again.header.findViewById(R.id.linearayout_0110));
        // A like taken back may stay stored with status 0; allMatch is also true for an empty
        // list, so removing the record would pass too.
        waitFor("the like taken back", () -> mine(server.records("likes"), me, "102").stream()
                .allMatch(l -> l.get("status").getAsInt() == 0));
    }

    @Test
    public void commentReplyAndDeleteOwnCommentAndReply() {
        laterRun();
        signIn("13900000103");
        InformationDetailActivity article = openArticle(103);
        // Tapping the input opens a comment dialog, which write() then fills and sends.
        tap(article.findViewById(R.id.ed_content));
        write(ShadowDialog.getLatestDialog(), "写得很清楚");
        // stored matches on the content text, which no other test in this file uses, so exactly
        // one record is expected.
        waitFor("the comment", () -> stored("comments", "content", "写得很清楚").size() == 1);
        // Comments on an article are stored with topicType 1.
        assertEquals(1, stored("comments", "content", "写得很清楚").get(0).get("topicType").getAsInt());
        waitFor("the comment shown", () -> AppHost.visibleTexts(article).contains("写得很清楚"));

        // Opened again, the comment comes from the server; a reply to it goes into its pop-up.
        InformationDetailActivity again = openArticle(103);
        // The row comes from the reopened screen, so the comment it shows was loaded from the
        // server.
        View row = commentRow(again, "写得很清楚");
        tap(row.findViewById(R.id.tv_reply));
        // The reply pop-up is taken as the latest popup window the application has shown.
        PopupWindow replies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(replies.getContentView().findViewById(R.id.ed_comment));
        write(ShadowDialog.getLatestDialog(), "补充一句");
        waitFor("the reply", () -> stored("replies", "content", "补充一句").size() == 1);
        // Dismissing it lets the next tap open a fresh pop-up that reads the replies back from the
        // server.
        replies.dismiss();

        // The reply, read back from the server, is deleted from its row.
        tap(row.findViewById(R.id.tv_reply));
        PopupWindow reopened = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView replyList = reopened.getContentView().findViewById(R.id.rv_all_reply);
        // The reopened pop-up's list loads its replies itself, so the row is awaited before use.
        waitFor("the reply shown", () -> rowWith(replyList, "补充一句") != null);
        View reply = rowWith(replyList, "补充一句");
        tap(reply.findViewById(R.id.tv_delete));
        // Deletion goes through a confirm dialog, so its confirm button is tapped after the delete
        // link.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the reply deleted", () -> stored("replies", "content", "补充一句").isEmpty());
        // The row is hidden rather than removed, so the view held in reply can still be checked.
        assertEquals(View.GONE, reply.getVisibility());
        reopened.dismiss();

        // The comment's row from the reopened screen is still held here and is deleted the same
        // way as the reply.
        tap(row.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the comment deleted", () -> stored("comments", "content", "写得很清楚").isEmpty());
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void aCommentAndAReplyJustPostedAreLikedAndDeletedWhereTheyShow() {
        laterRun();
        signIn("13900000110");
        InformationDetailActivity article = openArticle(102);
        tap(article.findViewById(R.id.ed_content));
        write(ShadowDialog.getLatestDialog(), "刚写下的评论");
        waitFor("the comment", () -> stored("comments", "content", "刚写下的评论").size() == 1);
        // The id is read as a string because stored compares field values as text.
        String commentId = stored("comments", "content", "刚写下的评论").get(0).get("id").getAsString();
        // Comments posted on this screen appear as child views of the header's container, not in
        // the server-loaded list.
        ViewGroup posted = article.getHeader().findViewById(R.id.ll_all_comment);
        waitFor("the comment shown", () -> posted.getChildCount() == 1);
        View comment = posted.getChildAt(0);
        tap(comment.findViewById(R.id.rl_good));
        waitFor("the comment liked", () -> stored("likes", "topicId", commentId).size() == 1);
        // A like on a comment is stored with topicType 3.
        assertEquals(3, stored("likes", "topicId", commentId).get(0).get("topicType").getAsInt());
        tap(comment.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the comment deleted", () -> stored("comments", "content", "刚写下的评论").isEmpty());

        tap(article.findViewById(R.id.ed_content));
        write(ShadowDialog.getLatestDialog(), "留着回复的评论");
        waitFor("the second comment", () -> stored("comments", "content", "留着回复的评论").size() == 1);
        // A freshly opened screen lists the second comment from the server, and its reply button
        // opens the pop-up.
        tap(commentRow(openArticle(102), "留着回复的评论").findViewById(R.id.tv_reply));
        // The cast to ReplyPopupWindow gives access to its header, where a newly posted reply
        // appears.
        ReplyPopupWindow popup = (ReplyPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View replies = popup.getContentView();
        tap(replies.findViewById(R.id.ed_comment));
        write(ShadowDialog.getLatestDialog(), "刚写下的回复");
        waitFor("the reply", () -> stored("replies", "content", "刚写下的回复").size() == 1);
        String replyId = stored("replies", "content", "刚写下的回复").get(0).get("id").getAsString();
        // A reply just posted is added as a child of this header container.
        ViewGroup added = popup.getHeader().findViewById(R.id.dynamic_add_view);
        waitFor("the reply shown", () -> added.getChildCount() == 1);
        View reply = added.getChildAt(0);
        tap(reply.findViewById(R.id.rl_good));
        waitFor("the reply liked", () -> stored("likes", "topicId", replyId).size() == 1);
        // A like on a reply is stored with topicType 4.
        assertEquals(4, stored("likes", "topicId", replyId).get(0).get("topicType").getAsInt());
        // The delete control on a reply just posted is tv_del, not tv_delete as on the other rows.
        tap(reply.findViewById(R.id.tv_del));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the reply deleted", () -> stored("replies", "content", "刚写下的回复").isEmpty());
    }

    @Test
    public void reportAnotherUsersCommentWithAReason() {
        laterRun();
        signIn("13900000104");
        InformationDetailActivity article = openArticle(104);
        tap(article.findViewById(R.id.ed_content));
        write(ShadowDialog.getLatestDialog(), "欢迎咨询代办业务");
        waitFor("the comment", () -> stored("comments", "content", "欢迎咨询代办业务").size() == 1);
        // The comment id is kept as a number to compare with the report's topicId below.
        long commentId = stored("comments", "content", "欢迎咨询代办业务").get(0).get("id").getAsLong();

        // Signing out through settings before the second account signs in means the report comes
        // from another user.
        signOut();
        signIn("13900000105");
        InformationDetailActivity other = openArticle(104);
        View row = commentRow(other, "欢迎咨询代办业务");
        // A report with no reason, or only spaces, is refused on the device.
        for (String none : new String[] {"", "   "}) {
            // Resetting the toasts keeps the toast from the previous pass from satisfying the
            // assertion below.
            ShadowToast.reset();
            // A long press on the row opens a menu; its report item opens the dialog where the
            // reason is typed.
            row.findViewById(R.id.ll_root).performLongClick();
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_jubao));
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_jubao)).setText(none);
            // The confirm button here is looked up by the player library's resource id, unlike the
            // app's own R.id.tv_confirm used for deletions.
            tap(ShadowDialog.getLatestDialog().findViewById(com.aliyun.vodplayer.R.id.tv_confirm));
            assertEquals("无举报内容", toastText());
        }
        row.findViewById(R.id.ll_root).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_jubao));
        // The reason dialog is held in a variable so the text is typed and confirmed on the same
        // dialog.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.ed_jubao)).setText("广告");
        tap(reason.findViewById(com.aliyun.vodplayer.R.id.tv_confirm));
        waitFor("the report", () -> stored("reports", "topicId", String.valueOf(commentId)).size() == 1);
        JsonObject report = stored("reports", "topicId", String.valueOf(commentId)).get(0);
        // A report on an article comment is stored with topicType 3, the comment's type, and
        // topicId the comment's id.
        assertEquals(3, report.get("topicType").getAsInt());
        assertEquals(commentId, report.get("topicId").getAsLong());
        assertEquals("广告", report.get("content").getAsString());
    }

    @Test
    public void reportACommentInALiveRoom() {
        laterRun();
        signIn("13900000107");
        LiveBroadcastDetailActivity room = openLive();
        tap(room.findViewById(R.id.tv_comment));
        write(ShadowDialog.getLatestDialog(), "退税一般多久到账");
        waitFor("the room comment", () -> stored("comments", "content", "退税一般多久到账").size() == 1);
        JsonObject comment = stored("comments", "content", "退税一般多久到账").get(0);
        // A comment in a live room is stored with topicType 2.
        assertEquals(2, comment.get("topicType").getAsInt());

        signOut();
        signIn("13900000108");
        // The main screen logs B in to IM, so joining the room brings the welcome notice too.
        imLogin();
        // sl_view is the room's chat list, where the earlier user's comment appears.
        RecyclerView chat = openLive().findViewById(R.id.sl_view);
        waitFor("the earlier comment", () -> rowWith(chat, "退税一般多久到账") != null);
        rowWith(chat, "退税一般多久到账").findViewById(R.id.ll_root).performLongClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_jubao));
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.ed_jubao)).setText("刷屏");
        tap(reason.findViewById(com.aliyun.vodplayer.R.id.tv_confirm));
        String commentId = comment.get("id").getAsString();
        waitFor("the report", () -> stored("reports", "topicId", commentId).size() == 1);
        JsonObject report = stored("reports", "topicId", commentId).get(0);
        // In a live room the report takes topicType 2, the same as the comment, whereas an article
        // comment's report takes 3.
        assertEquals(2, report.get("topicType").getAsInt());
        assertEquals("刷屏", report.get("content").getAsString());
    }

    /** Opens the running live from the live list, as a user does. */
    private LiveBroadcastDetailActivity openLive() {
        AppFunActivity2 lives = start(AppFunActivity2.class, new Intent().putExtra("type", "Live").putExtra("title", "直播"));
        RecyclerView list = lives.findViewById(R.id.rv_item);
        // More than one row is awaited before the rows are searched for the live by title.
        waitFor("the live list", () -> list.getAdapter().getItemCount() > 1);
        View live = null;
        // The loop stops at the first row whose title matches; rows without a tv_title are
        // skipped.
        for (int i = 0; live == null && i < list.getAdapter().getItemCount(); i++) {
            TextView title = row(list, i).findViewById(R.id.tv_title);
            live = title != null && title.getText().toString().equals("个税汇算常见问题直播答疑") ? row(list, i) : null;
        }
        tap(live.findViewById(R.id.ll_live_out));
        Intent next;
        // The tap may start other screens first, so started intents are skipped until the live
        // detail's comes up.
        do {
            next = nextStarted(lives);
        } while (!LiveBroadcastDetailActivity.class.getName().equals(next.getComponent().getClassName()));
        return start(LiveBroadcastDetailActivity.class, next);
    }

    /** Logs out in the settings, as a user does before another signs in. */
    private void signOut() {
        // Settings is started fresh and its quit link tapped; the wait ends once the app holds no
        // user.
        tap(start(SetActivity.class, null).findViewById(R.id.tv_quit));
        waitFor("the logout", () -> BaseApplication.instance.getUser_2() == null);
    }

    /** The text of the app's last toast (ToastUtil shows it in a layout of its own). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown, for example right after ShadowToast.reset().
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_view)).getText().toString();
    }

    /** Types the text into a CommentDialog and taps its send button. */
    private void write(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText(text);
        // The dialog's send button posts what was typed.
        tap(dialog.findViewById(R.id.btn_fabu_pl));
    }

    private View commentRow(InformationDetailActivity article, String content) {
        RecyclerView list = article.findViewById(R.id.rv_all_comment);
        // The list must be visible and hold the row; the row is looked up again after the wait
        // because the condition cannot return it.
        waitFor("the comment " + content, () -> list.getVisibility() == View.VISIBLE && rowWith(list, content) != null);
        return rowWith(list, content);
    }

    /** The row of the list whose tv_content shows the text, or null. */
    private static View rowWith(RecyclerView list, String content) {
        // Only attached children are searched, so a row scrolled out of view is not found; the
        // first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_content);
            if (text != null && text.getText().toString().equals(content)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void titleViews(View view, List<View> into) {
        // A title view is collected without looking inside it; any other ViewGroup is searched
        // child by child, in order.
        if (view instanceof IPagerTitleView) {
            into.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                titleViews(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The row at the position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // Scrolling to the position and letting the main looper idle makes the list lay out that
        // row's holder before it is looked up.
        list.scrollToPosition(position);
        idle(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The function entry showing the name, or null. */
    private static View function(RecyclerView functions, String name) {
        for (int i = 0; i < functions.getChildCount(); i++) {
            TextView text = functions.getChildAt(i).findViewById(R.id.tvName);
            if (text != null && text.getText().toString().equals(name)) {
                // The entry's llAll container is returned, not its name label, because that
                // container is what the test taps.
                return functions.getChildAt(i).findViewById(R.id.llAll);
            }
        }
        return null;
    }

    private InformationDetailActivity openArticle(long id) {
        InformationDetailActivity article = start(InformationDetailActivity.class, new Intent().putExtra("PARAM_ID", id));
        // The article counts as open only once the web view has loaded the server's page for this
        // id; a missing article never loads one.
        waitFor("the article page", () -> (server.baseUrl() + "/article/" + id)
                .equals(shadowOf(article.web_view).getLastLoadedUrl()));
        return article;
    }

    /** What the server keeps of the kind (it serves every test of the run) with the field's value. */
    private List<JsonObject> stored(String kind, String field, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : server.records(kind)) {
            // Records lacking the field or holding JSON null are skipped; getAsString lets a
            // numeric id such as 101 match "101".
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                list.add(o);
            }
        }
        return list;
    }

    private static List<JsonObject> mine(List<JsonObject> records, long userId, String topicId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : records) {
            // userId is compared as a number and topicId as text; every record passed in must have
            // both fields.
            if (o.get("userId").getAsLong() == userId && o.get("topicId").getAsString().equals(topicId)) {
                list.add(o);
            }
        }
        return list;
    }

    private static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure becomes an AssertionError, so the test fails with the cause instead
            // of having to declare IOException.
            throw new AssertionError(e);
        }
    }

    private static NewHomeFragment home(NavigationActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, so "f0" is the first
            // page with default ids.
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f0");
            if (page instanceof NewHomeFragment) {
                return (NewHomeFragment) page;
            }
        }
        // Reached only if no fragment's child manager holds a NewHomeFragment under that tag.
        throw new AssertionError("no home page");
    }

    private static List<String> tabTitles(View page) {
        List<String> titles = new ArrayList<>();
        ViewPager pager = page.findViewById(R.id.cvp_common);
        SmartTabLayout tabs = page.findViewById(R.id.stl_common);
        // Until the pager has an adapter there are no tabs to read, so the list stays empty.
        if (pager.getAdapter() == null) {
            return titles;
        }
        // One title is read per pager page, from the tab at the same index.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i)).getText().toString());
        }
        return titles;
    }
}
