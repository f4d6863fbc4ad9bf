/*
 * Tests course playback and download, the bought-course list, history, favourites, ordering and
 * the order list, checking both the screens and the server's records. openCourse starts the detail
 * screen with the extras the course lists pass and waits for its data; tab, player and source then
 * reach into its fragments and player view. rows lays a list out on a tall screen so its rows
 * exist before they are read, and popupWith finds pop-ups among the activity's window views.
 * deviceAllowsDownloads must run before a detail screen opens for the download picker and
 * downloads to work.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.CollectionResponse;
import miratix.com.zstax.bean.HisBean;
import miratix.com.zstax.util.BroadcastManager;
import miratix.com.zstax.util.DownloadModel;
import miratix.com.zstax.util.DownloadUtils;
import miratix.com.zstax.view.activity.AppFunActivity2;
import miratix.com.zstax.view.activity.BookPayActivity;
import miratix.com.zstax.view.activity.DownActivity;
import miratix.com.zstax.view.activity.MyBookActivity;
import miratix.com.zstax.view.activity.MyCourseActivity;
import miratix.com.zstax.view.activity.MyDownloadActivity;
import miratix.com.zstax.view.activity.MyFavActivity;
import miratix.com.zstax.view.activity.MyHisActivity;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.WaitBookPayActivity;
import miratix.com.zstax.view.fragment.BookFragment;
import miratix.com.zstax.view.fragment.CourseFragment;
import miratix.com.zstax.view.fragment.DownloadFragment;
import miratix.com.zstax.view.fragment.FavFragment;
import miratix.com.zstax.view.fragment.HisFragment;

/**
 * J31 to J35, J43 and J44: watching and downloading courses, the bought courses, history,
 * favourites, paying for a course and the orders. Seed: course 802 is free, 801 is paid and for
 * enterprise members; 13800000003 (a member) bought 801 and has a closed order for it.
 */
public class CourseTest extends AppTest {

