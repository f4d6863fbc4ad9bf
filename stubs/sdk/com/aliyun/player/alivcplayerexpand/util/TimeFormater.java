// Stand-in for the Aliyun player demo module's TimeFormater (not served): reads a credential
// expiry time.
package com.aliyun.player.alivcplayerexpand.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormater {
    /**
     * Parses an ISO-8601 UTC time such as 2024-01-01T08:00:00Z and returns it in epoch seconds;
     * 0 when the text is empty or not in that form.
     */
    public static long getExpirationInGMTFormat(String expiration) {
        if (expiration == null || expiration.isEmpty()) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(expiration).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
