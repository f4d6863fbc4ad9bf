// Stand-in for the Huawei HMS push SDK's HmsMessaging (not served; needs HMS Core of Huawei
// phones): turning push on is accepted, and its task completes successfully on the main thread.
// Then, as HMS Core does for an app that turns push on, the HmsMessageService the app's manifest
// declares gets the push token (one for the process) through onNewToken, on the main thread.
package com.huawei.hms.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.hmf.tasks.Task;

import java.util.UUID;

public class HmsMessaging {
    private static HmsMessaging instance;
    private static String token;

    private Context context;

    private HmsMessaging() {
    }

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public Task<Void> turnOnPush() {
        Task<Void> task = Task.completeLater(null, null);
        new Handler(Looper.getMainLooper()).post(this::issueToken);
        return task;
    }

    private void issueToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            for (ServiceInfo service : services == null ? new ServiceInfo[0] : services) {
                Class<?> type = Class.forName(service.name);
                if (HmsMessageService.class.isAssignableFrom(type)) {
                    ((HmsMessageService) type.getDeclaredConstructor().newInstance()).onNewToken(token);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            Log.w("HmsMessaging", "no token delivered: " + e);
        }
    }
}