    @Test
    public void courseListsItsSectionsPlaysThemAndCountsTheStudy() {
        laterRun();
        signIn("13900003101");
        NewCourseDetailActivity course = openCourse("802", true);
        // The suffix is stripped to keep the number, e.g. "12人学习" gives 12, for the check after
        // reopening.
        int studied = Integer.parseInt(text(course, R.id.tv_study_count).replace("人学习", ""));
        assertEquals("共2节", text(course, R.id.tv_num));
        // The "选课" tab is the CourseFragment whose list holds the sections.
        List<View> sections = rows(tab(course, "选课").requireView().findViewById(R.id.rv_content));
        assertEquals(2, sections.size());
        assertEquals("第一节 汇算政策", text(sections.get(0), R.id.tv_title));
        // An open free course starts its first section by itself, without a tap.
        waitFor("the first section to play", () -> player(course).isPlaying());
        // source reads the URL given to the player, so the first section's media must be the one
        // loaded.
        assertTrue(source(course).endsWith("/media/course-821.mp4"));
        assertEquals(View.GONE, course.findViewById(R.id.im_play).getVisibility());

        // Tapping the second section switches the player to that section's media.
        tap(sections.get(1).findViewById(R.id.ll_parent));
        waitFor("the second section to play", () -> source(course).endsWith("/media/course-822.mp4")
                && player(course).isPlaying());

        // A comment goes to the section playing, and the comment tab counts it.
        tap(course.findViewById(R.id.ed_content));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.ed_comment)).setText("讲得很清楚");
        tap(input.findViewById(R.id.btn_fabu_pl));
        // The count beside the comment entry must read 1 once the comment is posted.
        waitFor("the comment", () -> "1".equals(text(course, R.id.ll_comment_tv_num)));
        assertEquals("全部评论(1)", text(tab(course, "简介").getHeader(), R.id.tv_all));
        long me = BaseApplication.instance.getUser_2().getUserId();
        // The comment's topicId is 822, the section playing, not the course id 802.
        assertTrue(mine(server.records("comments"), me).stream().anyMatch(c ->
                "822".equals(c.get("topicId").getAsString()) && "讲得很清楚".equals(c.get("content").getAsString())));

        // Opened again, the course counts the earlier study.
        NewCourseDetailActivity again = openCourse("802", true);
        // The reopened course counts the earlier study, e.g. 12 before gives "13人学习".
        assertEquals((studied + 1) + "人学习", text(again, R.id.tv_study_count));

        // A course without sections, opened from the course list, lists related ones instead.
        AppFunActivity2 list = start(AppFunActivity2.class, new Intent().putExtra("type", "Course").putExtra("title", "课程"));
        RecyclerView courses = list.findViewById(R.id.rv_item);
        waitFor("the courses", () -> listTexts(courses).contains("社保费申报答疑"));
        // findFirst().get() fails the test at once if no row carries that title.
        tap(rowsWith(courses, R.id.ll_course_out).stream().filter(row -> "社保费申报答疑".equals(text(row, R.id.tv_title)))
                .findFirst().get().findViewById(R.id.ll_course_out));
        NewCourseDetailActivity plain = start(NewCourseDetailActivity.class, nextStarted(list));
        RecyclerView related = tab(plain, "选课").requireView().findViewById(R.id.rv_content);
        // With no sections of its own, the course's section tab lists related items, here the two
        // titles checked.
        waitFor("the related lives", () -> listTexts(related).containsAll(List.of("第一节 汇算政策", "第二节 填报演示")));
    }

    @Test
    public void paidCourseRefusesToPlayUntilBought() {
        laterRun();
        // Without a user, buying asks for the login first.
        NewCourseDetailActivity guest = openCourse("801", false);
        // Without a user, the pay bar sends the user to the login screen first.
        tap(guest.findViewById(R.id.ll_pay));
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        // A member who has not bought it sees the price and the buy bar; neither the play button
        // nor a section plays it, and its sections can't be picked for download.
        signIn("13800000001");
        // Downloads are allowed before the screen opens, so the picker below is refused by the
        // course's state rather than by the device.
        deviceAllowsDownloads();
        NewCourseDetailActivity unpaid = openCourse("801", false);
        // The user type is known only after the member check, so it is awaited before the pay bar
        // is judged.
        waitFor("the member check", () -> BaseApplication.instance.getUserType() == 1);
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.ll_pay_bottom).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.rl_company_notice).getVisibility());
        // The current and the original prices appear with a currency sign and two decimals.
        assertEquals("￥89.00", text(unpaid, R.id.tv_nowprice));
        assertEquals("￥99.00", text(unpaid, R.id.tv_oldprice));
        tap(unpaid.findViewById(R.id.im_play));
        tap(rows(tab(unpaid, "选课").requireView().findViewById(R.id.rv_content)).get(1).findViewById(R.id.ll_parent));
        // The idle gives any playback time to start, so the checks below show that nothing did.
        idle(500);
        assertFalse(player(unpaid).isPlaying());
        // A null source shows the player was never given a URL.
        assertNull(source(unpaid));
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.im_play).getVisibility());
        tap(unpaid.findViewById(R.id.im_down));
        // The download button opens a pop-up, found among the activity's window views by its
        // course list.
        View picker = popupWith(unpaid, R.id.rv_all_course);
        tap(rows(picker.findViewById(R.id.rv_all_course)).get(0).findViewById(R.id.tv_number));
        // The first section's download mark stays false after the tap on it.
        assertFalse(unpaid.getCourse().getLiveVideos().get(0).getDownloadSelect());
        assertEquals(View.VISIBLE, rows(picker.findViewById(R.id.rv_all_course)).get(0).findViewById(R.id.im_rb).getVisibility());

        // A user who is not an enterprise member gets the member notice as well.
        BaseApplication.instance.setUser(null, null);
        signIn("13900003102");
        NewCourseDetailActivity stranger = openCourse("801", false);
        // The notice for users outside the enterprise tier is awaited, and the course must still
        // not play.
        waitFor("the member notice", () -> stranger.findViewById(R.id.rl_company_notice).getVisibility() == View.VISIBLE);
        assertFalse(player(stranger).isPlaying());
    }

    @Test
    public void downloadedSectionIsListedAndPlaysFromItsFile() throws Exception {
        laterRun();
        signIn("13900003201");
        deviceAllowsDownloads();
        NewCourseDetailActivity course = openCourse("802", true);
        tap(course.findViewById(R.id.im_down));
        View picker = popupWith(course, R.id.rv_all_course);
        List<View> numbers = rows(picker.findViewById(R.id.rv_all_course));
        assertEquals(2, numbers.size());
        // Only the first section is picked, so only it should be downloaded.
        tap(numbers.get(0).findViewById(R.id.tv_number));
        tap(picker.findViewById(R.id.tv_download));
        // The download counts as done once the model for section 821 reaches status 1; the file is
        // read only after that.
        waitFor("the download", () -> {
            DownloadModel model = DownloadUtils.getByLiveId("821", course);
            return model != null && model.getDownloadStatus() == 1;
        });
        // The model's save path is read as the file itself.
        File file = new File(DownloadUtils.getByLiveId("821", course).getSaveDirPath());
        // The whole file is decoded as UTF-8 and compared with the body the server gives for that
        // media.
        assertEquals("stand-in media course-821.mp4", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The unpicked section has no download model.
        assertNull(DownloadUtils.getByLiveId("822", course));
        // Another section's progress shows on that section's own square.
        waitFor("the section marked downloaded", () -> rows(picker.findViewById(R.id.rv_all_course)).get(0)
                .findViewById(R.id.im_rb).getVisibility() == View.VISIBLE);
        // A progress model for section 822 with size 4 and 1 completed is broadcast as the
        // downloader's updates are.
        DownloadModel progress = new DownloadModel();
        progress.setId("822");
        progress.setDownloadStatus(0);
        progress.setToolSize(4);
        progress.setCompletedSize(1);
        BroadcastManager.getInstance(course).sendBroadcast("UPDATE_DOWNLOADING_VIEW", progress);
        // 1 of 4 gives 25%, and it must show on the second row's own tv_percent, not the first's.
        waitFor("the progress", () -> "25%".contentEquals(text(rows(picker.findViewById(R.id.rv_all_course)).get(1), R.id.tv_percent)));

        // My downloads list the course; its list holds the section, which plays from the file.
        int receivers = receiversOf("UPDATE_DOWNLOADING_VIEW");
        MyDownloadActivity downloads = start(MyDownloadActivity.class, null);
        // Page 0 of my downloads is the finished downloads list.
        DownloadFragment done = (DownloadFragment) downloads.getMAdapter().getItem(0);
        List<View> courses = rows(done.requireView().findViewById(R.id.rv_his));
        assertEquals(1, courses.size());
        assertEquals("个税汇算一课通", text(courses.get(0), R.id.tv_title));
        tap(courses.get(0).findViewById(R.id.rl_parent));
        DownActivity sections = start(DownActivity.class, nextStarted(downloads));
        // The downloaded course's own list holds only the one section that was downloaded.
        List<View> rows = rows(sections.findViewById(R.id.rv_course));
        assertEquals(1, rows.size());
        assertEquals("第一节 汇算政策", text(rows.get(0), R.id.tv_title));
        tap(rows.get(0).findViewById(R.id.rl_state));
        NewCourseDetailActivity offline = start(NewCourseDetailActivity.class, nextStarted(sections));
        waitFor("the file to play", () -> player(offline).isPlaying());
        // Both sides go through File.getPath so the paths compare in the same form.
        assertEquals(file.getPath(), new File(source(offline)).getPath());
        // Leaving my downloads lets go of its pages' progress receivers.
        close(downloads);
        // Back to the earlier count means every receiver the pages registered was removed on
        // close.
        assertEquals(receivers, receiversOf("UPDATE_DOWNLOADING_VIEW"));
    }

    private static int receiversOf(String action) {
        int count = 0;
        // Only receivers registered with the application are counted, matched by their filter's
        // action.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(action)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void boughtCoursesListOnlyWhatWasPaidFor() {
        laterRun();
        signIn("13900003301");
        MyCourseActivity none = start(MyCourseActivity.class, null);
        // A non-null current list shows the load finished, even when it holds no courses.
        waitFor("the empty list", () -> none.getMyCourseListAdapter().getCurrentList() != null);
        assertEquals(0, none.getMyCourseListAdapter().getCurrentList().size());
        // ll_bg is the empty-list background, shown when nothing was bought.
        assertEquals(View.VISIBLE, none.findViewById(R.id.ll_bg).getVisibility());

        // These permissions are granted before the member's bought course opens and plays below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseApplication.instance.setUser(null, null);
        signIn("13800000003");
        MyCourseActivity mine = start(MyCourseActivity.class, null);
        waitFor("the bought course", () -> mine.getMyCourseListAdapter().getCurrentList() != null);
        // Only rows holding ll_course_out are course rows.
        List<View> courses = rowsWith(mine.findViewById(R.id.rv_course), R.id.ll_course_out);
        assertEquals(1, courses.size());
        assertEquals("增值税实务精讲", text(courses.get(0), R.id.tv_title));
        tap(courses.get(0).findViewById(R.id.ll_course_out));
        NewCourseDetailActivity course = start(NewCourseDetailActivity.class, nextStarted(mine));
        waitFor("the bought course to play", () -> player(course).isPlaying());
        // The buy bar is hidden for a course already bought.
        assertEquals(View.GONE, course.findViewById(R.id.ll_pay_bottom).getVisibility());
    }

    @Test
    public void historyListsAnOpenedCourseUntilDeleted() {
        laterRun();
        signIn("13900003401");
        long me = BaseApplication.instance.getUser_2().getUserId();
        openCourse("802", true);
        // Opening the course records exactly one browse for this user.
        waitFor("the visit", () -> mine(server.records("browses"), me).size() == 1);

        MyHisActivity history = start(MyHisActivity.class, null);
        waitFor("the tabs", () -> history.getMAdapter() != null);
        // Page 0 of history holds every kind of record.
        HisFragment all = (HisFragment) history.getMAdapter().getItem(0);
        waitFor("the history", () -> all.getHisMultiAdapter().getData().size() == 1);
        HisBean visit = all.getHisMultiAdapter().getData().get(0);
        // A course visit is recorded with topicType 2.
        assertEquals(2, visit.getTopicType());
        assertEquals("个税汇算一课通", visit.getBrowseName());

        // The title bar's right button enters edit mode, then tv_cancel and tv_delete are tapped
        // in that order to delete the record.
        tap(history.getTvR());
        tap(all.requireView().findViewById(R.id.tv_cancel));
        tap(all.requireView().findViewById(R.id.tv_delete));
        waitFor("the deletion", () -> mine(server.records("browses"), me).isEmpty());
        // The empty background is awaited after the deletion, not only the server's record.
        waitFor("the empty list", () -> all.requireView().findViewById(R.id.ll_bg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void favouriteCourseIsListedUntilRemoved() {
        laterRun();
        signIn("13900003501");
        long me = BaseApplication.instance.getUser_2().getUserId();
        NewCourseDetailActivity course = openCourse("802", true);
        tap(course.findViewById(R.id.im_start));
        waitFor("the favourite", () -> mine(server.records("favorites"), me).size() == 1);
        // A favourite course is stored with topicType 2.
        assertEquals(2, mine(server.records("favorites"), me).get(0).get("topicType").getAsInt());

        MyFavActivity favourites = start(MyFavActivity.class, null);
        waitFor("the tabs", () -> favourites.getMAdapter() != null);
        // The last page of favourites is the one checked here for courses.
        FavFragment courses = (FavFragment) favourites.getMAdapter().getItem(favourites.getMAdapter().getCount() - 1);
        waitFor("the favourites", () -> courses.getFavs().size() == 1);
        CollectionResponse.RecordsBean favourite = courses.getFavs().get(0);
        assertEquals("个税汇算一课通", favourite.title);

        // The edit button is clicked directly, and the idle lets the page switch to edit mode
        // before its controls are tapped.
        favourites.getTvR().performClick();
        idle(100);
        tap(courses.requireView().findViewById(R.id.tv_cancel));
        tap(courses.requireView().findViewById(R.id.tv_delete));
        waitFor("the removal", () -> mine(server.records("favorites"), me).isEmpty());
        // Either the page's list is empty or its empty background shows; either counts as the
        // removal reaching the screen.
        waitFor("the empty list", () -> courses.getFavs().isEmpty()
                || courses.requireView().findViewById(R.id.ll_bg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void orderForACourseGoesToAlipayAndStaysUnpaid() {
        laterRun();
        signIn("13900004301");
        long me = BaseApplication.instance.getUser_2().getUserId();
        NewCourseDetailActivity course = openCourse("801", false);
        tap(course.findViewById(R.id.ll_pay));
        // peekNextStartedActivity only looks, so the order screen's intent is still there for
        // nextStarted below.
        waitFor("the order", () -> shadowOf(course).peekNextStartedActivity() != null);
        BookPayActivity confirm = start(BookPayActivity.class, nextStarted(course));
        assertEquals("增值税实务精讲", text(confirm, R.id.tv_good));
        // The confirm screen shows the price without a currency sign and with one decimal, unlike
        // the detail's "￥89.00".
        assertEquals("89.0", text(confirm, R.id.tv_pay_price));
        List<JsonObject> orders = mine(server.records("orders"), me);
        assertEquals(1, orders.size());
        // goodsId links the order to course 801.
        assertEquals("801", orders.get(0).get("goodsId").getAsString());

        // Alipay can't pay here: it answers failure, the screen says so and nothing is bought.
        while (nextStarted(confirm) != null) {
            // only what the payment starts counts below
        }
        tap(confirm.findViewById(R.id.tv_pay));
        // The payment answers with failure here, and the screen reports it with a toast.
        waitFor("Alipay's answer", () -> "支付失败".equals(toastText()));
        assertNull(nextStarted(confirm));
        assertFalse(confirm.isFinishing());
        // The order keeps orderState 1, the state the list below shows as awaiting payment.
        assertEquals(1, mine(server.records("orders"), me).get(0).get("orderState").getAsInt());

        // The order waits for payment in my orders.
        MyBookActivity myOrders = start(MyBookActivity.class, null);
        // Page 1 of my orders lists the unpaid orders.
        BookFragment waiting = (BookFragment) myOrders.getMAdapter().getItem(1);
        waitFor("the unpaid order", () -> waiting.getBookListAdapter().getCurrentList() != null);
        View row = rowsWith(waiting.requireView().findViewById(R.id.rv_book), R.id.ll_book).get(0);
        assertEquals("待付款", text(row, R.id.tv_state));
        assertEquals("立即付款", text(row, R.id.tv_more));
        // The row's body is the tap target that opens the order, at a finger's height.
        View body = row.findViewById(R.id.ll_book);
        // The tap target's height in pixels must be at least 40dp, e.g. 80 px at density 2.
        assertTrue(body.getHeight() >= 40 * body.getResources().getDisplayMetrics().density);
        tap(body);
        WaitBookPayActivity detail = start(WaitBookPayActivity.class, nextStarted(myOrders));
        assertEquals("增值税实务精讲", text(detail, R.id.tv_good));
        assertEquals("支付剩余时间", text(detail, R.id.tv_notice));
        // An unpaid order's detail shows the bottom bar for paying.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void myOrdersShowEachStateAndAClosedOneCanBeDeleted() {
        laterRun();
        signIn("13800000003");
        MyBookActivity orders = start(MyBookActivity.class, null);
        // Page 0 holds finished orders and page 2 closed ones; both lists must have loaded before
        // rows are read.
        BookFragment done = (BookFragment) orders.getMAdapter().getItem(0);
        BookFragment closed = (BookFragment) orders.getMAdapter().getItem(2);
        waitFor("the orders", () -> done.getBookListAdapter().getCurrentList() != null
                && closed.getBookListAdapter().getCurrentList() != null);
        View paid = rowsWith(done.requireView().findViewById(R.id.rv_book), R.id.ll_book).get(0);
        assertEquals("已完成", text(paid, R.id.tv_state));
        tap(paid.findViewById(R.id.tv_more));
        // After its tv_more is tapped the finished order is still listed, since that button opens
        // the course instead.
        assertEquals(1, rowsWith(done.requireView().findViewById(R.id.rv_book), R.id.ll_book).size());
        Intent study = nextStarted(orders);
        assertEquals(NewCourseDetailActivity.class.getName(), study.getComponent().getClassName());
        // The course id travels as a string extra, as openCourse passes it.
        assertEquals("801", study.getStringExtra("id"));

        View old = rowsWith(closed.requireView().findViewById(R.id.rv_book), R.id.ll_book).get(0);
        assertEquals("已关闭", text(old, R.id.tv_state));
        tap(old.findViewById(R.id.ll_book));
        WaitBookPayActivity detail = start(WaitBookPayActivity.class, nextStarted(orders));
        assertEquals("未付款，已关闭", text(detail, R.id.tv_notice));
        // A closed order hides the pay bar and shows the delete area instead.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_delete).getVisibility());
        tap(detail.findViewById(R.id.tv_delete));
        // Order 7001 is the closed order the seed data gives this account; deleting it removes it
        // from the server.
        waitFor("the deletion", () -> server.records("orders").stream().noneMatch(o -> o.get("id").getAsLong() == 7001));
        assertTrue(detail.isFinishing());
    }

    // ---- helpers ----

    /** Opens a course as the course lists do: a paid one with canPlay false. */
    private NewCourseDetailActivity openCourse(String id, boolean canPlay) {
        NewCourseDetailActivity course = start(NewCourseDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("type", 1).putExtra("canPlay", canPlay));
        // The course counts as open once its data is loaded and its name label shows text.
        waitFor("the course", () -> course.getCourse() != null && !text(course, R.id.tv_name1).isEmpty());
        return course;
    }

    /**
     * What a device gives a download: FileDownloader's service bound (Robolectric binds no service
     * by itself) and all-files access granted by the user.
     */
    private static void deviceAllowsDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call builds a new service instance and registers its binder for the component, so a
        // bindService call gets that binder.
        FileDownloadService.SeparateProcessService service =
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // The permission is granted by its string name, and an external "sdcard" directory is
        // added for downloads to be saved in.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static CourseFragment tab(NewCourseDetailActivity course, String type) {
        for (Fragment fragment : course.getSupportFragmentManager().getFragments()) {
            // Tabs are matched on the CourseFragment's type field, e.g. "选课" or "简介".
            if (fragment instanceof CourseFragment && type.equals(((CourseFragment) fragment).type)) {
                return (CourseFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private static AliyunVodPlayerView player(NewCourseDetailActivity course) {
        return course.findViewById(R.id.video_view);
    }

    /** The address the player was given, or null. */
    private static String source(NewCourseDetailActivity course) {
        // The player keeps the URL in a private field, read here by reflection; it stays null
        // until a source is set.
        UrlSource source = ReflectionHelpers.getField(player(course), "localSource");
        return source == null ? null : source.getUri();
    }

    /** The rows a list shows, laid out on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        // Measuring exactly 1080 by 4000 and laying out makes the list create rows for every item
        // that fits in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static List<View> rowsWith(RecyclerView list, int id) {
        // Only rows that contain a view with the id are kept, e.g. course rows and not headers.
        return rows(list).stream().filter(row -> row.findViewById(id) != null).collect(Collectors.toList());
    }

    /** The content of the popup window over the activity that holds the view. */
    private static View popupWith(Activity activity, int id) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // Pop-ups are added as views to the activity's window manager, so the first one that holds
        // the id is returned.
        for (View view : windows.getViews()) {
            if (view.findViewById(id) != null) {
                return view;
            }
        }
        throw new AssertionError("no popup");
    }

    private static String text(Activity activity, int id) {
        // Fails with ClassCastException if the view is not a TextView, or NullPointerException if
        // the id is missing.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The text of the app's last toast (CustomToast's own view). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast was shown or it has no view; the text comes from the app's own toast
        // layout.
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(R.id.toast_view);
        return text == null ? null : text.getText().toString();
    }

    private static List<JsonObject> mine(List<JsonObject> records, long userId) {
        // userId is compared as text so numeric and string ids in the JSON both match; unlike the
        // helper in BrowseTest, no topic filter is applied.
        return records.stream().filter(o -> o.get("userId").getAsString().equals(String.valueOf(userId)))
                .collect(Collectors.toList());
    }
}
