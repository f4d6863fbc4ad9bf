/*
 * Validates form input and gates actions on login state. Each check reads EditText text, and the
 * versions that take a Context show a short toast before they return a failing result. The login
 * checks read user_2 and token on the BaseApplication instance, and loginContinueOrJump also opens
 * QuickLoginActivity when either is missing. The extension overloads only forward to the plain
 * functions.
 */
package miratix.com.zstax.ext

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.util.CountDownTimerUtils
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.QuickLoginActivity
import java.util.regex.Pattern

/**
 * 60秒倒计时
 */
fun countDown(context: Context, button: Button) {
    // The total is 60000 ms and the interval is 1000 ms, which gives 60 one-second ticks.
    val timer = CountDownTimerUtils(context, button, 60000, 1000)
    timer.start()
}

/**
 * The extension compiles to countDown(Context, Button), the same JVM signature as the function
 * above, so JvmName is what keeps the two apart.
 */
@JvmName("countDownOn")
fun Context.countDown(button: Button) = countDown(this, button)

/**
 * The text is trimmed before matching, so " 13812345678 " passes.
 */
fun mobileCheck(context: Context, editText: EditText): Boolean {
    // 验证输入是否为手机号
    val isMobile = Pattern.compile("^[1][3456789][0-9]{9}$").matcher(editText.text.toString().trim()).matches()
    if (!isMobile) {
        ToastUtil.shortToast(context, "请输入正确的手机号")
    }
    return isMobile
}

/**
 * This version does not trim, so surrounding spaces make the check fail.
 */
fun mobileCheck(text: String): Boolean {
    return Pattern.compile("^[1][3456789][0-9]{9}$").matcher(text).matches()
}

/**
 * 是否为空
 */
fun notEmpty(context: Context, vararg editArry: EditText): Boolean {
    // Stops and toasts at the first empty field. With no fields passed, it returns true.
    editArry.forEach { editText ->
        if (TextUtils.isEmpty(editText.text)) {
            ToastUtil.shortToast(context, "请输入完整信息")
            return false
        }
    }
    return true
}

fun isEmptyOrNull(vararg editArry: EditText): Boolean {
    editArry.forEach { editText ->
        if (TextUtils.isEmpty(editText.text) || editText.text.toString().trim().equals("null")) {
            return true
        }
    }
    return false
}

fun confirmPasswordIsSame(context: Context, edit1: EditText, edit2: EditText): Boolean {
    // Both values are trimmed, so "abc " equals "abc", and two empty fields count as the same.
    if (edit1.text.toString().trim().equals(edit2.text.toString().trim())) {
        return true
    } else {
        ToastUtil.shortToast(context, "密码输入不一致")
    }
    return false
}

/**
 * 检查用户是否登录
 */
fun isLogin(): Boolean {
    // Both parts must hold: a non-null user_2 and a non-empty token.
    return BaseApplication.instance.user_2 != null && !TextUtils.isEmpty(BaseApplication.instance?.token)
}

fun loginContinueOrJump(context: Context?): Boolean {
    val isLogin = BaseApplication.instance.user_2 != null && !TextUtils.isEmpty(BaseApplication.instance?.token)
    if (!isLogin) {
        // The toast is shown even when context is null; only the navigation is skipped.
        ToastUtil.shortToast(context, "请先登录")
        if (context != null) {
            val intent = Intent(context, QuickLoginActivity::class.java)
            context.startActivity(intent)
        }
    }
    return isLogin
}

/**
 * JvmName avoids a JVM signature clash with loginContinueOrJump(Context?).
 */
@JvmName("loginContinueOrJumpFrom")
fun Context?.loginContinueOrJump(): Boolean = loginContinueOrJump(this)
