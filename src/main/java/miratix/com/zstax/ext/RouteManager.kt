/*
 * Opens native and Flutter pages, and one IM chat page, from anywhere in the app. Most goto
 * functions fill an N2FPolicy with the signed-in user's token and profile from BaseApplication.
 * They then get the cached Flutter engine for a route key, build a FlutterContainerActivity intent
 * on that same key, add page-tracking extras and start it. Last, they send the bean as JSON over
 * FlutterUtil under a route-specific method name. The profile fields are filled only when user_2
 * is non-null. The repeat route uses a fresh engine, and the info and user_info routes go through
 * FlutterUtils.start with a map instead.
 */
package miratix.com.zstax.ext

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.Constant
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.N2FPolicy
import miratix.com.zstax.engine.base.FlutterUtils
import miratix.com.zstax.flutter.FlutterCacheManager
import miratix.com.zstax.flutter.FlutterUtil
import miratix.com.zstax.util.DialogUtil
import miratix.com.zstax.view.activity.FlutterContainerActivity
import miratix.com.zstax.view.activity.FlutterRepeatActivity
import miratix.com.zstax.view.fragment.im.ChatActivity

/**
 * Opens the service detail page on the "service" engine. The id travels twice: as the "id" intent
 * extra and as topicId inside the JSON sent on "serviceInit". Unlike most detail routes here, it
 * does not call loginContinueOrJump first, so a signed-out user still gets the page, with only
 * topicId set in the bean.
 */
fun gotoServiceDetailPage(context: Context, id: String?, singleTask:Boolean) {
    //跳转到服务详情
    val bean = N2FPolicy()
    bean.topicId = id
    // Profile fields are copied only when user_2 is non-null, so the `!!` reads below cannot throw
    // at this point. A signed-out user produces JSON with only topicId and whatever defaults
    // N2FPolicy has.
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
    }
    // The engine lookup uses the same "service" key that withCachedEngine reads on the next line,
    // and it runs before the intent is built.
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context, "service")
    val intent =
        FlutterContainerActivity.withCachedEngine("service")
            .build(context)
    // "pageId" names the page being opened, and "from" carries the caller's page id from
    // getLastPageId. A caller with no known id gives "".
    intent.putExtra("pageId", LogManager.SERVICE_DETAIL_PAGE)
    intent.putExtra("from", getLastPageId(context))
    intent.putExtra("id", id)
    // Assigning flags replaces whatever flags build() set rather than adding to them. CLEAR_TOP
    // with NEW_TASK lets the call work from a non-Activity context too.
    if(singleTask){
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    // The init message is sent right after startActivity returns, with no delay. Activity launch
    // on Android is asynchronous, so the message goes out before the new page has started.
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        "serviceInit",
        Gson().toJson(bean)
    )
}

@JvmName("gotoServiceDetailPageFrom")
fun Context.gotoServiceDetailPage(id: String?, singleTask: Boolean) = gotoServiceDetailPage(this, id, singleTask)

/**
 * Opens search with the hot term carried in topicId. There is no login check, no "id" extra and no
 * single-task option.
 */
fun gotoSearchDetailPage(context: Context, hot: String?) {
//跳转到搜索详情
    val bean = N2FPolicy()
    bean.topicId = hot
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        // companyPermissions is true only when userType is exactly 1. For example, userType 2 or 0
        // gives false.
        bean.companyPermissions = BaseApplication.getInstance()
            .userType == 1
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context, FlutterCacheManager.ROUTE_SEARCH)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_SEARCH).build(context)
    intent.putExtra("pageId", LogManager.SEARCH_PAGE)
    intent.putExtra("from", getLastPageId(context))
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_SEARCH_INIT,
        Gson().toJson(bean)
    )
}


/**
 * Same launch sequence as the service page, but guarded by a login check and sent on the policy
 * route and method.
 */
