/*
 * Creates, caches and hands out FlutterEngine instances keyed by route name, and defines the
 * method and route name constants used with them. Engines built through initFlutterEngine are
 * started at their route, wired to FlutterBridge and stored in the global FlutterEngineCache.
 * preLoad warms three search routes once the calling thread's queue goes idle. The
 * getCacheFlutterEngine overloads return a cached engine or build one synchronously, while
 * getCacheFlutterEngineRepeat always builds a fresh engine that is not cached.
 */
package miratix.com.zstax.flutter;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

import java.lang.ref.WeakReference;

import miratix.com.zstax.util.DialogUtil;

/**
 * Describe: 统一管理FlutterEngine，采取预加载或者延迟加载的策略
 */
public class FlutterCacheManager {

    /**
     * Method names used for channel messages; only METHOD_SERVICE_INIT is final, and the rest are
     * mutable static fields.
     */
    public static final String METHOD_SERVICE_INIT = "serviceInit";//政局、地方
    public static String METHOD_POLICY_INIT = "policyInit";
    public static String METHOD_POLICY_REPEAT_INIT = "policyRepeatInit";
    public static String METHOD_TAX_ASK_INIT = "taxAskInit";
    public static String METHOD_SEARCH_INIT = "searchInit";
    public static String METHOD_SEARCH_LAW_INIT = "searchLawInit";
    public static String METHOD_SEARCH_QA_INIT = "searchQaInit";
    public static String METHOD_SEARCH_ASK_INIT = "searchAskInit";
    public static String METHOD_INTERPRET_INIT = "interpretInit";
    public static String METHOD_REPORT_LIST_INIT = "reportListInit";
    public static String METHOD_REPORT_DETAIL_INIT = "reportDetailInit";
    public static String METHOD_MINE_INIT="mineInit";//我的
    public static String METHOD_NoticeFlutterUpdateSystemMessage="NoticeFlutterUpdateSystemMessage";//刷新系统消息界面
    public static String METHOD_NoticeFlutterUpdateCommentMessage= "NoticeFlutterUpdateCommentMessage";//刷新评论消息
    public static String METHOD_REVEIVE_COMMENT_INIT="reveive_comment_init";//接收评论消息随机回复
    public static String METHOD_IM_ALL_UNREAD_MSG_COUNT="im_all_unread_msg_count";//im总未读消息数
    public static String METHOD_FORUM_SPECIFICATIONS_INIT="forumSpecificationsInit";// 论坛规范
    public static String METHOD_BBS_TOPIC_INIT="bbsTopicInit";// 论坛主题广场
    public static String METHOD_BBS_HOM_INIT="bbsHomeInit";// 论坛首页
    public static String METHOD_SYSTEMMESSAGE_INIT="systemMessageInit";// 系统消息
    public static String METHOD_TOPIC_INIT ="topicDetailInit";// 话题详情
    public static String METHOD_FORUM_INIT="forumInit"; //论坛
    public static String METHOD_MENTORING_INIT="mentoringInit";// 找兼职

    //module的路由页面
    public static String ROUTE_SEARCH = "search";
    /**
     * Route names serve both as FlutterEngineCache keys and as initial Flutter routes in
     * initFlutterEngine.
     */
    public static String ROUTE_SEARCH_LAW = "searchLaw";
    public static String ROUTE_SEARCH_QA = "searchQa";
    public static String ROUTE_SEARCH_ASK = "searchAsk";
    public static String ROUTE_TAX_ASK = "taxAsk";
    public static String ROUTE_POLICY = "policy";//政策中心
    public static String ROUTE_POLICY_REPEAT = "policyRepeat";//政策复刻
    public static String ROUTE_INTERPRET = "interpret";//政策解读
    public static String ROUTE_REPORT_LIST = "reportList";
    public static String ROUTE_REPORT_DETAIL = "reportDetail";
    public static final String ROUTE_SERVICE = "service";
    public static String ROUTE_COMMENTMESSAGE = "commentMessage";//消息界面评论消息跳转界面
    public static String ROUTE_SYSTEMMESSAGE="systemMessage";//消息界面系统消息跳转界面
    public static String ROUTE_USER_INFO = "user_info";//用户资料”分享》帖子的路由
    public static String ROUTE_RULEDETAILS = "rule_details";//论坛规范详情路由
    public static String ROUTE_MENTORING = "mentoring";//找兼职路由
    public static String ROUTE_MINE = "mine";//我的
    public static String ROUTE_FORUM_SPECIFICATIONS= "forumSpecifications";//论坛规范
    public static String ROUTE_BBS_TOPIC_SQUARE= "bbsTopicSquare";//论坛主题广场
    public static String ROUTE_FORUM="forum";//论坛
    public static String ROUTE_BBS_HOME="bbsHome";//论坛首页
    public static String ROUTE_TOPIC="topicDetail";//话题详情
    public static String ROUTE_BBS_MORE_TOPIC= "bbsMoreTopic";//更多话题



