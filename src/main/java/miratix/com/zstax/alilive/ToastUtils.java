package miratix.com.zstax.alilive;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for the push screen.
 */
public class ToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
