/*
 * Formats durations and times as display strings: seconds as clock text or minute counts,
 * "yyyy-MM-dd HH:mm:ss" text as epoch milliseconds, past times as relative labels and future times
 * as countdowns. Every method is static and stateless, and each parse builds its own
 * SimpleDateFormat in the device's default time zone. The relative-label and countdown methods
 * compare against the current time at each call, so repeated calls give changing text.
 */
package miratix.com.zstax.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * 时间秒转1:00格式
     */
    public static String secondToTime(long second){
        // Splits the total into fields, e.g. 3725 gives hours 1, minutes 2, seconds 5 and returns
        // "01:02:05"; 125 has no hours and returns "02:05".
        long hours=second/3600;
        long minutes=(second%3600)/60;
        long seconds=second %60;

        if (hours>0) {
            return unitFormat(hours)+":"+unitFormat(minutes)+":"+unitFormat(seconds);
        }else{
            return unitFormat(minutes)+":"+unitFormat(seconds);
        }
    }

    /**
     * 时间秒转1分钟格式
     */
    public static String secondToMin(long second){
        // Adds one to the floored minute count, e.g. 90 seconds gives 1 + 1 = 2 and returns "2分钟".
        long minutes=second/60+1;
        long seconds=second %60;
        return minutes+"分钟";

    }

    /**
     * Left-pads 0 to 9 with a zero, so 5 becomes "05"; values of 10 or more and negative values
     * are written as they are.
     */
    private static String unitFormat(long i){
        String retStr=null;
        if(i>=0&&i<10)
            retStr="0"+Long.toString(i);
        else
            retStr=""+i;
        return retStr;
    }
    /**
     * Parses in the default time zone and returns milliseconds since the epoch; text that does not
     * start with the pattern throws ParseException to the caller.
     */
    public static long dateToStamp(String time) throws Exception {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // 给定的格式
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // 讲一个字符串根据上面的格式来转译成一个时间，注意这个时间是Date
        Date date = dateFormat.parse(time);
        // 讲一个时间转化为时间戳 （本质是long型的 ）
        long timestamp = date.getTime();
        return timestamp;
    }

    public static String date2Converse(String inTime) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = sdf.parse(inTime);
        long time = date.getTime();
        // Elapsed milliseconds since inTime; a future inTime makes this negative, which falls into
        // the first branch.
        long l = System.currentTimeMillis() - time;
        if (l < 60 * 1000) {// 刚刚
            return "刚刚";
        } else if (l <= 60 * 1000 * 60) {// 刚刚eg.8分钟前
            long fz = 1000 * 60;
            return l / fz + "分钟前";
        } else if (l <= (60 * 1000 * 60 * 24)) {// 今天eg.2小时前
            long xs = 1000 * 60 * 60;
            return l / xs + "小时前";
        } else if (l <= (60 * 1000 * 60 * 24 * 30L)) {
            // Past 24 hours every remaining branch returns the first ten characters, the
            // yyyy-MM-dd part of the input.
            return inTime.substring(0,10);
        } else if (l <= (60 * 1000 * 60 * 24 * 30L * 12)) {
            return inTime.substring(0,10);
        } else {
            return inTime.substring(0,10);
        }
    }

    public static String date2Converse2(String inTime) throws Exception {
        // Only the date is parsed, so the reference is midnight at the start of that day and
        // same-day input is labelled in hours since midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(inTime);
        long time = date.getTime();
        long l = System.currentTimeMillis() - time;
        if (l < 60 * 1000) {// 刚刚
            return "刚刚";
        } else if (l <= 60 * 1000 * 60) {// 刚刚eg.8分钟前
            long fz = 1000 * 60;
            return l / fz + "分钟前";
        } else if (l <= (60 * 1000 * 60 * 24)) {// 今天eg.2小时前
            long xs = 1000 * 60 * 60;
            return l / xs + "小时前";
        } else if (l <= (60 * 1000 * 60 * 24 * 30L)) {// eg.12-31
            // Drops the leading "yyyy-" so only MM-dd remains; beyond 360 days (30 × 12) the full
            // input is returned.
            return inTime.substring(5);
        } else if (l <= (60 * 1000 * 60 * 24 * 30L * 12)) {
            return inTime.substring(5);
        } else {
            return inTime;
        }
    }

    /**
     * Counts down from now to time and returns "" for a past time or any parse error; seconds and
     * minutes are zero-padded, hours and days are not, and zero minute, hour and day parts are
     * left out.
     */
    public static String calculateLiveTime(String time){
        try{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date=format.parse(time);
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long time1 = calendar.getTimeInMillis();
            long time2 = calendar1.getTimeInMillis();
            long between_days = (time1 - time2);
            long mem = 0,h = 0,d = 0;
            if(between_days < 0){
                return "";
            }
            // Whole seconds remaining, split in place: e.g. 3725 becomes 62 minutes and 5 seconds,
            // then 1 hour and 2 minutes, producing "1小时02分钟05秒".
            long temp = between_days / 1000;
            if(temp > 60){
                mem = temp / 60;
                temp = temp % 60;
                if(mem > 60){
                    h = mem / 60;
                    mem = mem % 60;
                }
                if(h > 24){
                    d = h / 24;
                    h = h % 24;
                }
            }
            String secondUnit = "", minUnit = "", hUnit = "", dUnit = "";
            secondUnit = "";
            if(temp < 10 )
                secondUnit = "0" + temp;
            else
                secondUnit = "" + temp;
            secondUnit += "秒";
            if(mem > 0){
                minUnit = "";
                if(mem < 10 )
                    minUnit = "0" + mem;
                else
                    minUnit = "" + mem;
                minUnit += "分钟";
                secondUnit = minUnit + secondUnit;
            }
            if(h > 0){
                hUnit = h + "小时";
                secondUnit = hUnit + secondUnit;
            }
            if(d > 0){
                dUnit = d + "天";
                secondUnit = dUnit + secondUnit;
            }
            return secondUnit;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }


    /**
     * Same countdown, but to time plus min minutes and with colon separators: 45 seconds left
     * gives "00:45", 3725 gives "1:02:05", and 90000 (one day, one hour) gives "1:1:00:00".
     */
    public static String calculateRestTime(String time, int min){
        try{
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date=format.parse(time);
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(calendar.MINUTE, min);
            long time2 = calendar1.getTimeInMillis();
            long time1 = calendar.getTimeInMillis();
            long between_days = (time1 - time2);
            long mem = 0,h = 0,d = 0;
            if(between_days < 0){
                return "";
            }
            long temp = between_days / 1000;
            if(temp > 60){
                mem = temp / 60;
                temp = temp % 60;
                if(mem > 60){
                    h = mem / 60;
                    mem = mem % 60;
                }
                if(h > 24){
                    d = h / 24;
                    h = h % 24;
                }
            }
            String secondUnit = "", minUnit = "", hUnit = "", dUnit = "";
            secondUnit = "";
            if(temp < 10 )
                secondUnit = "0" + temp;
            else
                secondUnit = "" + temp;
            secondUnit += "";
            if(mem > 0){
                minUnit = "";
                if(mem < 10 )
                    minUnit = "0" + mem;
                else
                    minUnit = "" + mem;
                minUnit += ":";
                secondUnit = minUnit + secondUnit;
            }else{
                secondUnit = "00:" + (temp < 10 ? "0" + temp : "" + temp);
            }
            // Once there are days the hour field is always printed, even when zero.
            if(h > 0 || d > 0){
                hUnit = h + ":";
                secondUnit = hUnit + secondUnit;
            }
            if(d > 0){
                dUnit = d + ":";
                secondUnit = dUnit + secondUnit;
            }
            return secondUnit;
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }

    }
}