    private FlutterCacheManager() {
    }

    public static FlutterCacheManager getInstance() {
        return FlutterCacheManagerHolder.INSTANCE;
    }

    private static class FlutterCacheManagerHolder {
        private final static FlutterCacheManager INSTANCE = new FlutterCacheManager();
    }

    /**
     * 预加载一些FlutterEngine
     */
    public void preLoad(Context context) {
        // The handler is added to the calling thread's message queue, so preLoad must be called
        // from a thread that has a Looper. Returning false removes the handler after its first
        // idle pass, so the three engines are built only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                initFlutterEngine(context, ROUTE_SEARCH);
                initFlutterEngine(context, ROUTE_SEARCH_LAW);
                initFlutterEngine(context, ROUTE_SEARCH_QA);
                return false;
            }
        });
    }

    /**
     * 从cache获取对应的flutterEngine，如果没有则等待初始化完成
     */
    public FlutterEngine getCacheFlutterEngine(Context context, String routeName) {
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(routeName);
        // On a cache miss, a loading dialog is shown first and the engine is then created on this
        // thread before the method returns.
        if (flutterEngine == null) {
            DialogUtil.showLoading2(context);
            flutterEngine = initFlutterEngine(context, routeName);
        }
        return flutterEngine;
    }


    /**
     * 从cache获取对应的flutterEngine，如果没有则等待初始化完成
     */
    public FlutterEngine getCacheFlutterEngine(Context context, String routeName,boolean isShowLoading) {
        FlutterEngine flutterEngine = FlutterEngineCache.getInstance().get(routeName);
        if (flutterEngine == null) {
            // Behaves like the two-argument form, except that the dialog is shown only when
            // isShowLoading is true.
            if (isShowLoading)
                DialogUtil.showLoading2(context);
            flutterEngine = initFlutterEngine(context, routeName);
        }
        return flutterEngine;
    }

    /**
     * 默认入口
     */
    public FlutterEngine getCacheFlutterEngineRepeat(Context context, String routeName) {
        // Each call creates a new engine that is never put in the cache and adds another channel
        // to FlutterBridge, so the caller is left holding the only reference to the returned
        // engine.
        FlutterEngine flutterEngine = new FlutterEngine(context);
        flutterEngine.getNavigationChannel().setInitialRoute(routeName);
        FlutterBridge.getInstance().init(flutterEngine);
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );
        return flutterEngine;
    }

    /**
     * 通过路由标记初始化FlutterEngine
     */
    private FlutterEngine initFlutterEngine(Context context, String routeName) {
        // The cache is checked again here because preLoad and the getters both reach this method;
        // a hit returns the cached engine without registering another bridge channel.
        FlutterEngine existing = FlutterEngineCache.getInstance().get(routeName);
        if (existing != null) {
            return existing;
        }
        FlutterEngine engine = new FlutterEngine(context);
        // Because engine is still strongly held, this yields the same object, so engine and
        // cacheFlutterEngine refer to one instance below.
        FlutterEngine cacheFlutterEngine = new WeakReference<>(engine).get();
        // The initial route must be set before executeDartEntrypoint starts the Dart code;
        // otherwise the app would open at its default route.
        engine.getNavigationChannel().setInitialRoute(routeName);

        // 监听消息并按照action转发给原生
        FlutterBridge.getInstance().init(cacheFlutterEngine);

        cacheFlutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );
        // Caches the engine under this route; an engine already cached is reused above.
        FlutterEngineCache.getInstance().put(routeName, cacheFlutterEngine);
        return cacheFlutterEngine;
    }
}