fun gotoLawDetailPage(context: Context, id: String?, singleTask: Boolean) {
    // When loginContinueOrJump returns false, nothing is built or started and no message is sent.
    if(!loginContinueOrJump(context)){
        return
    }
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
        bean.companyPermissions = BaseApplication.getInstance()
            .userType == 1
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_POLICY)
    val intent = FlutterContainerActivity.withCachedEngine(
        FlutterCacheManager.ROUTE_POLICY
    ).build(context)
    intent.putExtra("pageId", LogManager.POLICY_DETAIL_PAGE)
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))

    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_POLICY_INIT,
        Gson().toJson(bean)
    )
}

/**
 * Opens a policy detail through FlutterRepeatActivity. It is built with withNewEngine and the
 * repeat initial route, so each call starts its own engine instead of reusing the cached policy
 * engine.
 */
fun gotoLawDetailPageRepeat(context: Context, id: String?) {
    if(!loginContinueOrJump(context)){
        return
    }
    // The loading dialog is shown before the intent is built. This function does not dismiss it.
    DialogUtil.showLoading2(context)
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.companyPermissions = BaseApplication.getInstance()
            .userType == 1
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
    }

    // Because the engine is new, no getCacheFlutterEngine call is needed before building the
    // intent.
    val intent = FlutterRepeatActivity.withNewEngine().initialRoute(
        FlutterCacheManager.ROUTE_POLICY_REPEAT
    ).build(context)
    intent.putExtra("pageId", LogManager.POLICY_DETAIL_PAGE)
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))
    context.startActivity(intent)

    // A no-argument Handler binds to the calling thread's Looper. The init JSON is posted 2000 ms
    // after launch instead of being sent at once, so the bean captured here is serialized at that
    // later moment.
    val handle = Handler()
    handle.postDelayed({
        FlutterUtil.getIntance().sendMessage(
            FlutterCacheManager.METHOD_POLICY_REPEAT_INIT,
            Gson().toJson(bean)
        )
    }, 2000)

    // The caller is finished only when it is itself a FlutterRepeatActivity. For any other context
    // the cast throws ClassCastException, which the empty catch ignores, and the caller stays
    // open.
    try {
        (context as FlutterRepeatActivity).finish()
    } catch (e: Exception) {
    }
}


/**
 *跳转聊天
 */
fun gotoTaxServiceChat(data: String) {
    // Builds a one-to-one (C2C) chat target with the fixed id Constant.SW_ID and a fixed display
    // name. It is passed to ChatActivity as the "chatInfo" extra.
    var chatInfo = ChatInfo()
    chatInfo.type = V2TIMConversation.V2TIM_C2C // 群聊时，这里需要改成V2TIMConversation.V2TIM_GROUP
    chatInfo.id = Constant.SW_ID
    chatInfo.chatName = "税问在线咨询"


    // The intent is built and started from the application context, not from a caller, so this
    // function needs no Context parameter.
    var intent = Intent(BaseApplication.getInstance(), ChatActivity::class.java)
    intent.putExtra("chatInfo", chatInfo)
    intent.putExtra("ask", true)
    // Only the strings "0" and "1" set "valid", to false and true. Any other value, including "",
    // leaves the extra absent.
    if (data == "0") {
        intent.putExtra("valid", false)
    } else if (data == "1") {
        intent.putExtra("valid", true)
    }
    // NEW_TASK is required because an application context is not an Activity and cannot start one
    // into an existing task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    BaseApplication.getInstance()
        .startActivity(intent)
}


/**
 * Interpretation detail route: login check, profile bean with companyPermissions, cached
 * ROUTE_INTERPRET engine, tracking extras, optional single-task flags, then METHOD_INTERPRET_INIT.
 */
fun gotoInterpretDatailPage(context: Context, id: String?, singleTask: Boolean) {
    if(!loginContinueOrJump(context)){
        return
    }
    //跳转到解读详情
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.companyPermissions = BaseApplication.getInstance()
            .userType == 1
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_INTERPRET)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_INTERPRET).build(
        context
    )
    intent.putExtra("pageId", LogManager.INTERPRET_DETAIL_PAGE)
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))
    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_INTERPRET_INIT,
        Gson().toJson(bean)
    )
}


/**
 * Official Q&A route. It follows the same sequence as the interpretation page, but uses the
 * ROUTE_MENTORING engine, FQA_DETAIL_PAGE as pageId and METHOD_MENTORING_INIT.
 */
