/*
 * Validates bank card numbers with the Luhn checksum, and tells whether a running task has a base
 * or top activity from this app's package. checkBankCard splits off the last digit, has
 * getBankCardCheckCode compute the expected digit from the rest, and compares the two. The methods
 * share no state.
 */
package miratix.com.zstax.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 *  类说明：验证-银行卡
 */

public class Check {

    /**
     * 银行卡Luhm校验
     *
     * @param cardId   卡号
     * @return true 成功
     */
    public static boolean checkBankCard(String cardId) {
        // Null or empty input fails at once. A one-character input also fails, because the body
        // passed on is "" and the helper returns 'N' for it.
        if (cardId == null || cardId.length() == 0) {
            return false;
        }
        // Everything except the last character is the body. The last character is compared with
        // the check digit computed from that body.
        char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return cardId.charAt(cardId.length() - 1) == bit;
    }

    /**
     * 获取银行卡校验位
     *
     * @param nonCheckCodeCardId   卡号
     * @return   银行卡校验位
     */
    private static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            // The digit next to the check digit (j = 0) and every second digit to its left are
            // doubled. When a doubled value has two digits, they are summed, so 8 becomes 16 and
            // then 7. For the body 7992739871 the doubled positions give 2+7+6+4+9=28 and the
            // others give 39, for a total of 67.
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // The check digit is whatever brings the sum to a multiple of 10: 67 gives '3'. A sum
        // already divisible by 10 needs the separate '0' branch, because 10 - 0 would yield the
        // character after '9'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    public static boolean getCurrentTask(Context mContext) {
        ActivityManager am = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);// 获取应用程序管理器
        // Integer.MAX_VALUE asks for as many tasks as the system will report. A match on either
        // the base or the top activity counts.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(mContext.getPackageName()) ||
                    info.topActivity.getPackageName().equals(mContext.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
