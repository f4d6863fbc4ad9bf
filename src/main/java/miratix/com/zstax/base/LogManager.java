/*
 * Builds one analytics log record for the current page. init assembles a LogBean from base user
 * and app data, device data and a PageBean. The PageBean holds the same event, comment and video
 * lists that this class keeps in its own fields, so each setEvent, setComment and setVideo call
 * lands directly in the record. Search data goes through setStartSearch, then setSearchDisplay,
 * then setSearch, which attaches it to the record. setPageBean stamps the page identity, duration
 * and send time before getLogBean hands the record out. The static strings are the page and event
 * ids used as arguments.
 */
package miratix.com.zstax.base;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import miratix.com.zstax.bean.LogBean;
import miratix.com.zstax.util.AppUtils;

public class LogManager {
    private BaseBean baseBean;
    private DeviceBean deviceBean;
    /**
     * The same list object as pageBean.events once init has run, so adding here adds to the
     * record; clearEvents empties it in place.
     */
    private List<EventsBean> eventsBeanList;
    private List<CommentBean> comments;
    private List<VideoBean> videos;
    private PageBean pageBean;
    private LogBean logBean;
    /**
     * Starts as the same list as searchBean.displays. After setSearch replaces searchBean.displays
     * with a new list, this field no longer refers to the one attached to the record.
     */
    private List<SearchBean.DisplaysBean> displaysBeans;
    /**
     * Public and replaced on each setStartSearch with a non-null id; setSearch attaches it to the
     * record.
     */
    public SearchBean searchBean;


    //页面
    public static String HOME_PAGE = "home";
    public static String TAX_ASK_PAGE = "taxIssues";
    public static String TAX_LEARNING_PAGE = "learning";
    public static String TAX_HANDLING_PAGE = "market";
    public static String ME_PAGE = "me";

    //主页事件
    public static String HOME_EVENT = "sbqyd_home_view";//主页首页
    public static String HOME_EVENT_NEWS = "sbqyd_home_information";//资讯
    public static String HOME_EVENT_COLUMN = "sbqyd_home_column";//专栏
    public static String HOME_EVENT_APP = "sbqyd_home_program";//方案
    public static String HOME_EVENT_SEARCH = "sbqyd_home_search";//搜索
    public static String HOME_EVENT_BANNER_SHOW = "sbqyd_home_banner_show";//展示
    public static String HOME_EVENT_BANNER_CLICK = "sbqyd_home_banner_click";//点击

    public static String HOME_FORUM_EVENT = "sbqyd_homeForum_home_click";//论坛
    //涉税咨询事件
    public static String TAX_ASK_EVENT = "sbqyd_taxIssues_click";//进入涉税咨询页
    public static String TAX_ASK_EVENT_QA = "sbqyd_taxIssues_selfsupport";//涉税自助问答栏categoryName

    public static String TAX_ASK_EVENT_OQA = "sbqyd_taxIssues_official";//官方问答栏 categoryName
    public static String TAX_ASK_EVENT_SEARCH = "sbqyd_taxIssues_search";//搜索
    public static String TAX_ASK_EVENT_NEWS = "sbqyd_taxIssues_information";//资讯栏
    public static String TAX_ASK_EVENT_BANNER_SHOW = "sbqyd_taxIssues_banner_show";//banner展示
    public static String TAX_ASK_EVENT_BANNER_CLICK = "sbqyd_taxIssues_banner_click";//banner点击
    public static String TAX_ASK_EVENT_ITEM_CLICK = "sbqyd_taxIssues_selfsupport_item_click";//自助问答条目点击
    public static String TAX_ASK_EVENT_SHARE = "sbqyd_selfsupport_share";//自助问答分享

    public static String TAX_ASK_DETAIL_PAGE = "selfsupport";//自助问答问答详情

