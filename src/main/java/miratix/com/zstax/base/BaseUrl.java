/*
 * Holds the server addresses for the app. Static fields keep the fixed hosts and path suffixes for
 * each environment. The single static instance copies the right set into its own fields by calling
 * init from its constructor. The choice depends on BaseApplication's current environment.
 */
package miratix.com.zstax.base;

public class BaseUrl {

    //老服务器测试地址
    public static String TEST_SERVER_URL = "http://test.api.taxbook.vendor.example";
    //线上地址
    public static String ONLINE_SERVER_URL = "http://api.taxbook.vendor.example";

    //新服务器地址
    public static String NEW_SERVER_DEV_URL = "http://192.168.1.104:30076";//新服务器测试
    public static String NEW_SERVER_TEST_URL = "https://test-gateway.cloud.example";//新服务器测试
    public static String NEW_SERVER_ONLINE_URL = "https://gateway.cloud.example";//新服务器线上

    //上传地址
    public static String UPLOAD_SUB = "/zsapp/api/zstax/v1/app/oss/uploadOne";
    //签名地址
    public static String SIGN_SUB = "/api/zstax/v1/app/oss/sign";
    /**
     * These instance fields have no value until init runs, and the private constructor runs it
     * once when the class loads.
     */
    public String UPLOAD_URL;
    public String OSS_SIGN;

    public String OLD_SERVER;

    public String NEW_SERVER;

    private BaseUrl(){
        init();
    }

    //问答地址：测试与线上
    public static String ASK_HEAD_TEST = "http://test.wisdom.vendor.example";

    public static String ASK_HEAD_ONLINE = "http://wisdom.vendor.example";

    //政策法库
    public static String LAW_HEAD_TEST = "http://test.regula.vendor.example";

    public static String LAW_HEAD_ONLINE = "http://regula.vendor.example";
    public String ASK_URL;
    public String LAW_URL;

    /**
     * Static, unlike the other chosen addresses, so each init call overwrites it for every reader.
     */
    public static String OLD_SHARE;
    public static String SHARE_URL_NEW_TEST = "http://test-sharepage.vendor.example";
    public String SHARE;

    public static String SHARE_URL_NEW_ONLINE = "http://share.cloud.example";

    public static String LOG_ONLINE_SERVER = "http://md.log.vendor.example";

    /**
     * Must stay below every static URL it reads: static initializers run top to bottom, so moving
     * it up would make init copy nulls.
     */
    public static BaseUrl instance = new BaseUrl();
    public String LOG_SERVER;

    /**
     * Requires BaseApplication.instance to exist before this class first loads. Calling it again
     * recomputes every address from the current environment.
     */
    public void init(){
        switch (BaseApplication.instance.getEnvironment()){
            case DEV:
                OLD_SERVER = TEST_SERVER_URL;
                // The full upload URL is the environment's gateway host plus UPLOAD_SUB; TEST does
                // the same with NEW_SERVER_TEST_URL.
                UPLOAD_URL = NEW_SERVER_DEV_URL + UPLOAD_SUB;
                OSS_SIGN = NEW_SERVER_DEV_URL + SIGN_SUB;
                ASK_URL = ASK_HEAD_TEST;
                LAW_URL = LAW_HEAD_TEST;
                NEW_SERVER = NEW_SERVER_DEV_URL;
                SHARE = SHARE_URL_NEW_TEST;
                OLD_SHARE = SHARE_URL_NEW_TEST;
                LOG_SERVER = LOG_ONLINE_SERVER;
                break;

            case TEST:
                OLD_SERVER = TEST_SERVER_URL;
                UPLOAD_URL = NEW_SERVER_TEST_URL + UPLOAD_SUB;
                OSS_SIGN = NEW_SERVER_TEST_URL + SIGN_SUB;
                ASK_URL = ASK_HEAD_TEST;
                LAW_URL = LAW_HEAD_TEST;
                NEW_SERVER = NEW_SERVER_TEST_URL;
                SHARE = SHARE_URL_NEW_TEST;
                OLD_SHARE = SHARE_URL_NEW_TEST;
                LOG_SERVER = LOG_ONLINE_SERVER;
                break;

            // Any environment other than DEV or TEST falls through to the online addresses.
            default:
                OLD_SERVER = ONLINE_SERVER_URL;
                UPLOAD_URL = NEW_SERVER_ONLINE_URL + UPLOAD_SUB;
                OSS_SIGN = NEW_SERVER_ONLINE_URL + SIGN_SUB;
                ASK_URL = ASK_HEAD_ONLINE;
                LAW_URL = LAW_HEAD_ONLINE;
                NEW_SERVER = NEW_SERVER_ONLINE_URL;
                SHARE = SHARE_URL_NEW_ONLINE;
                LOG_SERVER = LOG_ONLINE_SERVER;
                OLD_SHARE = SHARE_URL_NEW_ONLINE;
                break;
        }
    }
}
