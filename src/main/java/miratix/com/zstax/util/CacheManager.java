/*
 * Measures and empties the app's cache folders. getTotalCacheSize adds up the bytes of every file
 * under the internal cache, plus the external cache when external storage is mounted, and formats
 * the total. clearAllCache deletes the contents of the same folders. Both walk the folders
 * recursively, through getFolderSize and deleteDir.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理：the app's internal cache and, when mounted, its external cache.
 */
public class CacheManager {

    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // When external storage is not mounted, its cache is left out of both the size and the
        // clearing. getFolderSize also treats a null external cache dir as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes everything inside dir; the folder itself is kept.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        File[] children = dir.listFiles();
        // listFiles gives null when the folder cannot be read, and then nothing is deleted.
        if (children == null) return;
        for (File child : children) {
            // A folder's children are emptied first, because File.delete removes a directory only
            // once it is empty.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A folder's size is the sum of its files' lengths; folder entries themselves add nothing.
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * e.g. 0 gives "0K", 1536 gives "1.50KB", 3 MB gives "3.00MB".
     */
    public static String getFormatSize(double size) {
        // Units step by 1024. Anything under 1024 bytes shows as "0K", not as a byte count: 1023
        // gives "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // new BigDecimal(double) takes the exact binary value, and setScale then rounds it
            // half up to two places. toPlainString keeps the result out of exponent notation.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            // For example, 1,100,000 bytes is 1074.22 KB, which is 1.049 MB, printed as "1.05MB".
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
