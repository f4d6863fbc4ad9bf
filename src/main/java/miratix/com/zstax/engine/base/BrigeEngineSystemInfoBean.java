/*
 * Serializable snapshot of app, device and server details that FlutterPageActivity turns into the
 * systemInfo JSON for Flutter. Every field is set by an initializer, so each new instance rereads
 * Build, BaseUrl and the current user and state from BaseApplication.
 */
package miratix.com.zstax.engine.base;

import android.os.Build;

import java.io.Serializable;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseUrl;

public class BrigeEngineSystemInfoBean implements Serializable {
    private static final long serialVersionUID = 8154763108775486428L;

    String appVersion = "3.2.0";
    int appVersionCode = 73;
    String brand = Build.BRAND;
    //手机型号
    String deviceType = Build.MODEL;
    String osType ="Android";
    String osVersion = String.valueOf(Build.VERSION.SDK_INT);
    //后台服务器API请求地址
    String apiHostUrl = BaseUrl.instance.NEW_SERVER;
    String packageName = "miratix.com.zstax";
    /**
     * Empty string when getUser_2 returns null; otherwise the tenant code, read through a second
     * getUser_2 call.
     */
    String tenantCode = BaseApplication.instance.getUser_2()==null?"":BaseApplication.instance.getUser_2().getTenantCode();
    //当前服务器地址
    String currentEnvironment = BaseUrl.instance.NEW_SERVER;
    int currentEnvironmentState = BaseApplication.instance.getState();
    /**
     * Left null, and a plain Gson leaves null fields out, so proxy and port do not appear in the
     * JSON.
     */
    String proxy = null;
    String port = null;
}