fun gotoOfficialQaDetailPage(context: Context, id: String?, singleTask: Boolean) {
    if(!loginContinueOrJump(context)){
        return
    }
    //跳转官方答疑 mentoring
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.companyPermissions = BaseApplication.getInstance()
            .userType == 1
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_MENTORING)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_MENTORING).build(
        context
    )
    intent.putExtra("pageId", LogManager.FQA_DETAIL_PAGE)
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))
    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_MENTORING_INIT,
        Gson().toJson(bean)
    )
}


/**
 * Personal consultation route, on the ROUTE_TAX_ASK engine with METHOD_TAX_ASK_INIT.
 */
fun gotoPersonalAskDetailPage(context: Context, id: String?, singleTask: Boolean) {
    if(!loginContinueOrJump(context)){
        return
    }
    //跳转个人咨询
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        // shuiwenRight and questionTaxPermissions are both derived from the same test,
        // taxServiceState == 1, so they are always equal. For example, state 0 sets both to false.
        bean.shuiwenRight = BaseApplication.getInstance()
            .taxServiceState == 1
        bean.companyPermissions = BaseApplication.getInstance()
            .userType == 1
        bean.questionTaxPermissions = BaseApplication.getInstance()
            .taxServiceState == 1
        bean.username =
            BaseApplication.getInstance()
                .user_2?.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_TAX_ASK)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_TAX_ASK).build(
        context
    )
    intent.putExtra("pageId", LogManager.TAX_ASK_DETAIL_PAGE)
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))
    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_TAX_ASK_INIT,
        Gson().toJson(bean)
    )
}


/**
 * Report list route. There is no login check and no intent extras, so the page receives only the
 * JSON bean.
 */
fun gotoReportListPage(context: Context) {
//跳转报告列表
    val bean = N2FPolicy()
    // topicId is explicitly null because a list page has no single item.
    bean.topicId = null
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        // Unlike the detail routes above, username is read with `!!`. This is still safe inside
        // the user_2 null check.
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_REPORT_LIST)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_REPORT_LIST).build(
        context
    )
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_REPORT_LIST_INIT,
        Gson().toJson(bean)
    )
}

/**
 * Gives the extension a distinct JVM name, because it would otherwise compile to the same static
 * gotoReportListPage(Context) as the function above.
 */
@JvmName("gotoReportListPageFrom")
fun Context.gotoReportListPage() = gotoReportListPage(this)

/**
 * Report detail route with a login check. When called from a Flutter container page it replaces
 * that page instead of stacking on top of it.
 */
fun gotoReportDetailPage(context: Context, id: String?) {
    if(!loginContinueOrJump(context)){
        return
    }
    //跳转报告详情
    var activity: FlutterContainerActivity? = null
    // 从 Flutter 容器页跳转时关闭原页面，聊天页保留
    if(context !is ChatActivity && context is FlutterContainerActivity){
        // activity stays null for every other context, including ChatActivity, so those callers
        // are left open.
        activity = context
    }


    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_REPORT_DETAIL)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_REPORT_DETAIL).build(
        context
    )
    // The new page is started before the caller is finished. If the order were reversed, the
    // launching context would already be finishing when startActivity runs.
    context.startActivity(intent)
    if(activity != null) {
        activity.finish()
    }
    // The init message is sent after finish(), so it does not depend on the old page still being
    // alive.
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_REPORT_DETAIL_INIT,
        Gson().toJson(bean)
    )
}

/**
 * Forum detail route. pageId is the literal "ForumDetail", not a LogManager constant.
 */
fun gotoForumDetailPage(context: Context, id: String?, singleTask: Boolean) {
    if(!loginContinueOrJump(context)){
        return
    }
    //跳转到论坛详情
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        // This route fills the bean's username from the user's mobile field.
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.mobile
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_FORUM)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_FORUM).build(
        context
    )
    intent.putExtra("pageId", "ForumDetail")
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))
    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_FORUM_INIT,
        Gson().toJson(bean)
    )
}

