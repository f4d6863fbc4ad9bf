// Stand-in for the Aliyun short-video common module's FileUtils (not served): the app's file
// directory for player data.
package com.aliyun.svideo.common.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /** External files dir when mounted, else the internal files dir, as an absolute path. */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