    //政策
    public static String POLICY_LIST_REFRUSH = "sbqyd_homePolicy_pullRefresh";
    public static String POLICY_LIST_MORE = "sbqyd_homePolicy_slidePage";
    public static String POLICY_LIST_ITEM_CLICK = "sbqyd_homePolicy_click";
    public static String POLICY_DETAIL_EVENT_VIEW = "sbqyd_PolicyDetail_view";
    public static String POLICY_DETAIL_EVENT_COMMENT = "sbqyd_PolicyDetail_comment";
    public static String POLICY_DETAIL_EVENT_STORE = "sbqyd_PolicyDetail_favorite";
    public static String POLICYA_DETAIL_EVENT_SHARE = "sbqyd_PolicyDetail_share";
    public static String POLICY_DETAIL_PAGE = "PolicyDetail";//policy详情
    public static String HOME_PAGE_POLICY = "homePolicy";//政策列表
    //专题
    public static String SPECIAL_LIST_REFRUSH = "sbqyd_homeSubject_pullRefresh";
    public static String SPECIAL_LIST_MORE = "sbqyd_homeSubject_slidePage";
    public static String SPECIAL_LIST_ITEM_CLICK = "sbqyd_homeSubject_click";
    public static String HOME_PAGE_SPECIAL = "homeSubject";//专题列表
    //视频
    public static String COURSE_LIST_REFRUSH = "sbqyd_homeCourseLearning_pullRefresh";
    public static String COURSE_LIST_MORE = "sbqyd_homeCourseLearning_slidePage";
    public static String COURSE_LIST_ITEM_CLICK = "sbqyd_homeCourseLearning_click";
    public static String COURSE_DETAIL_EVENT_QUIT = "sbqyd_homeCourseLearning_exit";
    public static String COURSE_DETAIL_EVENT_VIEW = "sbqyd_CourseLearningDetail_view";
    public static String COURSE_DETAIL_EVENT_COMMENT = "sbqyd_CourseLearningDetail_Comment";
    public static String COURSE_DETAIL_EVENT_SHARE = "sbqyd_CourseLearningDetail_Share";
    public static String COURSE_DETAIL_EVENT_STORE = "sbqyd_CourseLearningDetail_Favorite";
    public static String COURSE_DETAIL_EVENT_DOWNLOAD = "sbqyd_CourseLearningDetail_Download";
    public static String COURSE_DETAIL_PAGE = "CourseLearningDetail";//视频课程详情
    public static String HOME_PAGE_COURSE = "homeCourseLearning";//视频课程列表
    //直播
    public static String LIVE_LIST_REFRUSH = "sbqyd_homeLiveTrain_pullRefresh";
    public static String LIVE_LIST_MORE = "sbqyd_homeLiveTrain_slidePage";
    public static String LIVE_LIST_ITEM_CLICK = "sbqyd_homeLiveTrain_click";
    public static String LIVE_RE = "sbqyd_homeLiveTrain_appointment_click";//预约
    public static String LIVE_DETAIL_EVENT_VIEW = "sbqyd_LiveTrainDetail_view";
    public static String LIVE_DETAIL_EVENT_LIKE = "sbqyd_LiveTrainDetail_Like";
    public static String LIVE_DETAIL_EVENT_SHARE = "sbqyd_LiveTrainDetail_Share";
    public static String LIVE_DETAIL_EVENT_QUIT = "sbqyd_homeLiveTrain_exit";
    public static String LIVE_DETAIL_PAGE = "LiveTrainDetail";//直播详情
    public static String HOME_PAGE_LIVE = "homeLiveTrain";//直播列表
    //QA
    public static String QA_LIST_REFRUSH = "sbqyd_homeFAQ_pullRefresh";
    public static String QA_LIST_ITEM_CLICK = "sbqyd_homeFAQ_click";
    public static String QA_LIST_MORE = "sbqyd_homeFAQ_slidePage";
    public static String FQA_DETAIL_EVENT_VIEW = "sbqyd_FAQDetail_view";
    public static String FQA_DETAIL_EVENT_COMMENT = "sbqyd_FAQDetail_comment";
    public static String FQA_DETAIL_EVENT_STORE = "sbqyd_FAQDetail_favorite";
    public static String FQA_DETAIL_EVENT_SHARE = "sbqyd_FAQDetail_share";
    public static String FQA_DETAIL_PAGE = "FAQDetail";//QA详情
    public static String HOME_PAGE_FAQ = "homeFAQ";//QA列表
    //动态资讯
    public static String INFO_LIST_REFRUSH = "sbqyd_homeNews_pullRefresh";
    public static String INFO_LIST_MORE = "sbqyd_homeNews_slidePage";
    public static String INFO_LIST_ITEM_CLICK = "sbqyd_homeNews_click";
    public static String INFO_DETAIL_EVENT_VIEW = "sbqyd_NewsDetail_view";
    public static String INFO_DETAIL_EVENT_COMMENT = "sbqyd_NewsDetail_comment";
    public static String INFO_DETAIL_EVENT_STORE = "sbqyd_NewsDetail_favorite";
    public static String INFO_DETAIL_EVENT_SHARE = "sbqyd_NewsDetail_share";
    public static String INFO_DETAIL_PAGE = "NewsDetail";//资讯详情
    public static String HOME_PAGE_INFO = "homeNews";//资讯列表

