/*
 * Extension helpers for setting up list and paging views: RecyclerView setup, two ViewPager2
 * fragment adapters, a show/hide helper for list rows, HTML text conversion, and binding a
 * MagicIndicator tab strip to a ViewPager2. bindViewPager2 gives the tab strip its adapter and
 * then forwards every ViewPager2 page event to the indicator, so the indicator follows both swipes
 * and tab clicks. The RecyclerView and ViewPager2 setup functions return their receiver, so calls
 * can be chained.
 */
package miratix.com.zstax.ext

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.ClassifyResponse
import miratix.com.zstax.view.fragment.MeFragment
import miratix.com.zstax.view.fragment.NewHomeFragment
import miratix.com.zstax.view.fragment.TaxAskFragment
import miratix.com.zstax.view.fragment.TaxHandlingFragment
import miratix.com.zstax.view.fragment.TaxStudyFragment
import miratix.com.zstax.widget.ScaleTransitionPagerTitleView

/**
 * Sets the layout manager, adapter and nested scrolling in one call. setHasFixedSize(true) tells
 * RecyclerView that content changes do not change the list's own size, so it can skip re-measuring
 * itself; isScroll false turns nested scrolling off.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    this.isNestedScrollingEnabled = isScroll
    return this
}

/**
 * Builds the five-page main pager. Swiping is disabled, so pages change only when currentItem is
 * set in code. An offscreenPageLimit of 5 keeps all five pages alive once they are created.
 */
fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    this.isUserInputEnabled = false
    this.offscreenPageLimit = 5
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 5
        }

        // Positions 0 to 4 map to fixed fragments and anything else falls back to the home
        // fragment. The count of 5 in getItemCount must stay in step with these branches.
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> NewHomeFragment()
                1 -> TaxStudyFragment()
                2 -> TaxAskFragment()
                3 -> TaxHandlingFragment()
                4 -> MeFragment()
                else -> NewHomeFragment()
            }
        }
    }
    return this
}


/**
 * Pages over a list the caller owns: the count follows fragments.size, and createFragment returns
 * the stored instance at that position rather than building a new one. Passing isUserInputEnabled
 * false blocks swiping.
 */
fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    this.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
    return this
}

/**
 * Shows or hides a RecyclerView row. Hiding sets both width and height to 0 as well as GONE, so
 * the row takes no space; showing restores full width and content height. A new LayoutParams
 * replaces the view's existing one, so margins set earlier on itemView are not kept.
 */
fun setVisibility(isVisible: Boolean, itemView: View) {
    val params = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT,
        RecyclerView.LayoutParams.WRAP_CONTENT
    )
    if (isVisible) {
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT
        params.width = RecyclerView.LayoutParams.MATCH_PARENT
        itemView.visibility = View.VISIBLE
    } else {
        params.height = 0
        params.width = 0
        itemView.visibility = View.GONE
    }
    itemView.layoutParams = params
}

/**
 * The text with its HTML markup applied, e.g. "<b>x</b>" shows x in bold.
 */
fun String.toHtml(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)


/**
 * Titles come from the mDataList names when that list is non-empty, otherwise from mStringList,
 * and each one is parsed as HTML. action receives the index both when the page changes and when
 * the tab that is already current is clicked.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mDataList: ArrayList<ClassifyResponse> = ArrayList(),
    mStringList: ArrayList<String> = ArrayList(),
    action: (index: Int) -> Unit = {},
) {
    val commonNavigator = CommonNavigator(BaseApplication.context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // E.g. 3 categories and 5 strings give 3 tabs; with no categories, the 5 strings give
            // 5 tabs.
            return if (mDataList.size != 0) mDataList.size else mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val scaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(BaseApplication.context!!)
            scaleTransitionPagerTitleView.text = if (mDataList.size != 0) mDataList[index].name.toHtml() else mStringList[index].toHtml()
            scaleTransitionPagerTitleView.textSize = 17f
            // Normal and selected colors are both black, so the text color does not mark the
            // selected tab; the line indicator does.
            scaleTransitionPagerTitleView.normalColor = Color.BLACK
            scaleTransitionPagerTitleView.selectedColor = Color.BLACK
            scaleTransitionPagerTitleView.setOnClickListener {
                // Changing currentItem also fires onPageSelected below, which calls action.
                // If index is already the current page, no page event fires, so action runs here.
                if (viewPager.currentItem == index) {
                    action.invoke(index)
                } else {
                    viewPager.currentItem = index
                }
            }
            return scaleTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed 30dp lineWidth instead of the title's
            // width. dip2px turns each dp length into pixels for the screen density.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(BaseApplication.context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(BaseApplication.context, 30.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(BaseApplication.context, 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(BaseApplication.context!!.resources.getColor(R.color.COLOR_3ACC82))
            return indicator
        }
    }
    this.navigator = commonNavigator
    // The navigator does not watch the ViewPager2 on its own, so each page callback is passed on
    // to the MagicIndicator so it moves while swiping and on selection.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // Runs after the indicator has been updated, for swipes and for tab clicks that change
            // the page.
            action.invoke(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }
    })
}
