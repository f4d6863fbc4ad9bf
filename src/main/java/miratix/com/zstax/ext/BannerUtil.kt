/*
 * Turns a tap on a banner item into navigation. Each entry point reads the tapped item by index
 * and chooses between opening a web page and opening an in-app detail screen. It then starts the
 * matching activity with extras such as id, type and the calling page id. The two
 * resouseBannerClick overloads handle the Resouse model: the fragment one also records analytics
 * and supports more content keywords, and the Context one does not. oldBannerClick handles the
 * older Banner model, which is keyed by integer codes. Most course launches use one UserPermission
 * pattern: consume() sets canPlay, and then reduce() is called.
 */
package miratix.com.zstax.ext

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.Banner
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.util.UserPermission
import miratix.com.zstax.view.activity.LiveBroadcastDetailActivity
import miratix.com.zstax.view.activity.NewCourseDetailActivity
import miratix.com.zstax.view.activity.NewExpertActivityDetail
import miratix.com.zstax.view.activity.WebViewActivity
import miratix.com.zstax.viewmodel.TaxAskServiceViewModel

/**
 * Handles a tap on the Resouse at pos from a BaseTFragment. jumpType 1 treats jumpUrl as a web
 * address. jumpType 2 treats jumpUrl as a content keyword and param as the target id. Any other
 * jumpType only records the page analytics. Any exception is caught and logged, and the tap then
 * does nothing; this includes an out-of-range pos, a fragment that is not a BaseTFragment, and a
 * fragment with no context.
 */
fun resouseBannerClick(
    myBanner: List<Resouse>,
    fragment: Fragment,
    pageId_f: String,
    pos:Int
){
    try {
        val context: Context = (fragment as BaseTFragment<*>).context!!
        val intent = Intent()
        // This label is only used as the web page title in the jumpType 1 branch. Each known
        // keyword maps to its own label. Any other value, such as a full web address, gets the
        // fallback label.
        val banerType: String =

            when(myBanner[pos].jumpUrl){
                "Info"->"资讯"
                "Course"->"课程"
                "Expert"->"专家"
                "Live"->"直播"
                "Law"->"政策"
                "Ask"->"答疑"
                "Service"->"服务"
                else ->"其他"
            }
        /**
         * 轮播图点击事件埋点
         */
        if (pageId_f == LogManager.HOME_PAGE){//首页
            // The home page records jumpUrl, which is the keyword or address, while the two tax
            // pages below record the item id. Any other page id records nothing here.
            fragment.setEvent(LogManager.HOME_EVENT_BANNER_CLICK, myBanner[pos].jumpUrl.toString(), "")
        }else if (pageId_f == LogManager.TAX_ASK_PAGE){//涉税问答
            fragment.setEvent(LogManager.TAX_ASK_EVENT_BANNER_CLICK, myBanner[pos].id.toString(), "")
        }else if (pageId_f == LogManager.TAX_HANDLING_PAGE){//我要办税
            fragment.setEvent(LogManager.TAX_HANDLING_EVENT_BANNER_CLICK, myBanner[pos].id.toString(), "")
        }
        when(myBanner[pos].jumpType){
            1 ->{
                val intent = Intent(context, WebViewActivity::class.java)
                // A null address ends the function without opening anything.
                val i = myBanner[pos].jumpUrl ?: return
                intent.putExtra("PARAM_WEB_URL", i)
                // An address containing either marker string sets the show-title flag to false.
                // Every other address sets it to true.
                if (i.contains("zstaxProduct")||i.contains("searchIndexAPP")){
                    intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE",false)
                }else{
                    intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE",true)
                }
                intent.putExtra("PARAM_TITLE", banerType)
                context.startActivity(intent)
            }
            // In-app target: jumpUrl picks the screen and param carries its id. A keyword with no
            // matching branch falls through without navigating.
            2 ->{
                when(myBanner[pos].jumpUrl){
                    "Info" -> {
                        // An empty or null param skips this branch entirely, so no event is logged
                        // and nothing opens.
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            fragment.setEvent("indexInfo_clickTopInfo", pushWhy, "info")
                            gotoInfoPage(context, pushWhy)
                        }
                    }
                    "Interpret"->{
                        // Interpret, Law, Ask and Service pass param straight through, even when
                        // it is null or empty, and always with the flag false.
                        gotoInterpretDatailPage(context,myBanner[pos].param,false)
                    }
                    "Course" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            fragment.setEvent("indexCourse_clickTopCourse", pushWhy, "course")
                            // Course and BigCourse open the same detail activity and differ only
                            // in the type extra: 2 here and 1 for BigCourse.
                            intent.setClass(context, NewCourseDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("type", 2)
                            intent.putExtra("from", pageId_f)
                            // consume() is queried before reduce() runs. reduce() is then called
                            // whether canPlay ends up true or false.
                            if (!UserPermission.instance.consume()) {
                                intent.putExtra("canPlay", false)
                            } else {
                                intent.putExtra("canPlay", true)
                            }
                            UserPermission.instance.reduce()
                            context.startActivity(intent)
                        }
                    }
                    "BigCourse" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            fragment.setEvent("indexCourse_clickTopCourse", pushWhy, "course")
                            intent.setClass(context, NewCourseDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("type", 1)
                            intent.putExtra("from", pageId_f)
                            if (!UserPermission.instance.consume()) {
                                intent.putExtra("canPlay", false)
                            } else {
                                intent.putExtra("canPlay", true)
                            }
                            UserPermission.instance.reduce()
                            context.startActivity(intent)
                        }
                    }
                    "Expert" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            fragment.setEvent("indexExpert_clickTopExpert", pushWhy, "Expert")
                            intent.setClass(context, NewExpertActivityDetail::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("from", pageId_f)
                            context.startActivity(intent)
                        }
                    }
                    "Live" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            fragment.setEvent("indexLive_clickTopLive", pushWhy, "live")
                            intent.setClass(context, LiveBroadcastDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("from", pageId_f)
                            context.startActivity(intent)
                        }
                    }
                    "Consulting"->{
                        // Continues only when loginContinueOrJump returns true; otherwise nothing
                        // more happens for this tap.
                        if (loginContinueOrJump(context)){
                            val model=TaxAskServiceViewModel()
                            // Creates a fresh view model for each tap and submits the user's
                            // mobile with the shuiwen key. If user_2 or its mobile is null,
                            // mobile!! throws, and the outer catch logs it.
                            model.commit(BaseApplication.instance.user_2?.mobile!!,"shuiwen")
                            model.let {
                                // The result arrives later through liveData, observed with the
                                // fragment as lifecycle owner. Code 500 opens the shuiwen service
                                // detail page, and code 200 with non-null data opens the tax
                                // service chat. Any other code, or null data, does nothing. This
                                // callback runs after the surrounding try block has finished.
                                model.liveData.observe(fragment){
                                    it?.let {
                                        if(it.code==500){
                                            gotoServiceDetailPage(context,"shuiwen", false)
                                        } else if (it.code == 200) {
                                            val r = it.data ?: return@let
                                            gotoTaxServiceChat(r)
                                        }
                                    }
                                }
                            }

                        }

                    }
                    "Law"->{
                        gotoLawDetailPage(context,myBanner[pos].param,false)
                    }
                    "Ask"->{
                        gotoOfficialQaDetailPage(context,myBanner[pos].param,false)
                    }
                    "Service"->{
                        gotoServiceDetailPage(context,myBanner[pos].param,false)
                    }
                    "Special"->{

                    }
                }
            }
        }
    }catch (e:Exception){
        // Only the exception message is logged under this tag; nothing is shown to the user.
        Log.e("bannerError = ",e.message.toString())
    }
}
/**
 * Context-only variant of the same dispatch, with no analytics events. In jumpType 2 only Course,
 * BigCourse and Live navigate, and every other keyword does nothing. Exceptions, including an
 * out-of-range pos, are caught and logged the same way.
 */