    //解读事件
    public static  String INTERPRET_DETAIL_EVENT_VIEW = "sbqyd_InterpretationDetail_view";
    public static  String INTERPRET_DETAIL_EVENT_COMMENT = "sbqyd_InterpretationDetail_comment";
    public static  String INTERPRET_DETAIL_EVENT_STORE = "sbqyd_InterpretationDetail_favorite";
    public static  String INTERPRET_DETAIL_EVENT_SHARE = "sbqyd_InterpretationDetail_share";
    public static  String INTERPRET_DETAIL_PAGE = "InterpretationDetail";//解读详情

    //登录事件
    public static String LOGIN_PAGE = "login";
    public static String LOGIN_EVENT = "sbqyd_login_view";
    public static String NEWS_EVENT = "sbqyd_messagePage_enter_click";

    public static String INPUT_PHONE_EVENT = "sbqyd_login_Verificationcode_input_click";
    public static String SEND_CODE_EVENT = "sbqyd_login_Verificationcode_getCode_click";
    public static String LOGIN_REQUEST_EVENT = "sbqyd_login_Verificationcode_loginButton_click";
    public static String SHIFT_PASSWORD_EVENT = "sbqyd_login_switchPassword_click";
    public static String SHIFT_QUICK_EVENT = "sbqyd_login_switchVerificationcode_click";

    //学习
    public static String TAX_LEARNING_EVENT = "sbqyd_learning_click";
    public static String TAX_LEARNING_EVENT_NEWS = "sbqyd_learning_information";
    public static String TAX_LEARNING_EVENT_COURSE = "sbqyd_learning_program";
    public static String TAX_LEARNING_EVENT_LIVE = "sbqyd_learning_livetrain";

    public static String TAX_SBQYD_LEARNING_PROGRAM_OPENCLASS_CLICK = "sbqyd_learning_program_openclass_click";
    public static String TAX_SBQYD_LEARNING_PROGRAM_VIPCLASS_CLICK = "sbqyd_learning_program_vipclass_click";
    public static String TAX_SBQYD_LEARNING_PROGRAM_ALL_CLICK = "sbqyd_learning_program_all_click";

    //市场
    public static String TAX_HANDLING_EVENT = "sbqyd_market_click";
    public static String TAX_HANDLING_EVENT_NEWS = "sbqyd_market_information";
    public static String TAX_HANDLING_EVENT_SEARCH = "sbqyd_market_search";
    public static String TAX_HANDLING_EVENT_BANNER_SHOW = "sbqyd_market_banner_show";//展示
    public static String TAX_HANDLING_EVENT_BANNER_CLICK = "sbqyd_market_banner_click";//点击
    public static String TAX_HANDLING_EVENT_ITEM_CLICK = "sbqyd_market_item_click";//方案卡片点击

