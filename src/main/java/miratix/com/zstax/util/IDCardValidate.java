package miratix.com.zstax.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验 (GB 11643-1999): 18 characters, a known province code, a real birth date not in the
 * future, and the check character computed from the first 17 digits.
 */
public class IDCardValidate {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String[] PROVINCES = {"11", "12", "13", "14", "15", "21", "22", "23", "31",
            "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52",
            "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"};

    /**
     * True only for a valid 18-character number; a lowercase x as the check character counts.
     */
    public static boolean validate_effective(String idCard) {
        if (idCard == null) return false;
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (!id.matches("\\d{17}[\\dX]")) return false;
        boolean knownProvince = false;
        for (String province : PROVINCES) {
            if (id.startsWith(province)) {
                knownProvince = true;
                break;
            }
        }
        if (!knownProvince) return false;
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date == null || date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