fun resouseBannerClick(
    myBanner: List<Resouse>,
    context: Context,
    pageId_f: String,
    pos:Int
){
    try {
        val intent = Intent()
        val banerType: String =
            when(myBanner[pos].jumpUrl){
                "Info"->"资讯"
                "Course"->"课程"
                "Expert"->"专家"
                "Live"->"直播"
                "Law"->"政策"
                "Ask"->"答疑"
                "Service"->"服务"
                else ->"其他"
            }
        when(myBanner[pos].jumpType){
            1 ->{
                val intent = Intent(context, WebViewActivity::class.java)
                val i = myBanner[pos].jumpUrl ?: return
                intent.putExtra("PARAM_WEB_URL", i)
                if (i.contains("zstaxProduct")||i.contains("searchIndexAPP")){
                    intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE",false)
                }else{
                    intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE",true)
                }

                intent.putExtra("PARAM_TITLE", banerType)
                context.startActivity(intent)
            }
            2 ->{
                when(myBanner[pos].jumpUrl){
                    "Course" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            intent.setClass(context, NewCourseDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("type", 2)
                            intent.putExtra("from", pageId_f)
                            // As in the fragment variant, canPlay comes from consume(), and
                            // reduce() follows regardless before the activity starts.
                            if (!UserPermission.instance.consume()) {
                                intent.putExtra("canPlay", false)
                            } else {
                                intent.putExtra("canPlay", true)
                            }
                            UserPermission.instance.reduce()
                            context.startActivity(intent)
                        }
                    }
                    "BigCourse" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            intent.setClass(context, NewCourseDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("type", 1)
                            intent.putExtra("from", pageId_f)
                            if (!UserPermission.instance.consume()) {
                                intent.putExtra("canPlay", false)
                            } else {
                                intent.putExtra("canPlay", true)
                            }
                            UserPermission.instance.reduce()
                            context.startActivity(intent)
                        }
                    }
                    "Live" -> {
                        if (!TextUtils.isEmpty(myBanner[pos].param)) {
                            val pushWhy = myBanner[pos].param ?: return
                            intent.setClass(context, LiveBroadcastDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("from", pageId_f)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }catch (e:Exception){
        Log.e("bannerError = ",e.message.toString())
    }
}
/**
 * Dispatch for the older Banner model, keyed by integer codes. linkType 2 opens link as a web
 * page, and linkType 1 opens an in-app screen chosen by contentType, with param as the id. There
 * is no try/catch here. A bad index, a fragment that is not a BaseTFragment, or a missing context
 * throws to the caller.
 */
fun oldBannerClick(myBanner: List<Banner>, fragment: Fragment,pageId_f:String,it1: Int){
    var context: Context = (fragment as BaseTFragment<*>).context!!
    var intent = Intent()
    // Codes 1 to 7 map to labels that are only used as the web page title. Codes outside that
    // range get the fallback label.
    var banerType: String =
        when(myBanner[it1].contentType){
            1->"资讯"
            2->"直播"
            3->"课程"
            4->"专家"
            5->"所得税"
            6->"增值税"
            7->"独家"
            else ->"其他"
        }
        // The codes run opposite to jumpType in the Resouse model: here 2 is the web link and 1 is
        // in-app. Any other linkType does nothing.
        when(myBanner[it1].linkType){
            2 ->{
                var intent = Intent(context, WebViewActivity::class.java)
                var i = myBanner[it1].link ?: return
                intent.putExtra("PARAM_WEB_URL", i)
                if (i.contains("zstaxProduct")||i.contains("searchIndexAPP")){
                    intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE",false)
                }else{
                    intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE",true)
                }
                intent.putExtra("PARAM_TITLE", banerType)
                context.startActivity(intent)
            }
            // contentType 6, and any code without a branch, does nothing here, even though 6 has a
            // title label above.
            1 ->{
                when(myBanner[it1].contentType){
                    1 -> {
                        if (!TextUtils.isEmpty(myBanner[it1].param)) {
                            val pushWhy = myBanner[it1].param ?: return
                            fragment.setEvent("indexInfo_clickTopInfo", pushWhy, "info")
                            gotoInfoPage(context, pushWhy)
                        }
                    }
                    // Code 3 opens course detail with type 1 and goes through the consume/reduce
                    // permission step. Code 5 below uses type 2, sets no canPlay extra and never
                    // calls reduce().
                    3 -> {
                        if (!TextUtils.isEmpty(myBanner[it1].param)) {
                            val pushWhy = myBanner[it1].param ?: return
                            fragment.setEvent("indexCourse_clickTopCourse", pushWhy, "course")
                            intent.setClass(context, NewCourseDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("type", 1)
                            intent.putExtra("from", pageId_f)
                            if (!UserPermission.instance.consume()) {
                                intent.putExtra("canPlay", false)
                            } else {
                                intent.putExtra("canPlay", true)
                            }
                            UserPermission.instance.reduce()
                            context.startActivity(intent)
                        }
                    }
                    5 -> {
                        if (!TextUtils.isEmpty(myBanner[it1].param)) {
                            val pushWhy = myBanner[it1].param ?: return
                            fragment.setEvent("indexCourse_clickTopCourse", pushWhy, "course")
                            intent.setClass(context, NewCourseDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("type", 2)
                            intent.putExtra("from", pageId_f)
                            context.startActivity(intent)
                        }
                    }
                    4 -> {
                        if (!TextUtils.isEmpty(myBanner[it1].param)) {
                            val pushWhy = myBanner[it1].param ?: return
                            fragment.setEvent("indexExpert_clickTopExpert", pushWhy, "Expert")
                            intent.setClass(context, NewExpertActivityDetail::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("from", pageId_f)
                            context.startActivity(intent)
                        }
                    }
                    2 -> {
                        if (!TextUtils.isEmpty(myBanner[it1].param)) {
                            val pushWhy = myBanner[it1].param ?: return
                            fragment.setEvent("indexLive_clickTopLive", pushWhy, "live")
                            intent.setClass(context, LiveBroadcastDetailActivity::class.java)
                            intent.putExtra("id", pushWhy)
                            intent.putExtra("from", pageId_f)
                            context.startActivity(intent)
                        }
                    }
                    // Code 7 logs the same event as code 1 and opens the same info page.
                    7 -> {
                        if (!TextUtils.isEmpty(myBanner[it1].param)) {
                            val pushWhy = myBanner[it1].param ?: return
                            fragment.setEvent("indexInfo_clickTopInfo", pushWhy, "info")
                            gotoInfoPage(context, pushWhy)
                        }
                    }
                }
            }
        }
}