    public static String SERVICE_DETAIL_PAGE = "ServiceDetail";//方案详情
    public static String TAX_HANDLING_EVENT_SHARE = "sbqyd_ServiceDetail_share";


    //我的
    public static String ME_EVENT = "sbqyd_me_click";
    public static String ME_EVENT_STORE = "sbqyd_me_faverite_click";
    public static String ME_EVENT_SCAN = "sbqyd_me_scan_click";
    public static String ME_EVENT_HIS = "sbqyd_me_history_click";
    public static String ME_EVENT_DOWNLOAD = "sbqyd_me_download_click";
    public static String ME_EVENT_LIVE = "sbqyd_me_living";
    public static String MY_POST_EVENT = "sbqyd_me_mypost_click";

    public static String SEARCH_PAGE = "SearchHomepage";

    public void init(){
        // When isFirst() is true, it returns before anything is built. The fields then keep their
        // earlier values, or stay null if init never ran. Each later setter that touches a null
        // list throws, and the try/catch in those setters drops the entry.
        if (BaseApplication.instance.isFirst()) return;
        logBean = new LogBean();
        baseBean = new BaseBean();
        baseBean.app_version = AppUtils.getVersionName(BaseApplication.instance);
        baseBean.app_version_code = AppUtils.getVersionCode(BaseApplication.instance);
        // user_id stays null when nobody is logged in. Otherwise it is the numeric id turned into
        // a string.
        if(BaseApplication.instance.getUser_2() != null){
            baseBean.user_id = String.valueOf(BaseApplication.instance.getUser_2().getUserId());
        }
        baseBean.ip = BaseApplication.instance.getOutIp();
        baseBean.net_type = AppUtils.getAPNType(BaseApplication.instance);
        logBean.base = baseBean;
        deviceBean = new DeviceBean();
        deviceBean.mac = AppUtils.getLocalMacAddress();
        deviceBean.brand = AppUtils.getBrand();
        deviceBean.device_type = AppUtils.getModel();
        deviceBean.os_type = "Android";
        deviceBean.os_version = AppUtils.getSdkVersion();
        logBean.device = deviceBean;
        logBean.session_id = BaseApplication.instance.getSession_id();
        // A fresh set of lists on every init, so calling init again discards all events, comments
        // and videos gathered so far.
        eventsBeanList = new ArrayList<>();
        comments = new ArrayList<>();
        videos = new ArrayList<>();
        pageBean = new PageBean();
        // These assignments share the lists rather than copying them; that sharing is what lets
        // the setters below fill logBean.page directly.
        pageBean.events = eventsBeanList;
        pageBean.comments = comments;
        pageBean.videos = videos;
        logBean.page = pageBean;
    }

    public LogBean getLogBean() {
        return logBean;
    }

    /**
     * 启动入口及加载耗时
     * @param trigger_event 入口
     */
    public void setStart(String trigger_event, String loading_ms){
        // Ignored unless a user is logged in and init has built logBean; otherwise the start data
        // is silently dropped.
        if(BaseApplication.instance.getUser_2() != null){
            StartBean startBean = new StartBean();
            startBean.entrance = trigger_event;
            startBean.loading_ms = loading_ms;
            if(logBean != null)
                logBean.start = startBean;
        }
    }

