package miratix.com.zstax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.host.AppHost;
import miratix.com.zstax.server.StandInServer;
import miratix.com.zstax.view.activity.NavigationActivity;
import miratix.com.zstax.view.activity.QuickLoginActivity;

/** Base of the tests: the app, pointed at the stand-in server, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public abstract class AppTest {
    protected StandInServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void pointAtServer() {
        server = AppHost.pointAppAtServer();
    }

    /** A tap, after the double-tap guard's half second (Events reads the real clock). */
    protected void tap(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        idle(100);
    }

    /**
     * Signs in through the app's own SMS login (J14): the code is read from the stand-in server's
     * log, where it writes what an SMS gateway would send. Answers the main screen that the login
     * opens at its end, taken from the screens started.
     */
    protected Intent signIn(String phone) {
        QuickLoginActivity login = start(QuickLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        int sent = server.smsLog().size();
        tap(login.findViewById(R.id.btn_code));
        waitFor("the SMS code", () -> server.smsLog().size() > sent);
        ((EditText) login.findViewById(R.id.ed_code)).setText(server.lastCode(phone));
        ((CheckBox) login.findViewById(R.id.check)).setChecked(true);
        tap(login.findViewById(R.id.tv_login));
        return mainAfterLogin();
    }

    /** The main screen, which logs the signed-in user in to IM. */
    protected NavigationActivity imLogin() {
        NavigationActivity main = start(NavigationActivity.class, null);
        String me = BaseApplication.instance.getUser_2().getImcode();
        waitFor("the IM login", () -> me.equals(V2TIMManager.getInstance().getLoginUser()));
        idle(100);
        return main;
    }

    /** Waits for the main screen that a login opens at its end, and takes the screens started. */
    protected Intent mainAfterLogin() {
        Intent[] main = new Intent[1];
        waitFor("the main screen", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (NavigationActivity.class.getName().equals(next.getComponent().getClassName())) {
                    main[0] = next;
                }
            }
            return main[0] != null;
        });
        return main[0];
    }

    /** Marks the privacy notice as agreed, as a later start finds it. */
    protected void agreedBefore() {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).edit()
                .putString("versionname", "1").commit();
    }

    /** A later start: the notice was agreed, and the Application's onCreate ran init(). */
    protected void laterRun() {
        agreedBefore();
        BaseApplication.instance.init();
        server = AppHost.pointAppAtServer();
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(activity)
                : Robolectric.buildActivity(activity, intent);
        started.add(controller);
        T shown = controller.setup().get();
        idle(100);
        return shown;
    }

    /** Leaves one screen the test started, as the back key would. */
    protected void close(Activity screen) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * Closes the screens a test opened, as leaving the app would, so their timers and EventBus
     * registrations don't reach into the next test.
     */
    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself, or never resumed
            }
        }
        started.clear();
    }

    /** Runs the main looper for the given time of the app's clock. */
    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper, its clock kept up with real time, until the condition holds: for
     * answers that come from the server or from the app's own threads and timers. A condition that
     * throws has not held yet (a list whose adapter comes with the answer); the last such error is
     * the cause of the time-out.
     */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        RuntimeException last = null;
        while (System.currentTimeMillis() < end) {
            idle(20);
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what, last);
    }

    /**
     * The texts of every row of the list, each row bound afresh through the list's adapter: rows
     * below the screen's edge count too. The adapter's own header and footer rows are left out.
     */
    protected static List<String> listTexts(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                    || type == BaseQuickAdapter.LOAD_MORE_VIEW || type == BaseQuickAdapter.EMPTY_VIEW) {
                continue;
            }
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, type);
            adapter.bindViewHolder(row, i);
            collectTexts(row.itemView, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The page fragment ViewPager2 shows at the position (FragmentStateAdapter tags it "f" + id). */
    protected static Fragment shownPage(NavigationActivity main, int position) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            Fragment page = host.getChildFragmentManager().findFragmentByTag("f" + position);
            if (page != null) {
                return page;
            }
        }
        return null;
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
