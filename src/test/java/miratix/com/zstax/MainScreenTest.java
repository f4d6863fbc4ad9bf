/*
 * Robolectric tests that start the agreement screen twice and the main navigation screen, then
 * check what each one shows. shownHtml finds the web view of the resumed fragment and reads the
 * HTML last loaded into it through Robolectric's shadow, so the waits simply poll it. The tab test
 * selects the bottom-navigation items in turn and compares the pager position and the class of the
 * shown fragment. It then checks that the me item starts the quick-login screen instead of moving
 * the pager.
 */
package miratix.com.zstax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Shadows;

import miratix.com.zstax.view.activity.AgreementActivity;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;
import miratix.com.zstax.view.fragment.NewHomeFragment;
import miratix.com.zstax.view.fragment.TaxAskFragment;
import miratix.com.zstax.view.fragment.TaxHandlingFragment;
import miratix.com.zstax.view.fragment.TaxStudyFragment;

/** J2 the agreement pages and J3 the main screen. */
public class MainScreenTest extends AppTest {

    @Test
    public void agreementPagesShowTheServersTexts() {
        laterRun();
        AgreementActivity first = start(AgreementActivity.class, new Intent());
        waitFor("the registration agreement", () -> shownHtml(first).contains("注册协议"));

        // With "current" set to 1 the screen should show the privacy text, while the first start,
        // without the extra, shows the registration text.
        AgreementActivity second = start(AgreementActivity.class, new Intent().putExtra("current", 1));
        waitFor("the privacy agreement", () -> shownHtml(second).contains("隐私协议"));
    }

    /**
     * Only resumed fragments with a view count, so a page the fragment manager holds but does not
     * show cannot satisfy the check. The empty string returned before any data has loaded keeps
     * the waits' contains checks false until the page arrives.
     */
    private static String shownHtml(AgreementActivity page) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getView() != null) {
                WebView web = fragment.getView().findViewById(R.id.web_view);
                if (Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                    return Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
                }
            }
        }
        return "";
    }

    @Test
    public void fiveTabsShowTheirPagesAndMeAsksForLogin() {
        laterRun();
        NavigationActivity main = start(NavigationActivity.class, null);
        BottomNavigationView tabs = main.findViewById(R.id.bnv_view);
        ViewPager2 pages = main.findViewById(R.id.mainViewpager);
        assertEquals(5, tabs.getMenu().size());
        assertTrue(shownPage(main, 0) instanceof NewHomeFragment);

        // The three arrays are parallel: selecting items[i] must move the pager to positions[i]
        // and show an instance of shown[i]. The last entry returns to the home page at position 0,
        // which the me check below relies on.
        int[] items = {R.id.taxStudyFragment, R.id.taxAskFragment, R.id.taxHandlingFragment, R.id.homeFragment};
        Class<?>[] shown = {TaxStudyFragment.class, TaxAskFragment.class, TaxHandlingFragment.class, NewHomeFragment.class};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < items.length; i++) {
            tabs.setSelectedItemId(items[i]);
            idle(100);
            assertEquals(positions[i], pages.getCurrentItem());
            assertTrue(shown[i].isInstance(shownPage(main, positions[i])));
        }

        tabs.setSelectedItemId(R.id.meFragment);
        idle(100);
        // The me item starts the login screen and leaves the pager where the loop's last step put
        // it, at 0.
        assertEquals(QuickLoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals(0, pages.getCurrentItem());
    }
}