    /**
     * 视频观看时长
     */
    public void setVideo(String id, int total_time, int play_duration, String video_type){
        // Appends one playback entry to the page's videos. If init has not built the list, the
        // NullPointerException is caught and printed and nothing is recorded.
        try{
            VideoBean videoBean = new VideoBean();
            videoBean.id = id;
            videoBean.total_time = total_time;
            videoBean.play_duration = play_duration;
            videoBean.video_type = video_type;
            videos.add(videoBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 事件
     */
    public void setEvent(String  event_id, String item_id, String item_type){
        try{
            EventsBean eventsBean = new EventsBean();
            eventsBean.event_id = event_id;
            eventsBean.item_id = item_id;
            eventsBean.item_type = item_type;

            // Milliseconds since 1970 at the moment the event is recorded, not when the log is
            // sent; setPageBean sets the send time separately.
            eventsBean.ts=System.currentTimeMillis();

            eventsBeanList.add(eventsBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 带索引的
     * @param event_id
     * @param item_id
     * @param item_type
     */
    public void setEvent(String event_id, String item_id, int item_index, String item_type){
        try{
            EventsBean eventsBean = new EventsBean();
            eventsBean.event_id = event_id;
            eventsBean.item_id = item_id;
            eventsBean.item_type = item_type;
            eventsBean.item_index = item_index;

            eventsBean.ts = System.currentTimeMillis();

            eventsBeanList.add(eventsBean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置search显示的结果
     * @param search
     */
    public void setSearchDisplay(List<Map<String, String>> search){
        try {
            // Entries are only collected after setStartSearch with a non-null id has created the
            // list; before that, the call does nothing. A null search list throws inside the try
            // and is only printed.
            if(displaysBeans != null)
                for (Map<String, String> content : search){
                    SearchBean.DisplaysBean bean = new SearchBean.DisplaysBean();
                    // A map without these keys yields null fields rather than an error.
                    bean.item_id = content.get("item_id");
                    bean.item_type = content.get("item_type");
                    displaysBeans.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索
     * @param followEvent 触发动作
     */
    public void setStartSearch(String search, String followEvent, String searchID){
        try {
            // A null searchID leaves the previous search and its displays untouched. A non-null
            // one replaces both, discarding any displays gathered so far.
            if(searchID != null){
                displaysBeans = new ArrayList<>();
                searchBean = new SearchBean();
                searchBean.content = search;
                searchBean.search_id = searchID;
                searchBean.type = followEvent;
                searchBean.displays = displaysBeans;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs setStartSearch to have created searchBean first. If logBean exists but searchBean is
     * null, reading its displays throws, since there is no try/catch here.
     */
    public void setSearch(){
        if(logBean != null){
            // Assigned before the list is rebuilt. logBean.search and searchBean are the same
            // object, so the rebuilt list below is the one the record carries.
            logBean.search = searchBean;
            //去重
            HashSet<SearchBean.DisplaysBean> set2 = new HashSet<SearchBean.DisplaysBean>(searchBean.displays);
            List<SearchBean.DisplaysBean> newlist = new ArrayList<>(set2);
            searchBean.displays = newlist;
        }
    }

    public void removeSearch(){
        // Only detaches the search from the record. The searchBean field is kept, so a later
        // setSearch attaches the same search again.
        if(logBean != null)
            logBean.search = null;
    }

    /**
     * 用户评论
     */
    public void setComment(String content, String type, String item_id, String item_type){
        // Appends to the shared comment list; a missing list from a skipped init is caught and
        // printed.
        try{
            CommentBean bean = new CommentBean();
            bean.content = content;
            bean.type = type;
            bean.item_id = item_id;
            bean.item_type = item_type;
            comments.add(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 页面停留时长
     * @param page_id 首页这类的
     * @param last_page 跳转来源，上一个页面名称，首页这种的呃
     * @param page_duration_ms 页面停留的时间
     */
    public void setPageBean(String page_id, String last_page, long page_duration_ms, String item_id){
        pageBean.page_id = page_id;
        pageBean.last_page_id = last_page;
        pageBean.duration_ms = page_duration_ms;
        pageBean.page_item_id = item_id;
        // Re-assigns the same PageBean that init already attached, so events, comments and videos
        // gathered earlier stay in the record.
        logBean.page = pageBean;
        logBean.ts = System.currentTimeMillis();//发送log的毫秒数
    }

    /**
     * 清除事件
     */
    public void clearEvents(){
        // Empties only the events; comments, videos, start and search data stay in the record
        // until the next init.
        if(eventsBeanList != null)
            eventsBeanList.clear();
    }

}
