/*
 * Shared string keys and int codes that the app's Android components exchange: PARAM_ keys name
 * extras or arguments passed between screens, the UPDATE_ and other event names tag messages that
 * tell listeners to refresh, and SEARCH_TYPE_ ints select a search category. A sender and a
 * receiver only match when both use the same constant, so values must stay unique and unchanged
 * once screens rely on them.
 */
package miratix.com.zstax.constant;

/**
 * Holds only static final constants. The String and int values are compile-time constants and are
 * inlined into the classes that use them, so changing a value means rebuilding every user.
 */
public class ParamNameValue {
    // 手机号
    public static final String PARAM_PHONE = "PARAM_PHONE";
    // 标题
    public static final String PARAM_TITLE = "PARAM_TITLE";
    // 产品ID
    public static final String PARAM_PRODUCT_ID = "PARAM_PRODUCT_ID";
    // 产品关联ID
    public static final String PARAM_PRODUCT_RELATION_ID = "PARAM_PRODUCT_RELATION_ID";
    // 产品类型
    public static final String PARAM_PRODUCT_TYPE = "PARAM_PRODUCT_TYPE";
    // 订单ID
    public static final String PARAM_APP_ORDER_ID = "PARAM_APP_ORDER_ID";
    // 支付金额
    public static final String PARAM_PAY_PRICE = "PARAM_PAY_PRICE";

    // webview跳转相关
    // webview跳转地址
    public static final String PARAM_WEB_URL = "PARAM_WEB_URL";
    // webview跳转标题
    public static final String PARAM_WEB_VIEW_SHOW_TITLE = "PARAM_WEB_VIEW_SHOW_TITLE";

    public static final String PARAM_MODEL = "PARAM_MODEL";

    public static final String PARAM_ID = "PARAM_ID";

    public static final String PARAM_COURSE_TYPE = "PARAM_COURSE_TYPE";

    public static final String PARAM_IS_ORDER = "PARAM_IS_ORDER";

    public static final String PARAM_VIDEO_PATH = "PARAM_VIDEO_PATH";
    public static final String PARAM_USER_SIGN = "PARAM_USER_SIGN";
    public static final String PARAM_USER_NAME = "PARAM_USER_NAME";
    public static final String PARAM_BACKGROUND_COLOR = "PARAM_BACKGROUND_COLOR";

    // 科目ID
    public static final String PARAM_CODE = "PARAM_CODE";

    // 考试类型
    public static final String PARAM_EAXM_TYPE = "PARAM_EAXM_TYPE";

    // 模拟一卡一模
    public static final String PARAM_MODULE_CARD_ID = "PARAM_MODULE_CARD_ID";

    public static final String PARAM_MUSIC_MODEL = "PARAM_MUSIC_MODEL";

    /**
     * The key string here is "IS_LIVE_BROADCAST", without the PARAM_ prefix the other keys carry,
     * so any code that reads this extra by its literal text must use exactly that string.
     */
    public static final String PARAM_IS_LIVE_BROADCAST = "IS_LIVE_BROADCAST";

    /**
     * Equals the Android system connectivity-change broadcast action. A receiver registered for
     * this action is notified by the platform when network connectivity changes, not by app code.
     */
    public static final String NET_WORK_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    public static final String EVENT_DOUBLE_CLICK = "EVENT_DOUBLE_CLICK";

    public static final String UPDATE_DATA = "UPDATE_DATA";

    public static final String QUITE_ROOM = "QUITE_ROOM";

    public static final String TOKEN_MISS = "TOKEN_MISS";

    public static final String UPDATE_WEIXIN_PAY_RESULT = "UPDATE_WEIXIN_PAY_RESULT";

    public static final String UPDATE_COURSE_COLLECTION = "UPDATE_COURSE_COLLECTION";
    public static final String UPDATE_BUY_STATE = "UPDATE_BUY_STATE";
    public static final String UPDATE_ABILITY_TEST_DATA = "UPDATE_ABILITY_TEST_DATA";
    public static final String UPDATE_MINE_UNREAD_COUNT = "UPDATE_MINE_UNREAD_COUNT";
    public static final String UPDATE_SEARCH_DATA = "UPDATE_SEARCH_DATA";
    public static final String UPDATE_DOWNLOAD_VIEW = "UPDATE_DOWNLOAD_VIEW";
    public static final String UPDATE_DOWNLOAD_STATE_VIEW = "UPDATE_DOWNLOAD_STATE_VIEW";
    public static final String UPDATE_DOWNLOADING_VIEW = "UPDATE_DOWNLOADING_VIEW";
    public static final String UPDATE_MY_DOWNLOAD_LIST_STATUS = "UPDATE_MY_DOWNLOAD_LIST_STATUS";
    public static final String UPDATE_MY_DOWNLOAD_LIST_MODEL = "UPDATE_MY_DOWNLOAD_LIST_MODEL";
    public static final String UPDATE_MY_DOWNLOAD_LIST_SO_FAR_BYTES = "UPDATE_MY_DOWNLOAD_LIST_SO_FAR_BYTES";
    public static final String UPDATE_MY_DOWNLOAD_LIST_TOTAL_BYTES = "UPDATE_MY_DOWNLOAD_LIST_TOTAL_BYTES";

    public static final String WX_SUCCESS = "WX_SUCCESS";

    /**
     * Search types run from 0 through 4 with no gaps. A new type should take 5 so that no two
     * types collide.
     */
    public static final int SEARCH_TYPE_FA_LV_FA_GUI = 0;

    public static final int SEARCH_TYPE_SHUI_SHOU_SHI_WU = 1;

    public static final int SEARCH_TYPE_JI_CHA_FENG_XIAN = 2;

    public static final int SEARCH_TYPE_SHI_CAO_AN_LI = 3;

    public static final int SEARCH_TYPE_YAN_SHEN_XUE_XI = 4;

    public static final String PARAM_SEARCH_TYPE = "PARAM_SEARCH_TYPE";

}
