/*
 * Drives the account screens end to end against the server that AppTest points the app at. Each
 * test types into fields, taps buttons, then waits for a toast, a dialog, a started screen or a
 * server change. newCode reads SMS codes from the server's log, and exists and get query the
 * server over plain HTTP. A wrong code is whichever of two fixed codes differs from the real one,
 * so it can never match by chance.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.User;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.view.activity.AccountActivity;
import miratix.com.zstax.view.activity.DelActivity;
import miratix.com.zstax.view.activity.ForgetActivity;
import miratix.com.zstax.view.activity.ForgetPassActivity;
import miratix.com.zstax.view.activity.IdCheckActivity;
import miratix.com.zstax.view.activity.LogOffActivity;
import miratix.com.zstax.view.activity.LogOffingActivituy;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.PasswordLoginActivity;
import miratix.com.zstax.view.activity.PhoneActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.activity.RegisterActivity;
import miratix.com.zstax.view.activity.ResetPassActivity;
import miratix.com.zstax.view.activity.ResetPasswordActivity1;
import miratix.com.zstax.view.activity.SetActivity;

/** The account jobs (J14 to J21) and the IM login after a login. */
public class AccountTest extends AppTest {

    @Test
    public void smsLoginMakesTheAccountAndKeepsItsToken() {
        // laterRun comes first in every test: it marks the notice agreed, runs init() again and
        // re-points the app at the server.
        laterRun();
        signIn("13900000011");
        // signIn already waited for the main screen, so the user is stored by now.
        User user = BaseApplication.instance.getUser_2();
        assertEquals("13900000011", user.getMobile());
        assertNotNull(user.getAccessToken());
    }

    @Test
    public void smsLoginRefusesAWrongOrUsedCode() {
        laterRun();
        String phone = "13911110001";
        QuickLoginActivity login = start(QuickLoginActivity.class, null);
        type(login, R.id.ed_phone, phone);
        // newCode counts this phone's earlier SMS lines before tapping, so the code returned is
        // the fresh one.
        String code = newCode(login.findViewById(R.id.btn_code), phone);
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        // If the real code is 111111 this types 222222, otherwise 111111, so it always mismatches.
        type(login, R.id.ed_code, code.equals("111111") ? "222222" : "111111");
        tapForToast(login.findViewById(R.id.tv_login), "验证码错误");
        assertNull(BaseApplication.instance.getUser_2());

        type(login, R.id.ed_code, code);
        tap(login.findViewById(R.id.tv_login));
        waitFor("the login", () -> BaseApplication.instance.getUser_2() != null);
        // Clearing the stored user makes the null check after the second attempt meaningful.
        BaseApplication.instance.setUser(null, null);
        QuickLoginActivity again = start(QuickLoginActivity.class, null);
        type(again, R.id.ed_phone, phone);
        type(again, R.id.ed_code, code);
        ((CheckBox) again.findViewById(R.id.check)).setChecked(true);
        // The same code that just signed in is refused now, so a code works once.
        tapForToast(again.findViewById(R.id.tv_login), "验证码错误");
        assertNull(BaseApplication.instance.getUser_2());
    }

