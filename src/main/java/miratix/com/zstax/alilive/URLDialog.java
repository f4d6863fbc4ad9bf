package miratix.com.zstax.alilive;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * Asks for a push address. The listener gets the trimmed text when it is confirmed and not empty.
 */
public class URLDialog {

    public interface OnUrlInputListener {
        void getUrl(String url);
    }

    public void createAndShowDialog(String title, Context context, OnUrlInputListener listener) {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("rtmp://");
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String url = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(url) && listener != null) {
                        listener.getUrl(url);
                    }
                })
                .show();
    }
}
