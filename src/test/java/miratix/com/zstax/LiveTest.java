/*
 * Drives the app's live-broadcast screens end to end under Robolectric, against the test `server`
 * and the local IM service. It covers booking, watching replays and running lives, scheduling,
 * drafts, deleting, uploading and broadcasting. Most tests sign in a phone-number account and
 * start each activity directly with the intent the previous screen recorded. They then tap views
 * and poll with waitFor until the screen or the server shows the change. Results are checked by
 * reopening screens afresh or by asking getVideoById through liveField. The helpers at the bottom
 * find list rows by title, fill and submit the live form, grant permissions and answer result
 * requests.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.imsdk.LocalIMService;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.v2.V2TIMManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import miratix.com.zstax.alilive.PushActivity;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.LiveVideosBean;
import miratix.com.zstax.bean.User;
import miratix.com.zstax.bean.MessageBean;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.host.AppHost;
import miratix.com.zstax.view.activity.AliveActivity;
import miratix.com.zstax.view.activity.AliveSubActivity;
import miratix.com.zstax.view.activity.AppFunActivity2;
import miratix.com.zstax.view.activity.ExpertActivityDetail;
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.NewExpertActivityDetail;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.SendAliveActivity;
import miratix.com.zstax.view.activity.UploadAliveActivity;
import miratix.com.zstax.view.activity.WaitOnlineLiveActivity;
import miratix.com.zstax.widget.UserDialog;
import miratix.com.zstax.widget.loopview.LoopView;
import miratix.com.zstax.widget.pay.PassValitationPopwindow;

/** J36 to J42: booking, watching, managing, creating, uploading and broadcasting lives. */
public class LiveTest extends AppTest {

    @Test
    public void bookingAnUpcomingLiveIsKeptByTheServer() {
        laterRun();
        signIn("13900036001");
        // The label must change in place right after the tap.
        AppFunActivity2 list = liveList();
        TextView book = row(list, "数电票开具实操").findViewById(R.id.tv_book2);
        assertEquals("预约观看", book.getText().toString());
        tap(book);
        assertEquals("已预约", ((TextView) row(list, "数电票开具实操").findViewById(R.id.tv_book2)).getText().toString());

        // A freshly started list rereads the server, so this passes only if the booking was stored
        // there and not just in the adapter.
        AppFunActivity2 again = liveList();
        TextView booked = row(again, "数电票开具实操").findViewById(R.id.tv_book2);
        assertEquals("已预约", booked.getText().toString());
    }

    @Test
    public void bookingFromTheHostsPagesIsKeptByTheServer() {
        laterRun();
        signIn("13900036003");
        // The host page needs only the user id in its User extra.
        User host = new User();
        host.setUserId(5001L);
        ExpertActivityDetail home = start(ExpertActivityDetail.class, new Intent().putExtra("user", host));
        tap(row(home, "数电票开具实操").findViewById(R.id.tv_view));
        // Each booking adds one to live 902's reservationNum: 16 after this account, 17 after the
        // next.
        waitFor("the booking", () -> liveField("902", "reservationNum") == 16);

        // Clears the signed-in user so that the second booking is counted for a different account.
        BaseApplication.instance.setUser(null, null);
        signIn("13900036004");
        NewExpertActivityDetail expert = start(NewExpertActivityDetail.class, new Intent().putExtra("id", "701"));
        tap(row(expert, "数电票开具实操").findViewById(R.id.tv_view));
        waitFor("the second booking", () -> liveField("902", "reservationNum") == 17);
    }

    @Test
    public void bookingNeedsALoginAndIsNotOfferedToTheHost() {
        laterRun();
        AppFunActivity2 list = liveList();
        // Nobody is signed in yet, so the tap must open quick login instead of booking.
        tap(row(list, "数电票开具实操").findViewById(R.id.tv_book2));
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(list).getComponent().getClassName());

