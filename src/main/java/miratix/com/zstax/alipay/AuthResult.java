/*
 * Turns an authorization result map into fields. The constructor copies the resultStatus, result
 * and memo entries, then splits result on "&" and keeps the text after the auth_code= and
 * result_code= prefixes. When asked, it also strips surrounding quotes through removeBrackets.
 */
package miratix.com.zstax.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：AuthTask.authV2 返回的 map 中的 resultStatus、result、memo，
 * 以及从 result（形如 "success=true&result_code=200&auth_code=xxx"）中取出的
 * result_code、auth_code。resultStatus 为 "9000" 且 result_code 为 "200" 表示授权成功。
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets true when the values in result are wrapped in quotes, which are then
     *                       stripped
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Only these three keys are read; any other key is ignored, and a missing one leaves its
        // field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        // With no result entry, authCode and resultCode stay null.
        if (result == null) {
            return;
        }
        // Example: result "success=true&result_code=200&auth_code=\"ab\"" gives resultCode "200",
        // and authCode "ab" once quotes are stripped. A pair with neither prefix is skipped.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    /**
     * Drops at most one leading and one trailing quote. A false flag or a null or empty string
     * returns the input unchanged.
     */
    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * The caller has already checked with startsWith that data begins with header, so the rest
     * (possibly empty) is the value.
     */
    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
