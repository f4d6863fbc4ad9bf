package miratix.com.zstax.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;

/**
 * 字符串工具
 */
public class StringUtil {
    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Colour of the matched keyword in search results.
     */
    private static final int MARK_COLOR = Color.parseColor("#178BF7");

    /**
     * 人数显示：below 10000 as is, from 10000 in 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    public static String convertPeople(int num) {
        if (num < 10000) {
            return String.valueOf(num);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", num / 10000f);
    }

    /**
     * Percent-encodes (UTF-8) only what a URL cannot carry as is: non-ASCII characters such as
     * Chinese, spaces and control characters. ASCII text, including ":/?&=#", is kept, so a whole
     * address stays usable. Null gives "".
     */
    public static String encodeUrl(String url) {
        if (url == null) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < url.length(); ) {
            int codePoint = url.codePointAt(i);
            int count = Character.charCount(codePoint);
            if (codePoint > 0x20 && codePoint < 0x7F) {
                builder.append((char) codePoint);
            } else {
                try {
                    builder.append(URLEncoder.encode(url.substring(i, i + count), "UTF-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    builder.append(url, i, i + count);
                }
            }
            i += count;
        }
        return builder.toString();
    }

    /**
     * The number in the text, as digits without leading zeros: "0" when the text holds no digit
     * other than 0, e.g. "00:00" gives "0" and "50000" gives "50000".
     */
    public static String getPos(String text) {
        if (text == null) return "0";
        String digits = text.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return digits.isEmpty() ? "0" : digits;
    }

    /**
     * length random letters and digits.
     */
    public static String getRandomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * A mobile number with the middle hidden by stars, e.g. "13812345678" gives "138****5678".
     * Numbers shorter than 7 characters are returned as they are; null gives "".
     */
    public static String getStartString(String mobile) {
        if (mobile == null) return "";
        if (mobile.length() < 7) return mobile;
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /**
     * Shows text with every occurrence of keyword (ignoring case) coloured. A null text shows "".
     */
    public static void markText(TextView textView, String text, String keyword) {
        textView.setText(mark(text, keyword));
    }

    /**
     * As markText, for the second line (description) of a result.
     */
    public static void markText2(TextView textView, String text, String keyword) {
        textView.setText(mark(text, keyword));
    }

    private static CharSequence mark(String text, String keyword) {
        if (text == null) return "";
        if (TextUtils.isEmpty(keyword)) return text;
        SpannableString spannable = new SpannableString(text);
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            int end = start + lowerKey.length();
            spannable.setSpan(new ForegroundColorSpan(MARK_COLOR), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lowerText.indexOf(lowerKey, end);
        }
        return spannable;
    }

    /**
     * The text without HTML tags and with the common entities decoded; null gives "".
     */
    public static String stripHtml(String html) {
        if (html == null) return "";
        return html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&amp;", "&")
                .trim();
    }
}
