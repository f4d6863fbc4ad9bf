/*
 * Prepares and starts the X5 web kernel through QbSdk. It applies loader settings, starts a kernel
 * download, initializes the environment with the caller's callback and then logs download and
 * install progress through a TBS listener.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import java.util.HashMap;

public class X5Utils {


    public static String TAG = "x5Init";

    // 配置TBS设置并初始化X5内核
    public static void initX5(Context context, QbSdk.PreInitCallback listener) {
        // 在调用TBS初始化之前进行如下配置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        TbsDownloader.startDownload(context, true);

        // x5内核初始化接口
        Log.d(TAG, "开始加载内核");
        QbSdk.initX5Environment(context, listener);

        // These callbacks only write to the log; the caller learns of the result solely through
        // the PreInitCallback passed to initX5Environment.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
                Log.d(TAG, "下载完成 progress = " + i);
            }

            @Override
            public void onInstallFinish(int i) {

                Log.d(TAG, "正在安装内核 progress = " + i);
            }

            @Override
            public void onDownloadProgress(int i) {

                Log.d(TAG, "已经下载 progress = " + i);
            }
        });
    }
}
