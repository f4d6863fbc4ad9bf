package miratix.com.zstax.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

import miratix.com.zstax.base.BaseUrl;
import miratix.com.zstax.constant.Constant;
import miratix.com.zstax.server.StandInServer;
import miratix.com.zstax.util.RSAUtil;

/**
 * The host side of the start command and the tests (Robolectric stands in for the device): points
 * the app at the stand-in server, and reads the screen back as text and as a PNG.
 */
public final class AppHost {
    private static StandInServer server;

    private AppHost() {
    }

    /**
     * Starts the stand-in server once (later calls set it back to its seed, so each run begins
     * alike), sets BaseUrl's public static addresses, RSAUtil's key and the backend's IM accounts
     * in Constant to it, and calls BaseUrl.instance.init(). BaseUrl reads BaseApplication.instance
     * when it loads, so this runs once the Application exists, and before a screen builds its
     * clients.
     */
    public static StandInServer pointAppAtServer() {
        if (server == null) {
            server = StandInServer.start();
        } else {
            server.reset();
        }
        String root = server.baseUrl();
        BaseUrl.TEST_SERVER_URL = server.oldServerUrl();
        BaseUrl.ONLINE_SERVER_URL = server.oldServerUrl();
        BaseUrl.NEW_SERVER_DEV_URL = root;
        BaseUrl.NEW_SERVER_TEST_URL = root;
        BaseUrl.NEW_SERVER_ONLINE_URL = root;
        BaseUrl.ASK_HEAD_TEST = root;
        BaseUrl.ASK_HEAD_ONLINE = root;
        BaseUrl.LAW_HEAD_TEST = root;
        BaseUrl.LAW_HEAD_ONLINE = root;
        BaseUrl.SHARE_URL_NEW_TEST = root;
        BaseUrl.SHARE_URL_NEW_ONLINE = root;
        BaseUrl.LOG_ONLINE_SERVER = root;
        BaseUrl.instance.init();
        RSAUtil.PUBLIC_KEY = server.publicKeyBase64();
        Constant.SW_ID = StandInServer.TAX_SERVICE_IM;
        Constant.SW_HEAD = StandInServer.SERVICE_IM_PREFIX;
        Constant.ID_HEAD = StandInServer.SYSTEM_IM_PREFIX;
        Constant.FWZS_HEAD = StandInServer.ASSISTANT_IM_PREFIX;
        return server;
    }

    /** The texts shown by the activity and by the dialogs open over it, in drawing order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : shownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collectTexts(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    /** Each dialog once, though show() may have been called on it more than once. */
    private static Iterable<Dialog> shownDialogs() {
        return new LinkedHashSet<>(ShadowDialog.getShownDialogs());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the activity's window and the dialogs open over it (centred, over a dimmed screen) into
     * a PNG. Needs Robolectric's NATIVE graphics mode for real pixels.
     */
    public static File screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        layout(decor, width, height, View.MeasureSpec.EXACTLY);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog dialog : shownDialogs()) {
            if (!dialog.isShowing() || dialog.getWindow() == null) {
                continue;
            }
            canvas.drawColor(0x99000000);
            View dialogDecor = dialog.getWindow().getDecorView();
            layout(dialogDecor, width * 9 / 10, height, View.MeasureSpec.AT_MOST);
            canvas.save();
            canvas.translate((width - dialogDecor.getWidth()) / 2f, (height - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static void layout(View view, int width, int height, int heightMode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
