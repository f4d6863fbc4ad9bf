/*
 * Hosts a bottom navigation bar and a ViewPager2, and maps each menu item to a fixed page index:
 * home 0, study 1, ask 2, handling 3, me 4. initView wires everything once: it registers
 * badgeListener with the hosting NavigationActivity, sets up the pager through initMain, enlarges
 * the middle item's icon, and installs the selection listener. On a tab change the listener
 * records the page id with both the activity and the base fragment, switches pages without
 * animation, swaps icons and logs an event. Reselecting the current tab instead sends a broadcast
 * or an OrderBean event, held back by Events.antiShake and a shared canPost flag. The me tab needs
 * a user from BaseApplication and opens quick login when there is none.
 */
package miratix.com.zstax

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.aliyun.player.alivcplayerexpand.util.DensityUtil
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlin.math.sqrt

import org.greenrobot.eventbus.EventBus

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.OrderBean
import miratix.com.zstax.ext.initMain
import miratix.com.zstax.thirdpush.HUAWEIHmsMessageService
import miratix.com.zstax.util.BroadcastManager
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.VibrateHelp
import miratix.com.zstax.view.activity.NavigationActivity
import miratix.com.zstax.view.activity.QuickLoginActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel

class MainFragment : BaseTFragment<ImViewModel>() {

    /**
     * Taken from the bar's first child in initView and null until then; the !! below depends on
     * that assignment having run first.
     */
    private var menuView: BottomNavigationMenuView?=null

    override fun layoutId(): Int = R.layout.fragment_main

