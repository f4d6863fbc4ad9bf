/*
 * One shared instance shows and hides the soft keyboard for an EditText through the
 * InputMethodManager taken from that field's own Context. Both calls return at once for a null
 * field.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的打开与收起
 */
public class KeyboardHelper {
    private static final KeyboardHelper instance = new KeyboardHelper();

    private KeyboardHelper() {
    }

    public static KeyboardHelper getInstance() {
        return instance;
    }

    /**
     * Focuses the field and shows the keyboard for it once the field is attached.
     */
    public void openKeyBoard(final EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Posting defers the request until the field's queued work runs, after the focus request
        // and once the field is attached, instead of asking for the keyboard for a field that may
        // not yet be ready.
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = getManager(editText);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    public void hideKeyBoard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = getManager(editText);
        if (imm != null) {
            // Hides by the field's window token, so the keyboard closes for that window; a field
            // not attached has no token and nothing is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private InputMethodManager getManager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
