/*
 * Robolectric tests drive the profile, real-name identification, company, business card, score,
 * QR-code login, settings, complaint and WeChat entry screens. They check both the views and what
 * the `server` object or `BaseApplication` holds afterwards. Every test calls `laterRun` first,
 * and many sign in with a phone number of their own. A screen's launches are popped from
 * Robolectric's shared started-activity queue by `started` and then started by hand, so
 * `drainStarted` empties that queue before a check that must see only new entries. Gallery and
 * crop requests are answered with a real PNG, and QR codes are drawn with ZXing and read back from
 * bitmaps.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.User;
import miratix.com.zstax.view.activity.AboutActivity;
import miratix.com.zstax.view.activity.CompanyInfoActivity;
import miratix.com.zstax.view.activity.CompanyInfoUpdateConfirmActivity;
import miratix.com.zstax.view.activity.ComplaintActivity;
import miratix.com.zstax.view.activity.ComplaintNoticeActivity;
import miratix.com.zstax.view.activity.IdentificationPersonActivity;
import miratix.com.zstax.view.activity.MyCardActivity;
import miratix.com.zstax.view.activity.MyLogActivity;
import miratix.com.zstax.view.activity.ProffCommitActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.Scan2CodeActivity;
import miratix.com.zstax.view.activity.ScoreRecordActivity;
import miratix.com.zstax.view.activity.SetActivity;
import miratix.com.zstax.view.activity.UserInfoActivity;
import miratix.com.zstax.view.activity.YSLoginActivity;
import miratix.com.zstax.wxapi.WXEntryActivity;

/** The profile, settings and complaint jobs (J22 to J30). Pictures are decoded for real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {
    /** A 1x1 PNG: the picture picked from the gallery. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    // ---- J22 profile and avatar ----

    @Test
    public void profileSavesNicknameGenderAndUploadedAvatar() throws Exception {
        laterRun();
        signIn("13900002201");
        sharedStorage();
        UserInfoActivity info = start(UserInfoActivity.class, null);
        // The nickname and other fields are edited only after the profile has been loaded into the
        // screen.
        waitFor("the profile", () -> info.getUserAll() != null);
        setText(info, R.id.et_nike, "张会计");
        tap(info.findViewById(R.id.rl_gender));
        choose(1);
        assertEquals("女", text(info, R.id.tv_sex));
        // The click is repeated inside the wait, so it is retried until a dialog is showing
        // instead of being fired once.
        waitFor("the area picker", () -> {
            info.findViewById(R.id.tv_area).performClick();
            return ShadowDialog.getLatestDialog().isShowing();
        });
        // Finish is tapped without turning any wheel, so the expected area is the picker's default
        // selection.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("北京市-北京市-东城区", text(info, R.id.tv_area));
        tap(info.findViewById(R.id.cim_photo));
        // Index 0 of the photo menu is the gallery entry, which leads to the pick request and then
        // the crop request answered below.
        choose(0); // 相册
        pickAndCrop(info);
        // The upload counts as done once the screen's base dialog exists and is hidden again.
        waitFor("the upload", () -> info.getBasedialog() != null && !info.getBasedialog().isShowing());
        Thread.sleep(300); // the upload's thread keeps the new address just after hiding the spinner
        idle(100);
        tap(info.findViewById(R.id.back));
        // Going back is what saves the profile, so the stored user is read only after the screen
        // is finishing.
        waitFor("the save", info::isFinishing);
        User user = BaseApplication.instance.getUser_2();
        assertEquals("张会计", user.getNickname());
        assertEquals(Integer.valueOf(2), user.getGender());
        // The avatar must point at the server's file store, and fetching it must return the exact
        // PNG bytes picked, so the upload round-trips unchanged.
        assertTrue(user.getAvatar().startsWith(server.baseUrl() + "/files/"));
        assertArrayEquals(PNG, fetch(user.getAvatar()));
    }

    @Test
    public void profileWithoutANicknameSavesTheMaskedPhone() {
        laterRun();
        signIn("13900002202");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        waitFor("the profile", () -> info.getUserAll() != null);
        tap(info.findViewById(R.id.back));
        waitFor("the save", info::isFinishing);
        // With no nickname typed, the saved nickname is the signed-in phone with its middle four
        // digits starred, keeping the first three and the last four.
        assertEquals("139****2202", BaseApplication.instance.getUser_2().getNickname());
    }

    // ---- J23 real-name identification ----

    @Test
    public void identificationIsSavedWithItsPhotoAndShownAgain() {
        laterRun();
        signIn("13900002301");
        IdentificationPersonActivity id = start(IdentificationPersonActivity.class, null);
        // The phone field is prefilled from the signed-in account.
        assertEquals("13900002301", text(id, R.id.et_phone));
        fillIdentification(id);
        // The storage permission is granted before the photo tap, so the select-photo choice runs
        // with it already held.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(id.findViewById(R.id.im_front));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_photo).performClick();
        pickAndCrop(id);
        // The front image's tag is set once its upload is done; the complaint test shows such a
        // tag is the uploaded address the server receives.
        waitFor("the upload", () -> id.findViewById(R.id.im_front).getTag() != null);
        ((CheckBox) id.findViewById(R.id.check)).setChecked(true);
        tap(id.findViewById(R.id.tv_send));
        waitFor("the save", id::isFinishing);

        // A fresh screen reloads the saved record, so the wait is for the ID field to be filled
        // asynchronously.
        IdentificationPersonActivity again = start(IdentificationPersonActivity.class, null);
        waitFor("the saved record", () -> "11010519491231002X".equals(text(again, R.id.et_idNum)));
        assertEquals("王小明", text(again, R.id.et_name));
        assertEquals("6222020000000007", text(again, R.id.et_bandAcc));
        // Only the front photo was uploaded, so only its close control is visible and the back one
        // stays gone.
        assertEquals(View.VISIBLE, again.findViewById(R.id.im_front_close2).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.im_back_close2).getVisibility());
    }

    @Test
    public void identificationNeedsTheAgreementAValidPhoneIdAndCard() throws Exception {
        laterRun();
        signIn("13900002302");
        IdentificationPersonActivity id = start(IdentificationPersonActivity.class, null);
        fillIdentification(id);
        tap(id.findViewById(R.id.tv_send));
        // With the agreement box unchecked, sending is ignored without any toast.
        assertNull(lastToast());
        ((CheckBox) id.findViewById(R.id.check)).setChecked(true);
        // A seven-digit phone fails the phone check before the ID or card is looked at.
        setText(id, R.id.et_phone, "1390000");
        tap(id.findViewById(R.id.tv_send));
        assertEquals("请输入正确的手机号", lastToast());
        setText(id, R.id.et_phone, "13900002302");
        // This ID differs from the valid one only in its final character, so the check rejects on
        // that character alone.
        setText(id, R.id.et_idNum, "110105194912310021");
        tap(id.findViewById(R.id.tv_send));
        assertEquals("请输入正确身份证号", lastToast());
        setText(id, R.id.et_idNum, "11010519491231002X");
        // The card number differs from the accepted one only in its last digit.
        setText(id, R.id.et_bandAcc, "6222020000000008");
        tap(id.findViewById(R.id.tv_send));
        assertEquals("请输入正确银行卡号", lastToast());
        // After the last rejection the test lets time pass, to prove nothing was saved and closed
        // in the background.
        Thread.sleep(300);
        idle(100);
        assertFalse(id.isFinishing());
    }

    // ---- J24 company info ----

    @Test
    public void companyInfoIsSavedAndLaterChangedThroughTheConfirmScreen() {
        laterRun();
        signIn("13900002401");
        CompanyInfoActivity company = start(CompanyInfoActivity.class, null);
        setText(company, R.id.et_company, "示例科技");
        RecyclerView found = company.findViewById(R.id.rv_company);
        // Typing part of a name triggers the company search, and the test expects exactly one
        // match.
        waitFor("the companies", () -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        tap(row(found, 0).findViewById(R.id.rl_company));
        assertEquals("示例科技有限公司", text(company, R.id.et_company));
        setText(company, R.id.et_name, "赵六");
        tap(company.findViewById(R.id.rl_job));
        // Row 4, the fifth entry of the job dialog's list, is the job title chosen.
        tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_industry), 4).findViewById(R.id.rl_function));
        assertEquals("财务总监", text(company, R.id.tv_job));
        tap(company.findViewById(R.id.tv_next));
        waitFor("the save", company::isFinishing);
        assertEquals("示例科技有限公司", BaseApplication.instance.getDetail().companyName);
        assertEquals("财务总监", BaseApplication.instance.getDetail().jobTitle);

        // Once a company is stored, a change goes through the confirmation screen.
        CompanyInfoActivity again = start(CompanyInfoActivity.class, null);
        // Once a company is stored, the next button becomes a verify button and the service field
        // reads yes.
        assertEquals("验证", text(again, R.id.tv_next));
        assertEquals("是", text(again, R.id.tv_service));
        setText(again, R.id.et_company, "示例贸易有限公司");
        tap(again.findViewById(R.id.tv_next));
        // Verifying does not close the screen; it launches the confirmation screen, which is then
        // started with that same intent.
        assertFalse(again.isFinishing());
        CompanyInfoUpdateConfirmActivity confirm = start(CompanyInfoUpdateConfirmActivity.class,
                started(CompanyInfoUpdateConfirmActivity.class));
        // The confirmation screen names only the last four digits of the signed-in phone.
        assertEquals("手机尾号2401", text(confirm, R.id.tv_phone));
        tap(confirm.findViewById(R.id.tv_confirm));
        // An empty code is refused before anything is sent.
        assertEquals("请输入完整信息", lastToast());
        setText(confirm, R.id.ed_code, "123456");
        tap(confirm.findViewById(R.id.tv_confirm));
        waitFor("the save", confirm::isFinishing);
        assertEquals("示例贸易有限公司", BaseApplication.instance.getDetail().companyName);
    }

    // ---- J25 business card (and the J28 switches it follows) ----

    @Test
    public void businessCardShowsTheProfileAndFollowsTheSettingsSwitches() throws Exception {
        laterRun();
        signIn("13800000002");
        UserInfoActivity info = start(UserInfoActivity.class, null);
        // The card is reached from the profile screen, and its intent is kept so that it can be
        // reopened after the settings change.
        tap(info.findViewById(R.id.ll_mycard));
        Intent toCard = started(MyCardActivity.class);
        MyCardActivity card = start(MyCardActivity.class, toCard);
        assertEquals("李老师", text(card, R.id.tvReal));
        assertEquals("示例会计师事务所", text(card, R.id.tvCompany));
        assertEquals("上海市-上海市-浦东新区", text(card, R.id.tvArea));
        // The phone stays hidden until the settings switch for it is turned on below.
        assertEquals(View.GONE, card.findViewById(R.id.tvTel).getVisibility());
        // The QR code on the card encodes the user's id as JSON behind a user/ prefix.
        assertEquals("user/{\"userId\":\"5002\"}", qrText((ImageView) card.findViewById(R.id.imCode)));
        tap(card.findViewById(R.id.llSend));
        // Sending is refused until the card has been saved as a picture.
        assertEquals("请先保存", lastToast());
        // Saving draws the card itself into the picture, QR code and all.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(card.findViewById(R.id.llSave));
        waitFor("the saved card", () -> card.getFilePath() != null);
        byte[] file = Files.readAllBytes(new File(card.getFilePath()).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(file, 0, file.length);
        // The saved picture has the card layout's own height, showing it was drawn from the view.
        assertEquals(card.findViewById(R.id.llCard).getHeight(), saved.getHeight());
        assertEquals("user/{\"userId\":\"5002\"}", qrText(saved));

        SetActivity set = start(SetActivity.class, null);
        // These two switches change the card to show another name and to show the phone, as the
        // reopened card shows.
        tap(set.findViewById(R.id.btn_real));
        tap(set.findViewById(R.id.btn_mobile));
        MyCardActivity again = start(MyCardActivity.class, toCard);
        assertEquals("李华", text(again, R.id.tvReal));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tvTel).getVisibility());
        assertEquals("13800000002", text(again, R.id.tvTel));
    }

    // ---- J26 live score ----

    @Test
    public void scoreRecordListsTheChangesNewestFirst() {
        laterRun();
        signIn("13800000001");
        ScoreRecordActivity score = start(ScoreRecordActivity.class, null);
        RecyclerView list = score.findViewById(R.id.rv_score);
        // Exactly three score records are expected before any row is read.
        waitFor("the records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("直播《个税汇算答疑》 上涨 70 分", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // The rows are newest first: the second row's total of 50 plus the first row's rise of 70
        // gives the first row's 120.
        assertEquals("120分", ((TextView) first.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("50分", ((TextView) row(list, 1).findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.GONE, score.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals("王老师", text(score, R.id.tv_name));
    }

    // ---- J27 QR-code login ----

    @Test
    public void scanLoginReadsTheCodePictureNeedsAUserAndWorksOnce() throws Exception {
        laterRun();
        // A code passed in the intent that is not a login link is refused with a toast.
        start(Scan2CodeActivity.class, new Intent().putExtra(Scan2CodeActivity.EXTRA_CODE, "这不是登录码"));
        assertEquals("无法识别的二维码", lastToast());
        String quid = server.newScanQuid();
        Scan2CodeActivity scan = start(Scan2CodeActivity.class, null);
        tap(scan.findViewById(R.id.tv_right));
        // The scanned picture is a real PNG encoding the server's login link with a fresh quid,
        // which the screen must decode from the file.
        answer(scan, Uri.fromFile(qrPicture(server.baseUrl() + "/?quid=" + quid)));
        assertTrue(scan.isFinishing());
        Intent toConfirm = started(YSLoginActivity.class);
        // The queue is emptied so that the quick-login check below sees only the launch that
        // follows the login tap.
        drainStarted();
        YSLoginActivity noUser = start(YSLoginActivity.class, toConfirm);
        tap(noUser.findViewById(R.id.tv_login));
        // Without a signed-in user, confirming sends the user to quick login instead.
        assertNotNull(started(QuickLoginActivity.class));

        signIn("13900002702");
        YSLoginActivity confirm = start(YSLoginActivity.class, toConfirm);
        tap(confirm.findViewById(R.id.tv_login));
        waitFor("the confirmation", confirm::isFinishing);
        // The server records which user confirmed this quid.
        assertEquals(BaseApplication.instance.getUser_2().getUserId(), server.scanConfirmedBy(quid));
        // Confirming the same quid a second time is refused, so a login code works only once.
        YSLoginActivity twice = start(YSLoginActivity.class, toConfirm);
        tap(twice.findViewById(R.id.tv_login));
        waitFor("the refusal", twice::isFinishing);
        assertEquals("二维码已失效", lastToast());
    }

    // ---- J28 settings, about, log ----

    @Test
    public void settingsFindTheNewVersionAndClearTheCache() throws Exception {
        laterRun();
        File junk = new File(app().getCacheDir(), "junk.bin");
        // A 2048-byte file is placed in the cache so that clearing it can be seen.
        Files.write(junk.toPath(), new byte[2048]);
        SetActivity set = start(SetActivity.class, null);
        waitFor("the version check", () -> text(set, R.id.tv_version).length() > 0);
        assertEquals("版本  1.0", text(set, R.id.tv_version));
        tap(set.findViewById(R.id.rl_about));
        Intent toAbout = started(AboutActivity.class);
        // The about intent carries update=true because the version check found a newer release.
        assertTrue(toAbout.getBooleanExtra("update", false));
        AboutActivity about = start(AboutActivity.class, toAbout);
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        assertEquals(View.VISIBLE, about.findViewById(R.id.cim_update).getVisibility());
        tap(about.findViewById(R.id.rl_update));
        // The download is opened by a plain ACTION_VIEW intent with no component, so
        // `started(null)` takes the next launch of any kind.
        Intent download = started(null);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/download/zstax_3.2.0.apk", download.getDataString());

        tap(set.findViewById(R.id.rl_cache));
        // Simulated time is advanced by 1600 ms before the cache toast is read.
        idle(1600);
        assertTrue(lastToast(), lastToast().startsWith("已清理缓存"));
        assertFalse(junk.exists());
    }

    @Test
    public void theLogScreenOpensOnlyForTheDeveloperAccount() {
        laterRun();
        signIn("13900002801");
        AboutActivity about = start(AboutActivity.class, null);
        // Earlier launches are dropped, so a null next launch proves the long press opened
        // nothing.
        drainStarted();
        about.findViewById(R.id.rim).performLongClick();
        assertNull(shadowOf(app()).getNextStartedActivity());

        // The current user is cleared before the developer account signs in.
        BaseApplication.instance.setUser(null, null);
        signIn("13800000009");
        AboutActivity developer = start(AboutActivity.class, null);
        developer.findViewById(R.id.rim).performLongClick();
        MyLogActivity log = start(MyLogActivity.class, started(MyLogActivity.class));
        assertEquals("日志", log.getTitle().toString());
    }

    // ---- J29 complaint ----

    @Test
    public void complaintWithAPhotoIsSubmitted() {
        laterRun();
        signIn("13900002901");
        ComplaintActivity complaint = start(ComplaintActivity.class, null);
        tap(complaint.findViewById(R.id.tv_notice));
        start(ComplaintNoticeActivity.class, started(ComplaintNoticeActivity.class));
        tap(complaint.findViewById(R.id.rl_3));
        ProffCommitActivity proof = start(ProffCommitActivity.class, started(ProffCommitActivity.class));
        // Shared storage is added and the permission granted before the photo tap, so the picker
        // flow can reach the gallery.
        sharedStorage();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(proof.findViewById(R.id.im_mid));
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_photo).performClick();
        pickAndCrop(proof);
        waitFor("the upload", () -> proof.findViewById(R.id.im_mid).getTag() != null);
        setText(proof, R.id.ed_content, "对方多次发送骚扰信息");
        tap(proof.findViewById(R.id.tv_send));
        waitFor("the submission", proof::isFinishing);
        List<JsonObject> feedbacks = server.records("feedbacks");
        // The newest feedback record is the last one in the server's list.
        JsonObject sent = feedbacks.get(feedbacks.size() - 1);
        assertEquals("对方多次发送骚扰信息", sent.get("content").getAsString());
        // The server's image1 field must equal the uploaded address the screen kept in the image's
        // tag.
        assertEquals(proof.findViewById(R.id.im_mid).getTag(), sent.get("image1").getAsString());
        assertEquals(String.valueOf(BaseApplication.instance.getUser_2().getUserId()), sent.get("userId").getAsString());
    }

    @Test
    public void complaintNeedsContentAndASignedInUser() {
        laterRun();
        // The record count is taken first, to prove the failing submission adds none.
        int before = server.records("feedbacks").size();
        ProffCommitActivity proof = start(ProffCommitActivity.class, null);
        tap(proof.findViewById(R.id.tv_send));
        // Empty content is refused locally with a toast before any request is made.
        assertEquals("请输入投诉内容", lastToast());
        setText(proof, R.id.ed_content, "对方多次发送骚扰信息");
        tap(proof.findViewById(R.id.tv_send));
        // With no signed-in user, the view model's answer is awaited and must report failure,
        // leaving the screen open.
        waitFor("the answer", () -> proof.getProffViewModel().getLiveData().getValue() != null);
        assertFalse(proof.getProffViewModel().getLiveData().getValue().success);
        assertFalse(proof.isFinishing());
        assertEquals(before, server.records("feedbacks").size());
    }

    // ---- J30 WeChat entry ----

    @Test
    public void weChatAnswersCloseTheEntryScreen() {
        laterRun();
        // A successful share response closes the entry screen without a toast.
        WXEntryActivity shared = start(WXEntryActivity.class, fromWeChat(new SendMessageToWX.Resp(), BaseResp.ErrCode.ERR_OK));
        assertTrue(shared.isFinishing());
        assertNull(lastToast());
        // A denied sign-in response also closes the screen, but shows a refusal toast.
        WXEntryActivity denied = start(WXEntryActivity.class, fromWeChat(new SendAuth.Resp(), BaseResp.ErrCode.ERR_AUTH_DENIED));
        assertTrue(denied.isFinishing());
        assertEquals("拒绝", lastToast());
    }

    // ---- helpers ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device's shared storage, which Environment.isExternalStorageManager() asks about. */
    private static void sharedStorage() {
        // `addExternalDir` registers a directory named shared with Robolectric's shadow
        // Environment.
        ShadowEnvironment.addExternalDir("shared");
    }

    private static String text(Activity activity, int id) {
        // Casts the view to `TextView`, so the id must belong to a text view or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void fillIdentification(Activity id) {
        setText(id, R.id.et_name, "王小明");
        setText(id, R.id.et_idNum, "11010519491231002X");
        setText(id, R.id.et_bandAcc, "6222020000000007");
        setText(id, R.id.et_bandName, "工商银行");
    }

    /** The text of the latest (custom-layout) toast, or null. */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom layout, so the text is read from its `toast_view` child
        // and not from the toast itself; returns null when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_view)).getText().toString();
    }

    /** Turns the open single-column picker to the item and taps its finish button. */
    private void choose(int item) {
        // Works on whichever dialog opened last, so it must be called right after the tap that
        // opened the picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(item);
        tap(picker.findViewById(R.id.tv_finish));
    }

    /** The next screen started (of the class, when given), skipping the others. */
    private static Intent started(Class<?> screen) {
        // Intents are taken off the shared queue as they are read, so any skipped launch is lost
        // to later calls, and a null screen matches the first launch of any kind.
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (screen == null || (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName()))) {
                return intent;
            }
        }
        // `fail` throws `AssertionError`, so the return after it is never reached.
        fail("not started: " + screen);
        return null;
    }

    private static void drainStarted() {
        // Empties the started-activity queue, so later checks see only launches made after this
        // call.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // skip
        }
    }

    /** Answers the screen's next request for a result, as the picker or the crop screen does. */
    private static void answer(Activity activity, Uri uri) {
        ShadowActivity.IntentForResult request;
        // Requests without an action, such as ones naming only a component, are skipped; at least
        // one request with an action must be queued, or the loop dereferences a null request.
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
        } while (request.intent.getAction() == null);
        // The result carries only the URI as its data, which is how the gallery and crop screens
        // are answered here.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Picks the PNG in the gallery and crops it. */
    private static void pickAndCrop(Activity activity) {
        // The PNG is rewritten to the same cache file on every call, so each pick starts from the
        // same bytes.
        File picture = new File(app().getCacheDir(), "picked.png");
        try {
            Files.write(picture.toPath(), PNG);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Two requests are answered in turn, the gallery pick and then the crop, both with the
        // same file URI.
        answer(activity, Uri.fromFile(picture));
        answer(activity, Uri.fromFile(picture));
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body from the URL, such as the server's stored avatar, for a
        // byte-by-byte comparison.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A row of the list, laid out. */
    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 4000 px so that its rows get view holders;
        // a row outside that height has no holder and the lookup below returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static File qrPicture(String text) throws Exception {
        // The code is encoded at 300 by 300 modules' pixels, and each dark cell of the matrix is
        // written black, 0, and each light one white, 0xFFFFFF.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = new File(app().getCacheDir(), "login-code.png");
        // It is written with desktop ImageIO to a fixed cache file, replacing any earlier picture.
        ImageIO.write(image, "png", file);
        return file;
    }

    private static String qrText(ImageView view) {
        // The image view must hold a `BitmapDrawable`; its bitmap is decoded like any other.
        return qrText(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static String qrText(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads the bitmap's real pixels row by row; this needs the class's native graphics mode
        // to return drawn content.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.NotFoundException e) {
            // A picture with no readable code fails the test as an assertion and not as a ZXing
            // exception.
            throw new AssertionError("no QR code", e);
        }
    }

    /** The intent WeChat sends back to the app's entry screen with the response, through the SDK's channel. */
    private static Intent fromWeChat(BaseResp resp, int errCode) {
        // The error code is set before `toBundle`, so it is written into the bundle the entry
        // screen reads.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The message token and platform id are the SDK constants its channel uses for a response.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_PLATFORMID_KEY, ConstantsAPI.Token.WX_TOKEN_PLATFORMID_VALUE);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // The queue is emptied first, so `started` below finds the launch made by `send`.
        drainStarted();
        MMessageActV2.send(app(), args);
        // `send` launches the entry screen through Robolectric, and the intent it used is returned
        // to be started by the test.
        return started(WXEntryActivity.class);
    }
}
