/*
 * Hosts two DownloadFragment pages, one per TagBean tab, in a ViewPager linked to a
 * SmartTabLayout, with a right-hand title button that toggles an edit mode. The button calls
 * showBottom on the current fragment, and changing page leaves edit mode on every fragment.
 * Whether the button is dark and clickable follows the hasData flag of the current tab's TagBean,
 * which the public resetState updates by tab name. initSmart runs in initV, so the adapter exists
 * before the listeners set in initEvent use it.
 */
package miratix.com.zstax.view.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.TagBean
import miratix.com.zstax.databinding.ActivityMyHisBinding
import miratix.com.zstax.view.fragment.DownloadFragment
import miratix.com.zstax.widget.CustomViewPager

//我的下载
class MyDownloadActivity : BaseActivity<ActivityMyHisBinding>() {

    /**
     * Tab entries; each name becomes both a fragment argument and a page title, and hasData
     * decides whether the right button is enabled.
     */
    var list: List<TagBean>? = null
    var mAdapter: FragmentPagerAdapter? = null
    var title: String = ""
    var pos: Int = 0
    lateinit var tvR: TextView

    // Kept once found, since initSmart gives the pager a new id
    private val followPager: CustomViewPager by lazy { findViewById<CustomViewPager>(R.id.cvp_follow) }

    override fun getLayout(): Int = R.layout.activity_my_his

    override fun initVM() {

    }

    override fun initV() {
        hiddenLine()
        list = listOf(TagBean("1", "已下载"), TagBean("2", "下载中"))

        setBarTitle("下载")
        // The button starts grey and not clickable until a tab reports data.
        tvR = setRightTv("编辑")
        tvR.setTextColor(resources.getColor(R.color.COLOR_999999))
        tvR.isClickable = false

        findViewById<SmartTabLayout>(R.id.stl_follow).setDistributeEvenly(true)
        initSmart()
    }

    override fun initEvent() {
        // isSelected records edit mode: selected means the button reads 取消 and the current
        // fragment shows its bottom view.
        tvR.setOnClickListener {
            if (tvR.isSelected) {
                tvR.isSelected = false
                tvR.text = "编辑"
                getCurrentFragment()?.showBottom(false)
            } else {
                tvR.isSelected = true
                tvR.text = "取消"
                getCurrentFragment()?.showBottom(true)
            }
        }
        // Set after setOnClickListener because that call makes a view clickable; this restores the
        // rule that only a tab with data enables the button. getOrNull yields null for an index
        // outside the list, which leaves it false.
        tvR.isClickable = list?.getOrNull(followPager.currentItem)?.hasData == true
        findViewById<SmartTabLayout>(R.id.stl_follow)?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                setTextStyle(p0)
                // Leaving a page ends edit mode on all fragments, not only the one left, so count
                // is the last index.
                val count = mAdapter!!.getCount() - 1
                tvR?.isSelected = false
                for (i in 0..count)
                    (mAdapter!!.getItem(i) as DownloadFragment?)?.showBottom(false)
                tvR.text = "编辑"

                // Example: selecting index 1 whose hasData is false turns the button grey (999999)
                // and unclickable.
                list?.get(p0)?.let {
                    if (it.hasData) {
                        tvR.setTextColor(resources.getColor(R.color.COLOR_333333))
                        tvR.isClickable = true
                    } else {
                        tvR.setTextColor(resources.getColor(R.color.COLOR_999999))
                        tvR.isClickable = false
                    }
                }
            }

        })
    }

    override fun initObserver() {
    }

    override fun initData() {

    }

    /**
     * Looks the fragment up through the adapter by the pager's current index.
     */
    private fun getCurrentFragment(): DownloadFragment? {
        val currentItem = followPager.currentItem
        val fragment = mAdapter?.getItem(currentItem)
        return fragment as DownloadFragment
    }

    private fun initSmart() {
        val fragments: MutableList<Fragment> = ArrayList()
        // Fragments are created in tab order, each from its tab's name, so index x in fragments
        // matches list[x].
        for (x in 0..list!!.size - 1) {
            val res = list!![x].name
            DownloadFragment.newInstance(res)?.let { it1 -> fragments.add(x, it1) }
        }

        val fragmentManager = supportFragmentManager
        // With this behavior only the visible fragment reaches the resumed state; the others stay
        // started.
        mAdapter = object : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return list!![position].name
            }
        }
        // FragmentPagerAdapter tags its fragments with the container id. A new generated id keeps
        // fragments saved under the old id from being reattached.
        followPager.id = View.generateViewId()

        followPager.offscreenPageLimit = list!!.size//预加载所有page
        followPager.adapter = mAdapter

        findViewById<SmartTabLayout>(R.id.stl_follow).setViewPager(followPager)

        followPager.currentItem = 0
        setTextStyle(0)
    }

    /**
     * Resets every tab to normal weight and 333333, then makes tab p bold and 178BF7; tabs that
     * aren't TextViews are skipped by the safe cast.
     */
    private fun setTextStyle(p: Int) {
        if (list != null)
            for (x in 0..list!!.size - 1) {
                val view = findViewById<SmartTabLayout>(R.id.stl_follow).getTabAt(x) as? TextView
                view?.typeface = Typeface.DEFAULT
                view?.setTextColor(resources.getColor(R.color.COLOR_333333))

                if (x == p) {
                    view?.typeface = Typeface.DEFAULT_BOLD
                    view?.setTextColor(resources.getColor(R.color.COLOR_178BF7))
                }
            }
    }

    /**
     * Puts the right button back to an unselected 编辑 and hides the bottom view of every fragment;
     * mAdapter must already be set by initSmart.
     */
    fun resumeRight() {
        tvR = setRightTv("编辑")
        tvR.isSelected = false
        val count = mAdapter!!.getCount() - 1
        for (i in 0..count)
            (mAdapter!!.getItem(i) as DownloadFragment).showBottom(false)
    }


    /**
     * Sets hasData on the entry whose name equals type, then recolors the button from the current
     * page's entry only. Example: resetState("已下载", true) while page 0 is shown makes the button
     * dark (333333) and clickable. The same call while page 1 is shown changes only the stored
     * flag, and the button keeps following page 1's own flag.
     */
    fun resetState(type: String, hasData: Boolean) {
        list?.let {
            for (x in 0..it.size - 1) {
                if (it.get(x).name == type)
                    list!![x].hasData = hasData
                if (followPager.currentItem == x)
                    list?.get(x)?.let {
                        if (it.hasData) {
                            tvR.setTextColor(resources.getColor(R.color.COLOR_333333))
                            tvR.isClickable = true
                        } else {
                            tvR.setTextColor(resources.getColor(R.color.COLOR_999999))
                            tvR.isClickable = false
                        }
                    }
            }
        }

    }

}