        // This account owns live 902, as its published list shows in other tests, so its tap must
        // book nothing.
        signIn("13800000001");
        AppFunActivity2 hosts = liveList();
        tap(row(hosts, "数电票开具实操").findViewById(R.id.tv_book2));
        AppFunActivity2 again = liveList();
        // The reload proves the host's tap stored nothing: the label still offers booking.
        assertEquals("预约观看", ((TextView) row(again, "数电票开具实操").findViewById(R.id.tv_book2)).getText().toString());
    }

    @Test
    public void aReplayPlaysForAMemberAndCountsTheView() {
        enter("13800000002");
        AppFunActivity2 list = liveList();
        // The animated marker shows only on a running live (901 in the room test), not on a
        // replay.
        assertEquals(View.VISIBLE, row(list, "个税汇算常见问题直播答疑").findViewById(R.id.gifimage).getVisibility());
        assertEquals(View.GONE, row(list, "研发费用加计扣除政策解读").findViewById(R.id.gifimage).getVisibility());
        // Play count read from the row text before opening, to compare with the count after one
        // viewing.
        int views = playCount(row(list, "研发费用加计扣除政策解读"));
        LiveBroadcastDetailActivity detail = openFromList(list, "研发费用加计扣除政策解读");
        waitFor("the replay to play", () -> player(detail).isPlaying());
        waitFor("the host's name", () -> "王老师".contentEquals(((TextView) detail.findViewById(R.id.tv_nick)).getText()));
        // A member gets neither the membership notice nor the chat list on a replay.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_company_notice).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.sl_view).getVisibility());

        AppFunActivity2 again = liveList();
        // Reopening the list rereads the count, which must have grown by exactly one view.
        assertEquals(views + 1, playCount(row(again, "研发费用加计扣除政策解读")));

        // Opening by id alone must still load the live's host and like count from the server.
        LiveBroadcastDetailActivity byId = start(LiveBroadcastDetailActivity.class, new Intent().putExtra("id", "904"));
        waitFor("the live's host by id", () -> "李老师".contentEquals(((TextView) byId.findViewById(R.id.tv_nick)).getText()));
        assertTrue(((TextView) byId.findViewById(R.id.tv_zan)).getText().toString().endsWith("本场点赞"));
    }

    @Test
    public void aSignedOutViewerOfAReplayIsSentToTheLogin() {
        laterRun();
        LiveBroadcastDetailActivity replay = start(LiveBroadcastDetailActivity.class, new Intent().putExtra("id", "904"));
        // Signed out, the replay page closes itself and starts quick login.
        assertTrue(replay.isFinishing());
        assertNotNull(started(replay, QuickLoginActivity.class));
    }

    @Test
    public void watchingNeedsAProfileAMembershipForPaidLivesAndThePassCode() {
        enter("13900037001");
        // This account lacks a real name and company, so the page asks for them and does not play.
        LiveBroadcastDetailActivity noProfile = openFromList(liveList(), "小规模纳税人申报指南");
        idle(500);
        assertFalse(player(noProfile).isPlaying());
        assertTrue(AppHost.visibleTexts(noProfile).contains("观看直播前，请先完善真实姓名和所在公司"));

        enter("13800000004");
        // This account is not a member, so the paid replay shows the company notice and stays
        // still.
        LiveBroadcastDetailActivity paid = openFromList(liveList(), "研发费用加计扣除政策解读");
        idle(500);
        assertFalse(player(paid).isPlaying());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.rl_company_notice).getVisibility());
        // The same rule holds when the page is opened by id and not from the list.
        LiveBroadcastDetailActivity paidById = start(LiveBroadcastDetailActivity.class, new Intent().putExtra("id", "903"));
        waitFor("the notice by id", () -> paidById.findViewById(R.id.rl_company_notice).getVisibility() == View.VISIBLE);
        assertFalse("the paid replay opened by id plays", player(paidById).isPlaying());
        // The same account may still play a free replay.
        LiveBroadcastDetailActivity free = openFromList(liveList(), "小规模纳税人申报指南");
        waitFor("the free replay to play", () -> player(free).isPlaying());

        LiveBroadcastDetailActivity locked = openFromList(liveList(), "会员内部交流直播");
        // A wrong code is refused with a toast and the player stays stopped; the right pass code
        // then starts playback.
        enterCode("111111");
        assertEquals("密码错误", toast());
        assertFalse(player(locked).isPlaying());
        enterCode("246810");
        waitFor("the live to play", () -> player(locked).isPlaying());
    }

    @Test
    public void aRunningLiveCarriesTheRoomsChatLikesAndComments() {
        enter("13900037002");
        String me = String.valueOf(BaseApplication.instance.getUser_2().getUserId());
        // The room can only be joined once the IM SDK is logged in as this user's id.
        waitFor("the IM login", () -> me.equals(V2TIMManager.getInstance().getLoginUser()));
        LiveBroadcastDetailActivity room = openFromList(liveList(), "个税汇算常见问题直播答疑");
        int likes = likeCount(room);
        // The page joins IM group 901 for this live; membership is checked in the local IM
        // service.
        waitFor("joining the room", () -> LocalIMService.get().findGroup("901").members.containsKey(me));

        tap(room.findViewById(R.id.tv_comment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText("请问专项附加扣除怎么填？");
        dialog.findViewById(R.id.btn_fabu_pl).performClick();
        // With no nickname set, the chat row shows the sender's phone number before the full-width
        // colon.
        waitFor("my comment in the room", () -> chat(room).contains("13900037002：请问专项附加扣除怎么填？"));

        // A second account joins the same group and posts, as another viewer would; a return of 0
        // means sent.
        LocalIMService.get().joinGroup("5002", "901");
        TIMMessage answer = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("在个税应用里选择专项附加扣除填报即可");
        answer.addElement(text);
        assertEquals(0, LocalIMService.get().sendMessage("5002", answer, null, "901"));
        // The incoming message must show under the nick the room shows for that sender.
        waitFor("the host's answer in the room", () -> chat(room).contains("李老师：在个税应用里选择专项附加扣除填报即可"));

        tap(room.findViewById(R.id.im_zan));
        LiveBroadcastDetailActivity later = openFromList(liveList(), "个税汇算常见问题直播答疑");
        // One like tap raises the count that a fresh page loads from the server by one.
        assertEquals(likes + 1, likeCount(later));
        // The later page must load earlier comments from the room's history; only the text is
        // matched, not the nick.
        waitFor("the earlier comment", () -> chat(later).stream().anyMatch(line -> line.endsWith("：请问专项附加扣除怎么填？")));
    }

    @Test
    public void schedulingALiveSavesADraftThatTheCentrePublishes() {
        laterRun();
        signIn("13900039001");
        allowLiveAndFiles();
        AliveActivity centre = start(AliveActivity.class, null);
        // The centre starts with an empty published count for this fresh account.
        waitFor("the counts", () -> "".contentEquals(text(centre, R.id.tv_online)));
        assertEquals(View.GONE, centre.findViewById(R.id.tv_wait).getVisibility());

        SendAliveActivity send = newLive(centre, 1);
        // 24 * 3600_000 ms puts the start one day ahead.
        fill(send, "增值税留抵退税实务", System.currentTimeMillis() + 24 * 3600_000L);
        submit(send);
        // The dialog after submit offers saving for later; tv_delay takes that path and the form
        // closes.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delay));
        waitFor("the draft to be saved", send::isFinishing);

        AliveActivity back = start(AliveActivity.class, null);
        // The centre's draft count must now read 1.
        waitFor("one draft", () -> "1".contentEquals(text(back, R.id.tv_wait)));
        tap(back.findViewById(R.id.rl_new_alive));
        AliveSubActivity drafts = start(AliveSubActivity.class, started(back, AliveSubActivity.class));
        // Publishing from the draft list removes the row there.
        tap(row(drafts, "增值税留抵退税实务").findViewById(R.id.tv_issue));
        waitFor("the draft list to empty", () -> findRow(drafts.findViewById(R.id.rv_alive), "增值税留抵退税实务") == null);

        AliveActivity counted = start(AliveActivity.class, null);
        // The published count rises to 1 and the live appears in the published list.
        waitFor("one published live", () -> "1".contentEquals(text(counted, R.id.tv_online)));
        tap(counted.findViewById(R.id.rl_old_alive));
        row(start(AliveSubActivity.class, started(counted, AliveSubActivity.class)), "增值税留抵退税实务");
    }

    @Test
    public void schedulingRefusesAnotherLiveWithinHalfAnHourAndEditsADraft() throws Exception {
        laterRun();
        signIn("13800000001");
        allowLiveAndFiles();
        AliveActivity centre = start(AliveActivity.class, null);
        tap(centre.findViewById(R.id.rl_old_alive));
        AliveSubActivity published = start(AliveSubActivity.class, started(centre, AliveSubActivity.class));
        // The first 19 characters are "yyyy-MM-dd HH:mm:ss", the start time the list shows.
        String at = text(row(published, "数电票开具实操"), R.id.tv_time).toString().substring(0, 19);
        SendAliveActivity close = newLive(centre, 1);
        // Ten minutes after an existing live falls inside the half-hour window, so the server must
        // refuse it.
        fill(close, "相近时间的直播", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(at).getTime() + 10 * 60_000L);
        submit(close);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delay));
        // The refusal names the clashing live and quotes its start time exactly as the list shows
        // it.
        waitFor("the refusal", () -> AppHost.visibleTexts(close).contains(
                "您有《数电票开具实操》直播将在" + at + "开始，禁止创建多个时间相近的直播"));

        SendAliveActivity draft = newLive(centre, 1);
        // 72 hours ahead is far from the existing live, so this one is saved as a draft.
        fill(draft, "企业所得税预缴", System.currentTimeMillis() + 72 * 3600_000L);
        submit(draft);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delay));
        waitFor("the draft", draft::isFinishing);
        AliveSubActivity drafts = start(AliveSubActivity.class, new Intent().putExtra("title", "待发布直播"));
        // Tapping a draft reopens the form in edit mode, whose send button reads 修改.
        tap(row(drafts, "企业所得税预缴").findViewById(R.id.ll_content));
        SendAliveActivity edit = start(SendAliveActivity.class, started(drafts, SendAliveActivity.class));
        assertEquals("修改", text(edit, R.id.tv_send).toString());
        ((EditText) edit.findViewById(R.id.ed_title)).setText("企业所得税季度预缴");
        ((CheckBox) edit.findViewById(R.id.check)).setChecked(true);
        submit(edit);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delay));
        waitFor("the draft updated", edit::isFinishing);
        // The draft list must show the new title, so the edit updated the draft.
        row(start(AliveSubActivity.class, new Intent().putExtra("title", "待发布直播")), "企业所得税季度预缴");
    }

    @Test
    public void theCentreDeletesDraftsAndRevokesALiveAboutToStartOnlyWithTheSmsCode() {
        laterRun();
        signIn("13900038001");
        allowLiveAndFiles();
        AliveActivity centre = start(AliveActivity.class, null);
        SendAliveActivity draft = newLive(centre, 1);
        fill(draft, "草稿：出口退税", System.currentTimeMillis() + 48 * 3600_000L);
        submit(draft);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delay));
        waitFor("the draft", draft::isFinishing);
        SendAliveActivity now = newLive(centre, 0);
        // A start time of 0 leaves the picker empty, as an instant live has none.
        fill(now, "马上开讲：发票红冲", 0);
        submit(now);
        waitFor("the instant live", now::isFinishing);

        AliveSubActivity drafts = start(AliveSubActivity.class, new Intent().putExtra("title", "待发布直播"));
        row(drafts, "草稿：出口退税");
        // img_right puts the list into select mode before a row is chosen and deleted.
        tap(drafts.findViewById(R.id.img_right));
        idle(300);
        tap(row(drafts, "草稿：出口退税").findViewById(R.id.ll_content));
        tap(drafts.findViewById(R.id.tv_delete));
        waitFor("the draft to go", () -> findRow(drafts.findViewById(R.id.rv_alive), "草稿：出口退税") == null);

        AliveSubActivity published = start(AliveSubActivity.class, new Intent().putExtra("title", "已发布直播"));
        row(published, "马上开讲：发票红冲");
        // SMS log size before revoking, to prove that exactly one code is sent.
        int sms = server.smsLog().size();
        revoke(published, "马上开讲：发票红冲", "000000");
        assertEquals(sms + 1, server.smsLog().size());
        // The wrong code is refused and the live stays listed, as a fresh list shows.
        waitFor("the code refused", () -> "验证码错误".equals(toast()));
        AliveSubActivity still = start(AliveSubActivity.class, new Intent().putExtra("title", "已发布直播"));
        row(still, "马上开讲：发票红冲");
        // A null code makes revoke answer with the code the server really sent.
        revoke(still, "马上开讲：发票红冲", null);
        waitFor("the live revoked", () -> findRow(still.findViewById(R.id.rv_alive), "马上开讲：发票红冲") == null);
    }

    @Test
    public void aLiveLeftThroughTheBackDialogComesBackAsItWasAndIsSent() {
        laterRun();
        signIn("13900038002");
        allowLiveAndFiles();
        AliveActivity centre = start(AliveActivity.class, null);
        SendAliveActivity instant = newLive(centre, 0);
        fill(instant, "留待以后：房产税答疑", 0);
        // Leaving through the back dialog keeps what was typed for the next form of the same kind.
        leaveKeepingADraft(instant);
        SendAliveActivity kept = newLive(centre, 0);
        // The next instant form must come back with the kept title.
        assertEquals("留待以后：房产税答疑", text(kept, R.id.ed_title).toString());
        ((CheckBox) kept.findViewById(R.id.check)).setChecked(true);
        submit(kept);
        waitFor("the kept live sent", kept::isFinishing);
        row(start(AliveSubActivity.class, new Intent().putExtra("title", "已发布直播")), "留待以后：房产税答疑");

        SendAliveActivity scheduled = newLive(centre, 1);
        fill(scheduled, "留待以后：印花税申报", System.currentTimeMillis() + 48 * 3600_000L);
        String picked = text(scheduled, R.id.tv_pick).toString();
        leaveKeepingADraft(scheduled);
        // The scheduled form keeps its picked start time the same way.
        assertEquals(picked, text(newLive(centre, 1), R.id.tv_pick).toString());
    }

    private void leaveKeepingADraft(SendAliveActivity form) {
        // Half a second between the last action and the back tap.
        pause(500);
        tap(form.findViewById(R.id.ll_left));
        // The dialog's tv_submit keeps the draft before the form closes.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        waitFor("the draft kept", form::isFinishing);
    }

    @Test
    public void uploadingARecordedVideoMakesADraftPublishedAsAReplay() throws Exception {
        laterRun();
        signIn("13900040001");
        allowLiveAndFiles();
        // Lets the upload screen find the MIME type of the .mp4 file through MimeTypeMap.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        AliveActivity centre = start(AliveActivity.class, null);
        tap(centre.findViewById(R.id.ll_update));
        UploadAliveActivity upload = start(UploadAliveActivity.class, started(centre, UploadAliveActivity.class));
        fill(upload, "汇算清缴操作录像", 0);
        // Send's guard wants a second since the last tap.
        pause(1000);
        // Sending before a video is chosen must not close the screen, as checked below.
        tap(upload.findViewById(R.id.tv_send));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "huisuan.mp4");
        Files.write(clip.toPath(), "recorded video".getBytes(StandardCharsets.UTF_8));
        tap(upload.findViewById(R.id.cim_video));
        // The picked file is delivered as the answer to the screen's pick request.
        answer(upload, Uri.fromFile(clip));
        assertFalse("sent before the video was uploaded", upload.isFinishing());
        // isClick turns true once the video upload has finished; only then does send work.
        waitFor("the video upload", upload::isClick);
        pause(1000);
        tap(upload.findViewById(R.id.tv_send));
        waitFor("the draft", upload::isFinishing);

        AliveSubActivity drafts = start(AliveSubActivity.class, new Intent().putExtra("title", "待发布直播"));
        tap(row(drafts, "汇算清缴操作录像").findViewById(R.id.tv_issue));
        waitFor("the draft published", () -> findRow(drafts.findViewById(R.id.rv_alive), "汇算清缴操作录像") == null);
        // Once published, the upload opens as a replay whose media extra carries the stored video.
        Intent replay = openPublished("汇算清缴操作录像");
        assertEquals(LiveBroadcastDetailActivity.class.getName(), replay.getComponent().getClassName());
        String video = ((LiveVideosBean) replay.getSerializableExtra("media")).getVideoUrl();
        // The served video holds exactly the bytes that were picked.
        try (InputStream in = new URL(video).openStream()) {
            assertEquals("recorded video", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void theInvitationCardShowsTheLiveItsCodeAndLeadsToTheBroadcast() throws Exception {
        laterRun();
        signIn("13800000001");
        allowLiveAndFiles();
        AliveSubActivity published = start(AliveSubActivity.class, new Intent().putExtra("title", "已发布直播"));
        tap(row(published, "数电票开具实操").findViewById(R.id.ll_parent));
        // The invitation card opens from the published row with the intent the list started.
        WaitOnlineLiveActivity card = start(WaitOnlineLiveActivity.class, started(published, WaitOnlineLiveActivity.class));
        assertEquals("数电票开具实操", text(card, R.id.tv_title1).toString());
        // The card shows the start time down to the second.
        assertTrue(text(card, R.id.tv_time).toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.im_code)).getDrawable()).getBitmap();
        // Copies the QR bitmap's pixels as ARGB ints for ZXing's RGBLuminanceSource.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code, with no search for it in a
        // wider picture.
        Result read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        // The code must carry the deep link for live 902.
        assertEquals("miratix://zstax/live?id=902", read.getText());

        // The host gets a push button; both it and the photo open the broadcast screen for 902.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_push).getVisibility());
        tap(card.findViewById(R.id.tv_push));
        assertEquals("902", started(card, PushActivity.class).getStringExtra("id"));
        tap(card.findViewById(R.id.im_photo));
        assertEquals("902", started(card, PushActivity.class).getStringExtra("id"));
    }

    @Test
    public void broadcastingStartsTheLiveCarriesTheRoomMutesAMemberAndEndsIt() {
        enter("13900042001");
        String me = String.valueOf(BaseApplication.instance.getUser_2().getUserId());
        waitFor("the IM login", () -> me.equals(V2TIMManager.getInstance().getLoginUser()));
        allowLiveAndFiles();
        SendAliveActivity send = newLive(start(AliveActivity.class, null), 0);
        fill(send, "今晚直播：季度申报", 0);
        submit(send);
        waitFor("the live to be published", send::isFinishing);
        // Publishing an instant live goes straight to the broadcast screen with the live's id and
        // an RTMP push URL.
        Intent intent = started(send, PushActivity.class);
        String id = intent.getStringExtra("id");
        assertTrue(intent.getStringExtra("url").startsWith("rtmp://"));

        PushActivity push = start(PushActivity.class, intent);
        // Confirms the screen's opening dialog before the start button appears.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the start button", () -> push.findViewById(R.id.ll_play).getVisibility() == View.VISIBLE);
        tap(push.findViewById(R.id.ll_play));
        // While the live runs, its published row opens the broadcast screen again.
        assertEquals(PushActivity.class.getName(), openPublished("今晚直播：季度申报").getComponent().getClassName());

        LocalIMService.get().joinGroup("5002", id);
        TIMMessage hello = new TIMMessage();
        TIMTextElem text = new TIMTextElem();
        text.setText("老师好");
        hello.addElement(text);
        assertEquals(0, LocalIMService.get().sendMessage("5002", hello, null, id));
        RecyclerView room = push.findViewById(R.id.sl_view);
        // One message should give one adapter item and one laid-out row to tap.
        waitFor("the member's message", () -> room.getAdapter().getItemCount() == 1 && room.getChildCount() == 1);
        tap(room.getChildAt(0).findViewById(R.id.ll_root));
        waitFor("the member's card", () -> ShadowDialog.getLatestDialog() instanceof UserDialog);
        // Muting from the member's card makes the local IM service refuse that sender's next
        // message.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_mute));
        assertEquals(LocalIMService.ERR_SENDER_MUTED, LocalIMService.get().sendMessage("5002", hello, null, id));

        tap(push.findViewById(R.id.im_close));
        // Closing asks for confirmation; the summary panel then shows and the server marks the
        // live ended (state 2).
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(View.VISIBLE, push.findViewById(R.id.ll_sub).getVisibility());
        waitFor("the live to end", () -> liveState(id) == 2);
        // An ended live's row opens the replay page instead of the broadcast screen.
        assertEquals(LiveBroadcastDetailActivity.class.getName(), openPublished("今晚直播：季度申报").getComponent().getClassName());
    }

    @Test
    public void broadcastingRefusesAnotherHostsLiveAndAnEndedLogin() throws Exception {
        laterRun();
        signIn("13800000001");
        allowLiveAndFiles();
        // Live 901 belongs to another host: the screen closes with a toast and the live's state
        // stays 1.
        PushActivity other = start(PushActivity.class, new Intent().putExtra("id", "901"));
        waitFor("the refusal", other::isFinishing);
        assertEquals("不是本人的直播", toast());
        assertEquals(1, liveState("901"));

        PushActivity own = start(PushActivity.class, new Intent().putExtra("id", "902"));
        // Logs this token out directly on the server, as another device could.
        HttpURLConnection logout = (HttpURLConnection) new URL(server.baseUrl() + "/oauth/auth/logout").openConnection();
        logout.setRequestMethod("POST");
        logout.setRequestProperty("Authorization", BaseApplication.instance.getToken());
        assertEquals(200, logout.getResponseCode());
        // The open broadcast screen must notice the ended login, close and start quick login.
        waitFor("the way to login", own::isFinishing);
        assertNotNull(started(own, QuickLoginActivity.class));
    }

    /** Taps the live in the host's published list: the screen it opens (by its state). */
    private Intent openPublished(String title) {
        // The row wait makes sure the list is loaded before its earlier intents are drained.
        AliveSubActivity published = start(AliveSubActivity.class, new Intent().putExtra("title", "已发布直播"));
        row(published, title);
        // Drains intents started before the tap, so the next one comes from this tap.
        while (nextStarted(published) != null) {
            // earlier screens
        }
        tap(row(published, title).findViewById(R.id.ll_parent));
        // May be null if the tap started nothing.
        return nextStarted(published);
    }

    /** The live's state as the screens read it from the server (getVideoById). */
    private int liveState(String id) {
        // 1 for the running live and 2 once ended, as the tests use it.
        return liveField(id, "state");
    }

    private int liveField(String id, String field) {
        try {
            // Posts to getVideoById and reads data.<field> as an int; an absent field or data
            // object fails the call.
            HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl()
                    + "/zsapp/api/zstax/v1/app/live/new/getVideoById?id=" + id).openConnection();
            get.setRequestMethod("POST");
            try (InputStream in = get.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonObject("data").get(field).getAsInt();
            }
        } catch (IOException e) {
            // IOException is rethrown unchecked, so callers need not declare it.
            throw new IllegalStateException(e);
        }
    }

    /** Long-presses the live, deletes it and answers the SMS check with the code (null: the one sent). */
    private void revoke(AliveSubActivity list, String title, String code) {
        // A long press on the row brings up the delete action.
        row(list, title).findViewById(R.id.ll_parent).performLongClick();
        tap(list.findViewById(R.id.tv_delete));
        String phone = BaseApplication.instance.getUser_2().getMobile();
        // Waits until the newest SMS log entry mentions scene 7, so the code read next belongs to
        // this request rather than an earlier one.
        waitFor("the SMS code", () -> server.smsLog().get(server.smsLog().size() - 1).contains("scene 7"));
        // Null means the code last sent to this user's phone.
        enterCode(code == null ? server.lastCode(phone) : code);
    }

    /** Opens the centre's "发起直播" choice and confirms the row (0 instant, 1 scheduled). */
    private SendAliveActivity newLive(AliveActivity centre, int type) {
        // ll_send opens the choice dialog with a LoopView of kinds; the first row is instant.
        tap(centre.findViewById(R.id.ll_send));
        Dialog choice = ShadowDialog.getLatestDialog();
        if (type == 1) {
            LoopView rows = choice.findViewById(R.id.loopview);
            // A tap at 70% of the wheel's height lands below the centre row and moves the choice
            // to the scheduled row.
            float y = rows.getHeight() * 0.7f;
            // DOWN then UP at the same point, 10 ms apart, is read as a tap, not a fling.
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            rows.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, y, 0));
        }
        tap(choice.findViewById(R.id.tv_confirm));
        Intent intent = started(centre, SendAliveActivity.class);
        // The form's type extra must match the requested kind; -1 means the extra is missing.
        assertEquals(type, intent.getIntExtra("type", -1));
        return start(SendAliveActivity.class, intent);
    }

    /** Types the title, picks and crops a cover (uploaded), and sets the start time (0: none). */
    private void fill(Activity form, String title, long startAt) {
        ((EditText) form.findViewById(R.id.ed_title)).setText(title);
        // The cover dialog's "select photo" starts a gallery pick.
        tap(form.findViewById(R.id.cim_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_photo));
        // A small PNG in the app's cache stands as the picked picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try {
            Files.write(picture.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The first answer is for the gallery and the second for the crop screen the gallery
        // result starts.
        answer(form, Uri.fromFile(picture));
        answer(form, Uri.fromFile(picture));
        // The cover view's tag turns into a String once the upload ends; the form uses it as the
        // cover.
        waitFor("the cover upload", () -> form.findViewById(R.id.cim_photo).getTag() instanceof String);
        // With 0 the picker stays empty. For example, now + 24 h becomes tomorrow's date and the
        // same minute as "yyyy-MM-dd HH:mm".
        if (startAt > 0) {
            // what the time picker writes
            ((TextView) form.findViewById(R.id.tv_pick)).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startAt)));
        }
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
    }

    /**
     * Taps send (its guard wants a second since the last tap); the first time, the screen asks for
     * the camera and microphone, which are granted.
     */
    private void submit(SendAliveActivity send) {
        // Half a second, so this tap is not taken as a double tap.
        pause(500);
        tap(send.findViewById(R.id.tv_send));
        // Null when the screen asked for no permission, as on later submits.
        ShadowActivity.PermissionsRequest asked = shadowOf(send).getLastRequestedPermission();
        if (asked != null) {
            // A new int array is all zeros, which is PackageManager.PERMISSION_GRANTED for each
            // permission asked.
            int[] granted = new int[asked.requestedPermissions.length];
            send.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            pause(500);
            // The first tap only asked for permissions, so send is tapped again after the grant.
            tap(send.findViewById(R.id.tv_send));
        }
    }

    /**
     * Real wall-clock wait, for guards that measure time between taps.
     */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Interruption is rethrown unchecked so helpers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Answers the screen's next request for a result, as the gallery or the crop screen does. */
    private static void answer(Activity activity, Uri uri) {
        // Takes the next result request in start order and fails if there is none.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        // Replies RESULT_OK to that same request with the uri as data, as the picker would.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static void allowLiveAndFiles() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the camera, microphone, storage and phone-state permissions the live and upload
        // screens ask for, so they skip their prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Environment.isExternalStorageManager() looks at the first external storage and the app's uid
        ShadowEnvironment.addExternalDir("sdcard");
        // Maps the app's uid to its package so the storage-manager check can resolve the app.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
    }

    /** The next screen the activity started of the class, skipping others. */
    private static Intent started(Activity activity, Class<?> screen) {
        // Consumes started intents in order, throwing away those for other screens or with no
        // component.
        Intent intent;
        while ((intent = nextStarted(activity)) != null) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        // Fails when no started intent is for that screen.
        throw new AssertionError("not started: " + screen);
    }

    /**
     * Searches the whole window through the decor view.
     */
    private static CharSequence text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static CharSequence text(View view, int id) {
        // The id must name a TextView or subclass, or the cast fails.
        return ((TextView) view.findViewById(id)).getText();
    }

    /**
     * A later start and a sign-in, then the main screen, which the login opens once it has the IM
     * code: it loads the business rights and logs in to IM.
     */
    private void enter(String phone) {
        laterRun();
        signIn(phone);
        // The main screen must start only after the IM code arrives, since it uses it for the IM
        // login.
        waitFor("the IM code", () -> BaseApplication.instance.getUser_2().getImcode() != null);
        start(NavigationActivity.class, null);
        // getUserType stays -1 until the business rights have loaded.
        waitFor("the business rights", () -> BaseApplication.instance.getUserType() != -1);
    }

    private LiveBroadcastDetailActivity openFromList(AppFunActivity2 list, String title) {
        // ll_live_out is the row's clickable area; the detail page starts from the intent it
        // records.
        tap(row(list, title).findViewById(R.id.ll_live_out));
        return start(LiveBroadcastDetailActivity.class, started(list, LiveBroadcastDetailActivity.class));
    }

    /** Types the code into the pass-code dialog shown over the page and confirms it. */
    private void enterCode(String code) {
        // The dialog must be the pass-code one and showing, not an older dialog.
        waitFor("the pass-code dialog", () -> ShadowDialog.getLatestDialog() instanceof PassValitationPopwindow
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText(code);
        // Buttons are TextViews too, so this finds the confirm button by its text.
        find(dialog.getWindow().getDecorView(), TextView.class, "确定").performClick();
        // Lets the check run before the caller reads the toast or the player.
        idle(200);
    }

    /**
     * Depth-first search, the view before its children and children in order; the first match is
     * returned, null if none.
     */
    private static View find(View view, Class<?> type, String text) {
        // When text is given, the type must be a TextView or subclass for the cast.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast (the app's toasts have their own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use their own view with a toast_view label; null if nothing has been
        // toasted.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_view)).getText().toString();
    }

    private static AliyunVodPlayerView player(LiveBroadcastDetailActivity page) {
        // The player view whose isPlaying the watching tests poll.
        return page.findViewById(R.id.video_view);
    }

    /** The live room's chat lines, as the rows show them: "name：text". */
    @SuppressWarnings("unchecked")
    private static List<String> chat(LiveBroadcastDetailActivity page) {
        // Reads the adapter's data rather than views, so rows off screen count too.
        RecyclerView rv = page.findViewById(R.id.sl_view);
        List<String> texts = new ArrayList<>();
        for (MessageBean bean : ((BaseQuickAdapter<MessageBean, ?>) rv.getAdapter()).getData()) {
            // Joined with the full-width colon the rows show, e.g. "李老师：text".
            texts.add(bean.nick + "：" + bean.content);
        }
        return texts;
    }

    private static int likeCount(LiveBroadcastDetailActivity page) {
        // Drops every non-digit, e.g. "12本场点赞" becomes 12.
        return Integer.parseInt(((TextView) page.findViewById(R.id.tv_zan)).getText().toString().replaceAll("\\D", ""));
    }

    private static int playCount(View row) {
        String text = ((TextView) row.findViewById(R.id.tv_date)).getText().toString();
        // "35次播放" becomes 35; any other text fails the parse.
        return Integer.parseInt(text.replace("次播放", ""));
    }

    private AppFunActivity2 liveList() {
        // The home column type for lives opens AppFunActivity2 as the live list.
        AppFunActivity2 list = start(AppFunActivity2.class,
                new Intent().putExtra("type", Constant.HOME_COLUMN_ALIVE).putExtra("title", "直播"));
        // Live 902's title serves as the sign that the list has loaded.
        waitFor("the live list", () -> findRow(list.findViewById(R.id.rv_item), "数电票开具实操") != null);
        return list;
    }

    private View row(Activity list, String title) {
        // A one-element array lets the lambda store the row it found.
        View[] row = new View[1];
        // Picks the list by screen: rv_item for the live list, rv_alive for the centre's lists,
        // rv_live otherwise, as on the host pages.
        waitFor(title, () -> (row[0] = findRow(list.findViewById(list instanceof AppFunActivity2 ? R.id.rv_item
                : list instanceof AliveSubActivity ? R.id.rv_alive : R.id.rv_live), title)) != null);
        return row[0];
    }

    /** The row showing the title, scrolled into view (a short screen shows only a few rows). */
    private View findRow(RecyclerView rv, String title) {
        // A missing adapter means nothing to search yet, so null and waitFor tries again.
        for (int pos = 0; rv.getAdapter() != null && pos < rv.getAdapter().getItemCount(); pos++) {
            // Only laid-out rows have view holders, so each position is scrolled to first.
            rv.scrollToPosition(pos);
            // A short idle lets layout bind the row at that position.
            idle(20);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
            // Null holder or no title view means this position is skipped.
            TextView t = holder == null ? null : holder.itemView.findViewById(R.id.tv_title);
            if (t != null && title.contentEquals(t.getText())) {
                return holder.itemView;
            }
        }
        // Null when no row shows the title, which callers in waitFor read as "not yet".
        return null;
    }
}
