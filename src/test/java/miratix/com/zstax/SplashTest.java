/*
 * Robolectric tests cover the splash screen's privacy notice on first run, the skip countdown on
 * later runs, deep-link forwarding and the notice's two agreement links. Each test starts
 * `SplashActivity` and then inspects the notice dialog or the launches the splash made.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import miratix.com.zstax.view.activity.AgreementActivity;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.SplashActivity;

/** J1 the start, and J2's way in: the privacy notice's two links. */
public class SplashTest extends AppTest {

    @Test
    public void firstRunAgreeStoresConsentAndCountsDownToMainScreen() {
        SplashActivity splash = start(SplashActivity.class, null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());

        notice.findViewById(R.id.agree).performClick();
        // Agreeing stores "1" under versionname in the config preferences.
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("config", 0)
                .getString("versionname", null));
        assertFalse(notice.isShowing());
        // The countdown itself, not a tap, finishes the splash here.
        waitFor("the countdown", splash::isFinishing);
        assertEquals(NavigationActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void firstRunDisagreeClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.noagree).performClick();
        assertTrue(splash.isFinishing());
        // Disagreeing closes the splash without launching any screen.
        assertNull(nextStarted(splash));
    }

    @Test
    public void laterRunSkipsTheNoticeAndTheSkipButtonGoesOn() {
        agreedBefore();
        SplashActivity splash = start(SplashActivity.class, null);
        assertNull(ShadowDialog.getLatestDialog());
        // After 300 ms the countdown label shows three seconds left.
        idle(300);
        TextView jump = splash.findViewById(R.id.tv_jump);
        assertEquals("跳过(3)", jump.getText().toString());
        tap(jump);
        assertTrue(splash.isFinishing());
        assertEquals(NavigationActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void deepLinkPathAndIdArePassedOn() {
        agreedBefore();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("miratix://zstax/live?id=7"));
        SplashActivity splash = start(SplashActivity.class, link);
        idle(300);
        tap(splash.findViewById(R.id.tv_jump));
        Intent main = nextStarted(splash);
        // The link's path and its id query parameter are passed on inside the bundle extra.
        assertEquals("/live", main.getBundleExtra("bundle").getString("path"));
        assertEquals("7", main.getBundleExtra("bundle").getString("id"));
    }

    @Test
    public void noticeLinksOpenTheTwoAgreementPages() {
        SplashActivity splash = start(SplashActivity.class, null);
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text_nocice);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The notice text must carry exactly two clickable spans.
        assertEquals(2, links.length);

        links[0].onClick(text);
        Intent first = nextStarted(splash);
        assertEquals(AgreementActivity.class.getName(), first.getComponent().getClassName());
        // The first link opens the agreement page with no current extra, and the second one passes
        // current=1.
        assertFalse(first.hasExtra("current"));
        links[1].onClick(text);
        assertEquals(1, nextStarted(splash).getIntExtra("current", 0));
    }
}