    @Test
    public void passwordLoginSignsInWithTheRsaPassword() {
        laterRun();
        String phone = "13911110011";
        // The phone has no account yet; the forgot-password flow creates it with this password.
        setPasswordAsNewUser(phone, "abc12345");
        PasswordLoginActivity login = start(PasswordLoginActivity.class,
                new Intent().putExtra("phone", phone).putExtra("check", true));
        type(login, R.id.ed_password, "abc12345");
        tap(login.findViewById(R.id.tv_login));
        waitFor("the login", () -> BaseApplication.instance.getUser_2() != null);
        assertEquals(phone, BaseApplication.instance.getUser_2().getMobile());
        assertNotNull(BaseApplication.instance.getToken());
        // Fails by time-out if the login never opens the main screen.
        mainAfterLogin();
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAnUnknownPhoneAndAnAccountWithoutPassword() {
        laterRun();
        String phone = "13911110021";
        setPasswordAsNewUser(phone, "abc12345");
        PasswordLoginActivity login = start(PasswordLoginActivity.class,
                new Intent().putExtra("phone", phone).putExtra("check", true));
        type(login, R.id.ed_password, "abc12346");
        tapForToast(login.findViewById(R.id.tv_login), "账号或密码错误");
        // Only the phone changes, so the second toast reflects the unregistered number, not the
        // wrong password.
        type(login, R.id.ed_phone, "13911110022");
        tapForToast(login.findViewById(R.id.tv_login), "该账号未注册");
        // An account made by SMS login has no password; its user is cleared so the screen is
        // signed out again.
        signIn("13911110023");
        BaseApplication.instance.setUser(null, null);
        type(login, R.id.ed_phone, "13911110023");
        tapForToast(login.findViewById(R.id.tv_login), "未设置密码，请使用验证码登录");
        assertNull(BaseApplication.instance.getUser_2());
    }

    @Test
    public void registerChecksThePhoneAndPassesItToQuickLogin() {
        laterRun();
        RegisterActivity register = start(RegisterActivity.class, null);
        // The invalid-number toast appears from typing alone, before any tap, so old toasts are
        // cleared before setText.
        ShadowToast.reset();
        type(register, R.id.ed_phone, "12345678901");
        assertEquals("请输入正确的手机号", lastToast());
        tap(register.findViewById(R.id.tv_register));
        // An invalid number starts no screen.
        assertNull(nextStarted(register));

        type(register, R.id.ed_phone, "13911110031");
        tap(register.findViewById(R.id.tv_register));
        QuickLoginActivity login = startNext(register, QuickLoginActivity.class);
        assertEquals("13911110031", text(login, R.id.ed_phone));
        assertEquals("register", login.getIntent().getStringExtra("from"));
        // The passed phone is usable at once for requesting a code.
        assertNotNull(newCode(login.findViewById(R.id.btn_code), "13911110031"));
    }

    @Test
    public void forgotPasswordFromTheLoginScreenSetsANewPassword() {
        laterRun();
        String phone = "13911110041";
        signIn(phone);
        // Signed out, but the account made by signIn still exists for the reset.
        BaseApplication.instance.setUser(null, null);
        PasswordLoginActivity login = start(PasswordLoginActivity.class, new Intent().putExtra("phone", phone));
        tap(login.findViewById(R.id.tv_forget));
        ResetPasswordActivity1 reset = startNext(login, ResetPasswordActivity1.class);
        assertEquals(phone, text(reset, R.id.ed_phone));
        type(reset, R.id.ed_code, newCode(reset.findViewById(R.id.btn_code), phone));
        type(reset, R.id.ed_password, "pass1234");
        // After success the screen returns to password login, carrying the phone.
        tapForToast(reset.findViewById(R.id.tv_confirm), "修改成功");
        Intent next = nextStarted(reset);
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
    }

    @Test
    public void forgotPasswordRefusesAWeakPasswordAndAWrongCodeAndMakesANewAccount() {
        laterRun();
        String phone = "13911110051";
        ResetPasswordActivity1 reset = start(ResetPasswordActivity1.class, new Intent().putExtra("phone", phone));
        String code = newCode(reset.findViewById(R.id.btn_code), phone);
        type(reset, R.id.ed_code, code);
        type(reset, R.id.ed_password, "abcdefgh");
        // "abcdefgh" has no digit and is refused on the first tap, with no dialog.
        tapForToast(reset.findViewById(R.id.tv_confirm), Constant.PASSWORD_NOTICE);

        type(reset, R.id.ed_password, "abc12345");
        type(reset, R.id.ed_code, code.equals("111111") ? "222222" : "111111");
        // With a valid password the tap opens a dialog, and the request is sent from that dialog's
        // confirm button.
        tap(reset.findViewById(R.id.tv_confirm));
        tapForToast(dialogView(R.id.tv_confirm), "验证码错误");
        // Asked of the server directly: the wrong code created no account.
        assertFalse(exists(phone));

        type(reset, R.id.ed_code, code);
        tap(reset.findViewById(R.id.tv_confirm));
        tapForToast(dialogView(R.id.tv_confirm), "修改成功");
        // A reset for a phone with no account creates the account.
        assertTrue(exists(phone));
    }

    @Test
    public void forgotOldPasswordResetsItWithAnSmsCode() {
        laterRun();
        String phone = "13911110061";
        signIn(phone);
        ResetPassActivity change = start(ResetPassActivity.class, null);
        tap(change.findViewById(R.id.tv_forget));
        // The middle four digits are masked: 13911110061 shows as 139****0061.
        assertEquals("验证码将发送至139****0061", ((TextView) dialogView(R.id.tv_msg)).getText().toString());
        // Here the code is sent by the dialog's confirm button, not by a button on the screen.
        String code = newCode(dialogView(R.id.tv_confirm), phone);
        ForgetActivity forget = startNext(change, ForgetActivity.class);
        assertEquals("短信验证码已发送至139****0061,请填写验证码", text(forget, R.id.tv_notice));
        type(forget, R.id.ed_code, code);
        tap(forget.findViewById(R.id.tv_confirm));
        ForgetPassActivity newPass = startNext(forget, ForgetPassActivity.class);
        assertEquals(phone, text(newPass, R.id.tv_phone));
        type(newPass, R.id.ed_new, "new12345");
        type(newPass, R.id.ed_confirm, "new12345");
        tapForToast(newPass.findViewById(R.id.tv_confirm), "修改成功");
        assertEquals(AccountActivity.class.getName(), nextStarted(newPass).getComponent().getClassName());

        // the server now asks for the new password as the old one
        ResetPassActivity again = start(ResetPassActivity.class, null);
        changePassword(again, "new12345", "abc12345", "abc12345", "修改成功");
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheConfirmation() {
        laterRun();
        signIn("13911110071");
        AccountActivity account = start(AccountActivity.class, null);
        tap(account.findViewById(R.id.rl_pass));
        ResetPassActivity change = startNext(account, ResetPassActivity.class);
        // The account made by signIn has no password, and this old value is accepted.
        changePassword(change, "anything", "abc12345", "abc12345", "修改成功");
        assertEquals(AccountActivity.class.getName(), nextStarted(change).getComponent().getClassName());

        ResetPassActivity again = start(ResetPassActivity.class, null);
        // Each failing attempt leaves the password at abc12345, so the last call succeeds with it
        // as the old one.
        changePassword(again, "abc12345", "xyz12345", "xyz12346", "密码输入不一致");
        changePassword(again, "abc12345", "xyzxyzxyz", "xyzxyzxyz", Constant.PASSWORD_NOTICE);
        changePassword(again, "abc12346", "xyz12345", "xyz12345", "旧密码错误,请点击 - 忘记旧密码 -来重置密码");
        changePassword(again, "abc12345", "xyz12345", "xyz12345", "修改成功");
    }

    @Test
    public void changePhoneNeedsTheCodeSentToTheNewNumber() {
        laterRun();
        signIn("13911110081");
        AccountActivity account = start(AccountActivity.class, null);
        tap(account.findViewById(R.id.rl_phone));
        PhoneActivity phone = startNext(account, PhoneActivity.class);
        // The current number is shown masked the same way, 139****0081.
        assertEquals("当前手机号：139****0081", text(phone, R.id.tv_phone));
        String newPhone = "13911110082";
        type(phone, R.id.ed_phone, newPhone);
        String code = newCode(phone.findViewById(R.id.btn_code), newPhone);
        type(phone, R.id.ed_code, code.equals("111111") ? "222222" : "111111");
        tapForToast(phone.findViewById(R.id.tv_confirm), "验证码错误");
        // A refused change keeps the old number on the server.
        assertTrue(exists("13911110081"));

        type(phone, R.id.ed_code, code);
        tapForToast(phone.findViewById(R.id.tv_confirm), "修改成功,请重新登录");
        // After the change the user is signed out and the server knows only the new number.
        assertNull(BaseApplication.instance.getUser_2());
        assertFalse(exists("13911110081"));
        assertTrue(exists(newPhone));
    }

    @Test
    public void loginLogsInToImAndLogOutLogsOutOfBoth() {
        laterRun();
        Intent main = signIn("13911110091");
        User user = BaseApplication.instance.getUser_2();
        String token = user.getAccessToken();
        start(NavigationActivity.class, main);
        // Starting the main screen with the login's intent triggers the IM login; this waits for
        // the SDK's logged-in status.
        waitFor("the IM login", () -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals(user.getImcode(), V2TIMManager.getInstance().getLoginUser());

        SetActivity settings = start(SetActivity.class, null);
        tapForToast(settings.findViewById(R.id.tv_quit), "已退出登录");
        assertNull(BaseApplication.instance.getUser_2());
        assertNull(V2TIMManager.getInstance().getLoginUser());
        assertEquals(NavigationActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // The server answers the old token with code 401, so logging out also revoked it on the
        // server.
        assertTrue(get("/oauth/user/justToken", token).contains("\"code\":401"));
    }

    @Test
    public void closeAccountNeedsTheRulesTickedAndTheSmsCode() {
        laterRun();
        String phone = "13911110101";
        signIn(phone);
        AccountActivity account = start(AccountActivity.class, null);
        tap(account.findViewById(R.id.rl_logoff));
        // Tapping tv_cancle in this dialog is what leads on to DelActivity.
        tap(dialogView(R.id.tv_cancle));
        DelActivity del = startNext(account, DelActivity.class);
        tap(del.findViewById(R.id.tv_next));
        // Without the rules box ticked, next starts nothing.
        assertNull(nextStarted(del));
        ((CheckBox) del.findViewById(R.id.check)).setChecked(true);
        tap(del.findViewById(R.id.tv_next));
        IdCheckActivity check = startNext(del, IdCheckActivity.class);
        String code = newCode(check.findViewById(R.id.btn_code), phone);
        type(check, R.id.ed_code, code.equals("111111") ? "222222" : "111111");
        tapForToast(check.findViewById(R.id.tv_confirm), "验证码错误");
        assertTrue(exists(phone));

        type(check, R.id.ed_code, code);
        tapForToast(check.findViewById(R.id.tv_confirm), "注销成功");
        assertNull(BaseApplication.instance.getUser_2());
        assertFalse(exists(phone));
        assertEquals(NavigationActivity.class.getName(), nextStarted(check).getComponent().getClassName());
    }

    @Test
    public void logOffScreenClosesTheAccountAndTheWaitScreenSignsOut() {
        laterRun();
        String phone = "13911110111";
        signIn(phone);
        LogOffActivity logOff = start(LogOffActivity.class, null);
        tap(logOff.findViewById(R.id.tv_logoff));
        assertNull(nextStarted(logOff));
        ((CheckBox) logOff.findViewById(R.id.check)).setChecked(true);
        tap(logOff.findViewById(R.id.tv_logoff));
        // The wait screen is expected only after the server no longer knows the phone.
        waitFor("the cancel", () -> !exists(phone));
        LogOffingActivituy waiting = startNext(logOff, LogOffingActivituy.class);
        tap(waiting.findViewById(R.id.tv_confirm));
        // Confirming on the wait screen clears the stored user.
        assertNull(BaseApplication.instance.getUser_2());
        assertEquals(NavigationActivity.class.getName(), nextStarted(waiting).getComponent().getClassName());
    }

    /** Sets the password of a phone with no account through the forgot-password screen. */
    private void setPasswordAsNewUser(String phone, String password) {
        ResetPasswordActivity1 reset = start(ResetPasswordActivity1.class, new Intent().putExtra("phone", phone));
        type(reset, R.id.ed_code, newCode(reset.findViewById(R.id.btn_code), phone));
        type(reset, R.id.ed_password, password);
        // This tap opens the confirm dialog; the request goes out from its button.
        tap(reset.findViewById(R.id.tv_confirm));
        tapForToast(dialogView(R.id.tv_confirm), "修改成功");
    }

    private void changePassword(ResetPassActivity change, String old, String password, String confirm, String answer) {
        type(change, R.id.ed_old, old);
        type(change, R.id.ed_new, password);
        type(change, R.id.ed_confirm, confirm);
        tapForToast(change.findViewById(R.id.tv_confirm), answer);
    }

    /** Waits for the screen that the given one starts next, and starts it. */
    private <T extends Activity> T startNext(Activity from, Class<T> screen) {
        // A one-element array lets the lambda hand out the intent it found.
        Intent[] next = new Intent[1];
        // nextStarted removes the intent it returns, so it is kept from the same call that tests
        // it.
        waitFor(screen.getSimpleName(), () -> (next[0] = nextStarted(from)) != null);
        // Fails if a different screen was started.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return start(screen, next[0]);
    }

    /** Taps the send-code button and returns the code the server then sends to the phone. */
    private String newCode(View button, String phone) {
        // With one earlier line for this phone, the wait ends only at two, so a resend to the same
        // phone is detected.
        long sent = server.smsLog().stream().filter(line -> line.startsWith("SMS to " + phone)).count();
        tap(button);
        waitFor("the SMS code", () -> server.smsLog().stream().filter(line -> line.startsWith("SMS to " + phone)).count() > sent);
        return server.lastCode(phone);
    }

    private void tapForToast(View view, String expected) {
        // Clearing first keeps an earlier toast with the same text from matching.
        ShadowToast.reset();
        tap(view);
        waitFor("the message " + expected, () -> expected.equals(lastToast()));
    }

    /** The text of the app's latest toast (CustomToast puts it in its own view). */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts carry their text in a custom view under R.id.toast_view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_view)).getText().toString();
    }

    /** The view of the given id in the latest open dialog that has one (waits for the dialog). */
    private View dialogView(int id) {
        View[] view = new View[1];
        waitFor("a dialog", () -> {
            // Every showing dialog is scanned, and a later one with the id overwrites an earlier
            // match.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) {
                    view[0] = dialog.findViewById(id);
                }
            }
            // waitFor retries until some showing dialog holds the id.
            return view[0] != null;
        });
        return view[0];
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private boolean exists(String phone) {
        // This endpoint takes no token; the answer is matched as JSON text containing "data":true.
        return get("/authority/user/noToken/checkIsExistByUsername?username=" + phone, null).contains("\"data\":true");
    }

    /** A GET to the stand-in server, as another client would send it. */
    private String get(String path, String token) {
        try {
            // The token, when given, goes in the Authorization header as it is.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            if (token != null) {
                connection.setRequestProperty("Authorization", token);
            }
            // Statuses of 400 and above are read from the error stream, so a 401 body can still be
            // checked.
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Unchecked, so inside waitFor an I/O failure counts as not held yet and is retried.
            throw new IllegalStateException(e);
        }
    }
}
