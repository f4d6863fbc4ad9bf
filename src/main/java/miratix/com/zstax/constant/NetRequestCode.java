package miratix.com.zstax.constant;

/**
 * Request codes passed to NetClient.postAsync and handed back to the GeneralListener, so one
 * listener can tell its replies apart. Each code must differ from the others.
 */
public class NetRequestCode {
    //微信登录：用code换取access_token
    public static final int NET_GET_WEI_XIN_TOKEN = 2001;
    //微信登录：获取微信用户信息
    public static final int NET_GET_WEI_XIN_USER_INFO = 2002;
}
