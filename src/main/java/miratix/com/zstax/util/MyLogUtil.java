package miratix.com.zstax.util;

import android.os.Process;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 本应用的日志，for the log screen.
 */
public class MyLogUtil {

    /**
     * This process's entries in the device log, oldest first, or "" when the log cannot be read.
     */
    public static String getLog() {
        StringBuilder builder = new StringBuilder();
        java.lang.Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "--pid=" + Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line).append('\n');
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) process.destroy();
        }
        return builder.toString();
    }
}