/**
 * Topic detail route with a login check and tracking extras. Like the forum route, it fills
 * username from mobile.
 */
fun gotoTopicDetailPage(context: Context, id: String?, singleTask: Boolean) {
    if(!loginContinueOrJump(context)){
        return
    }
    //跳转到话题详情
    val bean = N2FPolicy()
    bean.topicId = id
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.mobile
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_TOPIC)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_TOPIC).build(
        context
    )
    intent.putExtra("pageId", "TopicDetail")
    intent.putExtra("id", id)
    intent.putExtra("from", getLastPageId(context))
    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_TOPIC_INIT,
        Gson().toJson(bean)
    )
}

/**
 * "My posts" list route. It is guarded by the login check and sends no intent extras.
 */
fun gotoMySendListPage(context: Context) {
    if (!loginContinueOrJump(context)) return
    //跳转 页面
    val bean = N2FPolicy()
    bean.topicId = null
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_MINE)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_MINE).build(
        context
    )
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_MINE_INIT,
        Gson().toJson(bean)
    )
}

/**
 * Gives the extension a distinct JVM name so it does not clash with the top-level
 * gotoMySendListPage(Context).
 */
@JvmName("gotoMySendListPageFrom")
fun Context.gotoMySendListPage() = gotoMySendListPage(this)


/**
 * 跳转广场页面
 */
fun gotoBbsHomePage(context: Context) {
    // Bulletin-board home route. It is the only one here that sets pageId "ForumSearch" and adds
    // the IM unread count.
    if (!loginContinueOrJump(context)) return
    //跳转 页面
    val bean = N2FPolicy()
    bean.topicId = null
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_BBS_HOME)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_BBS_HOME).build(
        context
    )
    intent.putExtra("pageId", "ForumSearch")
    context.startActivity(intent)
    // The unread count is set after startActivity but before sendMessage. Gson serializes the bean
    // at send time, so the count is included in the JSON.
    bean.imAllUnReadMsgCount = BaseApplication.getInstance().unImMsgCount
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_BBS_HOM_INIT,
        Gson().toJson(bean)
    )
}


/**
 * 获得上个界面的id
 */
private fun getLastPageId(context: Context): String {
    // The result defaults to "", which is returned when the context matches none of the four
    // types, when a matched page has a null pageId, or when reading throws.
    var pageId = ""
    try {
        // The type checks run in order and the first match wins. A context that is both a
        // BaseActivity and one of the later types is read only as a BaseActivity.
        if (context is BaseActivity<*>) {
            pageId = (context as BaseActivity<*>).pageId
        } else if (context is BaseTFragment<*>) {
            pageId = context.pageId_f
        } else if (context is FlutterContainerActivity) {
            // The explicit null check returns "" so that a null pageId never reaches the non-null
            // String return.
            if ((context as FlutterContainerActivity).pageId == null) {
                return pageId
            }
            pageId = context.pageId
        } else if (context is FlutterRepeatActivity) {
            if ((context as FlutterRepeatActivity).pageId == null) {
                return pageId
            }
            pageId = context.pageId
        }
    } catch (e: java.lang.Exception) {
        // Any exception while reading is printed and the default "" is returned, so a navigation
        // call never fails because of page tracking.
        e.printStackTrace()
    }
    return pageId
}


/**
 * Received-comments list route. There is no login check or intent extras, and the unread IM count
 * is included in the bean.
 */
fun goCommentList(context: Context) {
    val bean = N2FPolicy()
    bean.topicId = null
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    // Here the unread count is set before the intent is built. Either order works because it only
    // needs to be in place before serialization.
    bean.imAllUnReadMsgCount = BaseApplication.getInstance().unImMsgCount
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_COMMENTMESSAGE)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_COMMENTMESSAGE).build(
        context
    )
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_REVEIVE_COMMENT_INIT,
        Gson().toJson(bean)
    )
}

/**
 * System-message list route. It matches the comment list except for the delayed send below.
 */
