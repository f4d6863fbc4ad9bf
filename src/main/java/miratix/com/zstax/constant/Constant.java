package miratix.com.zstax.constant;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * App-wide constants. It extends the TUIKit conversation Constant, so the IM account ids and
 * prefixes (SW_ID, SW_HEAD, ID_HEAD, FWZS_HEAD) are one set of fields reachable under either name.
 */
public class Constant extends com.tencent.qcloud.tim.uikit.modules.conversation.Constant {

    /**
     * 首页栏目编号：栏目的 number 与功能入口的 jumpUrl 用同一组值。
     */
    public static final String HOME_COLUMN_INFO = "information";
    public static final String HOME_COLUMN_ALIVE = "Live";
    public static final String HOME_COLUMN_COURSE = "Course";
    public static final String HOME_COLUMN_SPECIAL = "Special";
    public static final String HOME_COLUMN_ASK = "mentoring";
    public static final String HOME_COLUMN_QUESTION = "question";
    public static final String HOME_COLUMN_LAW = "policy";
    public static final String HOME_COLUMN_FORUM = "Forum";

    //分享时的描述文字
    public static final String SHARE_DESCRIPTION = "来自税本的分享";

    //密码格式不符合要求时的提示（CheckPwdUtils.checkPwd(pwd, 6, 20, 2)）
    public static final String PASSWORD_NOTICE = "密码为6-20位，须同时包含数字和字母";

    //权限请求码
    public static final int MY_PERMISSION_REQUEST_CODE_BLUETOOTH = 3001;
    public static final int MY_PERMISSION_REQUEST_CODE_WRITE = 3002;
    public static final int REQUEST_ENABLE_BT = 3003;

    /**
     * True while any activity of the app is in the foreground; BaseApplication's lifecycle
     * callback keeps it current.
     */
    public static boolean isFront = false;

    //职务选项
    public static final String[] jobList = {
            "总经理",
            "副总经理",
            "首席财务官",
            "总会计师",
            "财务总监",
            "资金总监",
            "财务部经理",
            "审计主管",
            "会计",
            "助理会计",
            "出纳员",
            "收银员",
            "其他人员"
    };

    /**
     * 行业门类：industryLargeClassId 对应的名称（国民经济行业分类门类，按顺序编号）。
     */
    public static final Map<Long, String> industryMap = new LinkedHashMap<>();

    static {
        String[] industries = {
                "农、林、牧、渔业",
                "采矿业",
                "制造业",
                "电力、热力、燃气及水生产和供应业",
                "建筑业",
                "批发和零售业",
                "交通运输、仓储和邮政业",
                "住宿和餐饮业",
                "信息传输、软件和信息技术服务业",
                "金融业",
                "房地产业",
                "租赁和商务服务业",
                "科学研究和技术服务业",
                "水利、环境和公共设施管理业",
                "居民服务、修理和其他服务业",
                "教育",
                "卫生和社会工作",
                "文化、体育和娱乐业",
                "公共管理、社会保障和社会组织",
                "国际组织"
        };
        for (int i = 0; i < industries.length; i++) {
            industryMap.put((long) (i + 1), industries[i]);
        }
    }
}