    override fun initView(savedInstanceState: Bundle?) {
        setPageId_f(LogManager.HOME_PAGE)
        // The cast throws if this fragment sits in any activity other than NavigationActivity, and
        // every later activity call relies on it.
        val activity = context as NavigationActivity
        activity.setOnListener(badgeListener)
        // A Handler is built only when this thread has a Looper. With a null handler, postDelayed
        // is skipped, so canPost would stay false after the first reselect post.
        val looper = Looper.myLooper()
        var handler: Handler?=null
        if(looper!=null){
            handler=Handler(looper)
        }
        // The listener closure captures canPost, so the flag outlives this call and is shared by
        // all reselect branches: a post on one tab also blocks the others until the 2000 ms reset.
        var canPost = true
        // The cast assumes the bar's first child is its BottomNavigationMenuView.
        var childAt:View = requireView().findViewById<BottomNavigationView>(R.id.bnv_view).getChildAt(0) as View
        menuView = childAt as BottomNavigationMenuView
        // With a null tint list the mipmap icons keep their own colors and are not tinted by the
        // menu.
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view).itemIconTintList=null
        // Home starts with the same icon the home branch sets when it is selected; resetIcon later
        // swaps it back to homeicon.
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view).menu.findItem(R.id.homeFragment).setIcon(R.mipmap.homeicons)

        val mainViewpager = requireView().findViewById<ViewPager2>(R.id.mainViewpager)
        mainViewpager.initMain(this)

        // Must run after menuView is assigned; only the item at index 2 is changed.
        adjustNavigationIcoSize(menuView!!)
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view) .setOnNavigationItemSelectedListener { item: MenuItem ->
            VibrateHelp.vSimple(menuView?.context, 60)
            when (item.itemId) {
                R.id.homeFragment -> {
                    activity.setKid(LogManager.HOME_PAGE)
                    setPageId_f(LogManager.HOME_PAGE)
                    // When home is reselected, the OrderBean main event is posted on every tap
                    // without any debounce, unlike the broadcast below.
                    if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 0) {
                        EventBus.getDefault().post(OrderBean(OrderBean.Order.main))
                    }
                    if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 0) {
                        // The broadcast goes out only if antiShake(1000) returns false and canPost
                        // is true. After sending, canPost stays false until the handler resets it
                        // 2000 ms later, so a second reselect 1.5 s after the first sends nothing.
                        if (!Events.antiShake(1000)) {
                            if (canPost) {
                                BroadcastManager.getInstance(BaseApplication.context).sendBroadcast("EVENT_DOUBLE_CLICK", "main")
                                canPost=false
                                handler?.postDelayed({ canPost=true },2000)
                            }
                        }
                    }else{
                        // Coming from another page jumps without smooth scrolling and logs
                        // HOME_EVENT; no broadcast is sent in this case.
                        requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(0, false)
                        setEvent(LogManager.HOME_EVENT, "", "")
                    }
                    // resetIcon has to run before item.setIcon, or the selected icon would be
                    // overwritten by the plain one.
                    resetIcon()
                    // The argument differs by tab: true for home, false for study, ask and
                    // handling, and null for me.
                    activity.resetNewsIcon(true)
                    item.setIcon(R.mipmap.homeicons)
                    activity.resetTaxIcon(false)
                    true
                }
                R.id.taxStudyFragment -> {
                    activity.setKid(LogManager.TAX_LEARNING_PAGE)
                    setPageId_f(LogManager.TAX_LEARNING_PAGE)
                    // Reselecting study sends the same EVENT_DOUBLE_CLICK broadcast with "main" as
                    // home does, behind the same gates.
                    if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 1) {
                        if (!Events.antiShake(1000)) {
                            if (canPost) {
                                BroadcastManager.getInstance(BaseApplication.context).sendBroadcast("EVENT_DOUBLE_CLICK", "main")
                                canPost=false
                                handler?.postDelayed({ canPost=true },2000)
                            }
                        }
                    } else {
                        requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(1, false)
                        setEvent(LogManager.TAX_LEARNING_EVENT, "", "")
                    }
                    activity.resetNewsIcon(false)

                    resetIcon()
                    item.setIcon(R.mipmap.studyicons)
                    activity.resetTaxIcon(false)
                    true
                }
                // Unlike home and study, ask and handling call setCurrentItem and log their event
                // even when their page is already showing. The ask item's own icon is never set;
                // resetTaxIcon(true) is its only icon call.
                R.id. taxAskFragment -> {
                    activity.setKid(LogManager.TAX_ASK_PAGE)
                    setPageId_f(LogManager.TAX_ASK_PAGE)
                    if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 2) {
                        if (!Events.antiShake(1000)) {
                            if (canPost) {
                                // Reselecting ask posts an OrderBean ask event instead of a
                                // broadcast, held back by the same antiShake and canPost gates.
                                EventBus.getDefault().post(OrderBean(OrderBean.Order.ask))
                                canPost=false
                                handler?.postDelayed({ canPost=true },2000)
                            }
                        }
                    }
                    activity.resetNewsIcon(false)
                    resetIcon()
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(2, false)
                    setEvent(LogManager.TAX_ASK_EVENT, "", "")
                    activity.resetTaxIcon(true)
                    true
                }
                R.id. taxHandlingFragment -> {
                    activity.setKid(LogManager.TAX_HANDLING_PAGE)
                    setPageId_f(LogManager.TAX_HANDLING_PAGE)
                    if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 3) {
                        if (!Events.antiShake(1000)) {
                            if (canPost) {
                                // Reselecting handling posts an OrderBean handling event under the
                                // same gates as the other tabs.
                                EventBus.getDefault().post(OrderBean(OrderBean.Order.handling))
                                canPost=false
                                handler?.postDelayed({ canPost=true },2000)
                            }
                        }
                    }
                    resetIcon()
                    activity.resetNewsIcon(false)
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(3, false)
                    setEvent(LogManager.TAX_HANDLING_EVENT, "", "")
                    item.setIcon(R.mipmap.handlingicons)
                    activity.resetTaxIcon(false)
                    true
                }
                R.id. meFragment -> {
                    activity.setKid(LogManager.ME_PAGE)
                    setPageId_f(LogManager.ME_PAGE)
                    // With no user, quick login opens and returning false leaves the previous item
                    // selected, so the pager stays where it is.
                    if (BaseApplication.instance.getUser_2() == null) {
                        quickStart(QuickLoginActivity::class.java)
                        return@setOnNavigationItemSelectedListener false
                    }
                    // Reselecting me returns right after recording the page id, with no icon
                    // change or event.
                    if (requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem == 4) {
                        return@setOnNavigationItemSelectedListener true
                    }
                    resetIcon()
                    activity.resetNewsIcon(null)
                    requireView().findViewById<ViewPager2>(R.id.mainViewpager).setCurrentItem(4, false)
                    item.setIcon(R.mipmap.mineicons)
                    activity.resetTaxIcon(false)
                    setEvent(LogManager.ME_EVENT, "", "")
                    true
                }
                else -> false
            }
        }
    }


    /**
     * Sets plain icons for home, study, handling and me. The ask item is never touched here, so
     * whatever icon it has stays.
     */
    fun resetIcon() {
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view).menu.findItem(R.id.homeFragment).setIcon(R.mipmap.homeicon)
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view).menu.findItem(R.id.taxStudyFragment).setIcon(R.mipmap.studyicon)
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view).menu.findItem(R.id.taxHandlingFragment).setIcon(R.mipmap.handlingicon)
        requireView().findViewById<BottomNavigationView>(R.id.bnv_view).menu.findItem(R.id.meFragment).setIcon(R.mipmap.mineicon)
    }

    /**
     * Gives the index-2 icon a 60 dp square size and 95 px of bottom padding. The size is
     * converted by density but the padding is raw pixels; at density 3.0 that is 180 px square.
     */
    private fun adjustNavigationIcoSize(menuView: BottomNavigationMenuView) {
        for (i in 0 until menuView.childCount) {
            if (i == 2) {
                val view = menuView.getChildAt(i)
                val icon: View = view.findViewById(R.id.icon)
                var layoutParams = icon.layoutParams
                layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics).toInt()
                layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, resources.displayMetrics).toInt()
                icon.setPadding(0, 0, 0, 95)
                icon.layoutParams = layoutParams
            }
        }
    }
    /**
     * Looks through menuView's declared fields by name for mTabContainer and, if found, resizes
     * every tab. The title text size is sqrt(2) * (36 - imgLen - space) dp, and the icon becomes
     * an imgLen dp centered square. For example, imgLen 24 and space 4 give about 11.3 dp. Only
     * IllegalAccessException is caught, and it is printed.
     */
    private fun setBottomNavigationItem(space : Int,  imgLen : Int, menuView : BottomNavigationMenuView) {
        val declaredFields = menuView.javaClass.declaredFields
        for (field in declaredFields) {
            field.isAccessible = true
            if (field.name == "mTabContainer") {
                try {
                    //获取到里面的item
                    val mTabContainer = field[menuView] as LinearLayout
                    val childCount = mTabContainer.childCount
                    for (j in 0 until childCount) {
                        val tab = mTabContainer.getChildAt(j)
                        //改变item宽高
                        val title = tab.findViewById<TextView>(R.id.title)
                        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (sqrt(2.0) * (36f - imgLen - space)).toFloat())
                        val icon = tab.findViewById<View>(R.id.icon)
                        var params= FrameLayout.LayoutParams(DensityUtil.dip2px(context, imgLen.toFloat()), DensityUtil.dip2px(context,imgLen.toFloat()))
                        params.gravity=Gravity.CENTER
                        icon.setLayoutParams(params)
                    }
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }



    /**
     * Registered with NavigationActivity in initView; passes each count to
     * HUAWEIHmsMessageService.updateBadge together with the fragment's current context.
     */
    var badgeListener: NavigationActivity.onListener = object : NavigationActivity.onListener {
        override fun onListener(count: Int) {
            HUAWEIHmsMessageService.updateBadge(context, count)
        }
    }

}