fun goSystemList(context: Context) {
    val bean = N2FPolicy()
    bean.topicId = null
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    bean.imAllUnReadMsgCount = BaseApplication.getInstance().unImMsgCount
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_SYSTEMMESSAGE)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_SYSTEMMESSAGE).build(
        context
    )
    context.startActivity(intent)

    // Posting on the main Looper lets this run from any thread. The init message is sent 600 ms
    // after startActivity, not immediately, and the bean is serialized at that moment.
    Handler(Looper.getMainLooper()).postDelayed(Runnable {
        FlutterUtil.getIntance().sendMessage(
            FlutterCacheManager.METHOD_SYSTEMMESSAGE_INIT,
            Gson().toJson(bean)
        )
    },600)
}



/*
* 跳转到话题详情
* */
fun goTopicDetailPage(context: Context,topicId:String?) {
    // Opens the topic page on the same ROUTE_TOPIC engine and METHOD_TOPIC_INIT as
    // gotoTopicDetailPage. It differs by having no login check, no intent extras and an added
    // unread count.
    val bean = N2FPolicy()
    bean.topicId = topicId
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    bean.imAllUnReadMsgCount = BaseApplication.getInstance().unImMsgCount
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_TOPIC)
    val intent = FlutterContainerActivity.withCachedEngine(FlutterCacheManager.ROUTE_TOPIC).build(
        context
    )
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_TOPIC_INIT,
        Gson().toJson(bean)
    )
}

/**
 * Forum rules route. The bean carries only user fields and no topicId, and the single-task flag
 * handling matches the detail routes.
 */
fun gotoRulePage(context: Context, id: String?, singleTask: Boolean){
    val bean = N2FPolicy()
    if (BaseApplication.getInstance().user_2 != null) {
        bean.token = BaseApplication.getInstance().token
        bean.userId =
            BaseApplication.getInstance()
                .user_2!!.userId
        bean.userPhoto =
            BaseApplication.getInstance()
                .user_2!!.avatar
        bean.nikename =
            BaseApplication.getInstance()
                .user_2!!.nickname
        bean.username =
            BaseApplication.getInstance()
                .user_2!!.username
    }
    FlutterCacheManager.getInstance().getCacheFlutterEngine(context,FlutterCacheManager.ROUTE_FORUM_SPECIFICATIONS)
    val intent = FlutterContainerActivity.withCachedEngine(
        FlutterCacheManager.ROUTE_FORUM_SPECIFICATIONS
    ).build(context)
    // Only "from" is added. No "pageId" or "id" extra is set for this page.
    intent.putExtra("from", getLastPageId(context))
    if (singleTask) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }
    context.startActivity(intent)
    FlutterUtil.getIntance().sendMessage(
        FlutterCacheManager.METHOD_FORUM_SPECIFICATIONS_INIT,
        Gson().toJson(bean)
    )
}
/**
 * native 跳转flutter info 系(原生)
 */
fun gotoInfoPage(context: Context, id:String) {
    // Builds a one-entry argument map, topicId to id, and hands it to FlutterUtils.start under the
    // "information" key. This route does not use the cached-engine and sendMessage path.
    var map : HashMap<String,Any> = HashMap()
    map["topicId"] = id
    FlutterUtils.start(context,"information",map)
}

/**
 * Gives the extension a distinct JVM name so it does not clash with the top-level
 * gotoInfoPage(Context, String).
 */
@JvmName("gotoInfoPageFrom")
fun Context.gotoInfoPage(id: String) = gotoInfoPage(this, id)

/**
 * user_info 系(原生) 个人中心
 */
fun gotoUserInfoPage(context: Context, tag:String?) {
    // A null tag passes a null map to FlutterUtils.start. A non-null tag passes a map with that
    // tag as its only key mapped to true. For example, tag "edit" gives {"edit": true}.
    var map : HashMap<String,Any>? = null
    if(tag != null){
        map = HashMap()
        map[tag] = true
    }
    FlutterUtils.start(context,"user_info",map)
}

/**
 * Gives the extension a distinct JVM name so it does not clash with the top-level
 * gotoUserInfoPage(Context, String?).
 */
@JvmName("gotoUserInfoPageFrom")
fun Context.gotoUserInfoPage(tag: String?) = gotoUserInfoPage(this, tag)
