/*
 * Shows toast messages through CustomToast and silently drops any request whose context is null,
 * whose context is an activity that is already finishing, or whose text is empty or only
 * whitespace. The short and long helpers fix the duration, and the resource-id forms resolve the
 * string first. Every path ends in the string form of showToast, which repeats all the checks.
 */
package miratix.com.zstax.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

	public static void shortToast(Context context, int contentId) {
		ToastUtil.showToast(context, contentId, Toast.LENGTH_SHORT);
	}

	public static void shortToast(Context context, String content) {
		if (!TextUtils.isEmpty(content) && !"".equals(content.trim())) {
			ToastUtil.showToast(context, content, Toast.LENGTH_SHORT);
		}
	}

	public static void longToast(Context context, int contentId) {
		ToastUtil.showToast(context, contentId, Toast.LENGTH_LONG);
	}

	public static void longToast(Context context, String content) {
		if (!TextUtils.isEmpty(content) && !"".equals(content.trim())) {
			ToastUtil.showToast(context, content, Toast.LENGTH_LONG);
		}
	}

    public static void showToast(Context context, int contentId, int length) {
    	if (context == null) {
			return;
		}

    	// The finishing check runs before getString, so nothing is resolved or shown for an
    	// activity that is closing.
    	if (context != null && (context instanceof Activity)) {
    		Activity act = (Activity)context;
        	if (act.isFinishing()) {
    			return;
    		}
		}

        String content = context.getString(contentId);
        ToastUtil.showToast(context, content, length);
    }
	
	public static void showToast(Context context, String content, int length) {
		if (context == null) {
			return;
		}

		if (context != null && (context instanceof Activity)) {
			Activity act = (Activity)context;
			if (act.isFinishing()) {
				return;
			}
		}

		if (!TextUtils.isEmpty(content) && !"".equals(content.trim())) {
			CustomToast.makeText(context, content, length).show();
		}
    }

	/**
	 * The duration comes from the caller, not a fixed short length, and the exception's message is
	 * shown only when it has visible text.
	 */
	public static void shortToast(Context context, Exception e, int length) {
		if (e != null && !TextUtils.isEmpty(e.getMessage()) && !"".equals(e.getMessage().trim())) {
			ToastUtil.showToast(context, e.getMessage(), length);
		}
	}
}
