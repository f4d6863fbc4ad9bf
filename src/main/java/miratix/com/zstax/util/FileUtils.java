package miratix.com.zstax.util;

import android.content.Context;

import java.io.File;

/**
 * 文件目录
 */
public class FileUtils {

    /**
     * The named folder under the app's cache, on external storage when it is there and in the
     * internal cache otherwise; created when missing.
     */
    public static File getCacheDirectory(Context context, String type) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
