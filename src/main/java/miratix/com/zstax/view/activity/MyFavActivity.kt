/*
 * Shows a tabbed pager with one FavFragment per TagBean category and a right-hand title-bar text
 * that toggles an edit mode on the visible page. initV picks between two category lists, depending
 * on login state and on whether the checkUserEPModel response has `isOpen` set. initList then
 * fills `list` and creates `tvR`. After that, initSmart builds `mAdapter` and binds the tabs, and
 * initEventData wires the clicks and page changes. `list`, `mAdapter` and `tvR` are shared by all
 * later calls, so resumeRight, resetState and the click handlers only work after initList has run.
 */
package miratix.com.zstax.view.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.TagBean
import miratix.com.zstax.databinding.ActivityMyFavBinding
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.view.fragment.FavFragment
import miratix.com.zstax.viewmodel.CheckUserEPViewModel
import miratix.com.zstax.widget.CustomViewPager

class MyFavActivity : BaseActivity<ActivityMyFavBinding>() {
    val checkUserEPModel: CheckUserEPViewModel by viewModels()

    /**
     * Assigned only in initList; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tvR: TextView
    var title = ""
    var pos = 0
    var mAdapter: FragmentPagerAdapter? = null
    /**
     * Its order is the tab order and the adapter position order, and each bean's `hasData` decides
     * whether `tvR` is enabled for that page.
     */
    var list: List<TagBean>? = null

    // Kept once found, since initSmart gives the pager a new id
    private val followPager: CustomViewPager by lazy { findViewById<CustomViewPager>(R.id.cvp_follow) }

    override fun initV() {
        hiddenLine()
        setBarTitle("收藏")
        // Logged-out users get no request and the shorter list without the id "11" tab.
        if (!isLogin()) {
            initList(false)
        } else {
            checkUserEPModel.commit()
            // Every emission calls initList again, which rebuilds the adapter, the tabs and the
            // click listeners from scratch.
            checkUserEPModel.liveData.observe(this) {
                if (it?.data != null && it.data!!.isOpen) {
                    initList(true)
                } else {
                    initList(false)
                }
            }
        }
    }

    /**
     * The id "11" bean is added only when the user is logged in and `isBbsPermission` is true,
     * giving 9 tabs instead of 8; it sits at index 5, shifting later tabs by one.
     */
    fun initList(isBbsPermission: Boolean) {
        val beans = TagBean(null, "综合")
        val beans1 = TagBean("1", "资讯")
        val beans2 = TagBean("7", "政策")
        val beans3 = TagBean("3", "课程")
        val beans4 = TagBean("6", "官方答疑")
        val beans5 = TagBean("11", "论坛")
        val beans6 = TagBean("8", "解读")
        val beans7 = TagBean("9", "服务")
        val beans8 = TagBean("10", "税问问答")
        if (isLogin() && isBbsPermission) {
            // Tab order differs from declaration order; index 1 is `beans2` in both lists.
            list = listOf(beans, beans2, beans6, beans8, beans4, beans5, beans1, beans7, beans3)
        } else {
            list = listOf(beans, beans2, beans6, beans8, beans4, beans1, beans7, beans3)
        }
        // `tvR` starts grey and unclickable until resetState or a page change finds `hasData` true
        // for the current page.
        tvR = setRightTv("编辑")
        tvR.setTextColor(resources.getColor(R.color.COLOR_999999))
        tvR.isClickable = false

        initSmart()
        initEventData()
        tvR.isClickable = false
    }

    fun initEventData() {
        tvR.setOnClickListener {
            // `isSelected` doubles as the edit-mode flag; each tap flips it and shows or hides the
            // current page's bottom panel to match.
            if (tvR.isSelected) {
                tvR.isSelected = false
                tvR.text = "编辑"
                getCurrentFragment().showBottom(false)
            } else {
                tvR.isSelected = true
                tvR.text = "取消"
                getCurrentFragment().showBottom(true)
            }
        }
        findViewById<SmartTabLayout>(R.id.stl_follow)
            ?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Leaving a page always ends edit mode on every page, then enables `tvR` only if
                // the new page's bean reports data.
                override fun onPageSelected(position: Int) {
                    setTextStyle(position)
                    // With an empty adapter `size` is -1 and the loop is skipped.
                    val size = mAdapter!!.count - 1
                    tvR.isSelected = false
                    if (size >= 0) {
                        for (i in 0..size) {
                            (mAdapter!!.getItem(i) as FavFragment?)?.showBottom(false)
                        }
                    }
                    tvR.text = "编辑"
                    list?.get(position)?.apply {
                        if (hasData) {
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

    /**
     * The cast is non-null, so this throws if `mAdapter` is null.
     */
    private fun getCurrentFragment(): FavFragment {
        val currentItem = followPager.currentItem
        return mAdapter?.getItem(currentItem) as FavFragment
    }

    private fun initSmart() {
        val fragments = ArrayList<Fragment>()
        // Pages are created by category name and stored at the same index as their bean, so
        // adapter position equals list position.
        for (i in list!!.indices) {
            FavFragment.newInstance(list!![i].name)?.let {
                fragments.add(i, it)
            }
        }
        mAdapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return list!![position].name
                }
            }

        // FragmentPagerAdapter tags its fragments with the container's view id. A fresh id keeps a
        // rebuilt adapter from reattaching pages left under the old id.
        followPager.id = View.generateViewId()
        // Keeping every page alive means the instances returned by getItem are the ones on screen
        // when showBottom is called on them.
        followPager.offscreenPageLimit = list!!.size
        followPager.adapter = mAdapter
        findViewById<SmartTabLayout>(R.id.stl_follow).setViewPager(followPager)
        followPager.currentItem = 0
        setTextStyle(0)
    }
    
    /**
     * Resets every tab to the plain dark style, then makes tab `p` bold blue; tabs that are not
     * TextViews are skipped.
     */
    private fun setTextStyle(p: Int) {
        if (list == null) {
            return
        }
        for (i in 0 until list!!.size) {
            val view = findViewById<SmartTabLayout>(R.id.stl_follow).getTabAt(i) as? TextView
            view?.typeface = Typeface.DEFAULT
            view?.setTextColor(resources.getColor(R.color.COLOR_333333))
            if (i == p) {
                view?.typeface = Typeface.DEFAULT_BOLD
                view?.setTextColor(resources.getColor(R.color.COLOR_178BF7))
            }
        }
    }

    override fun getLayout() = R.layout.activity_my_fav

    override fun initVM() {
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    /**
     * Ends edit mode and hides the bottom panel on every page; `setRightTv` replaces the `tvR`
     * reference.
     */
    fun resumeRight() {
        tvR.isSelected = false
        tvR = setRightTv("编辑")
        val size = mAdapter!!.count - 1
        if (size >= 0) {
            for (i in 0..size) {
                (mAdapter!!.getItem(i) as FavFragment).showBottom(false)
            }
        }
    }

    /**
     * Matches by name, not id. For example, resetState("政策", true) while page 1 is shown sets
     * `hasData` on index 1, then turns `tvR` dark and clickable, because that bean is checked
     * after its own update.
     */
    fun resetState(type: String, hasData: Boolean) {
        list?.forEachIndexed { index, tagBean ->
            if (tagBean.name == type) {
                tagBean.hasData = hasData
            }
            if (followPager.currentItem == index) {
                list?.get(index)?.apply {
                    if (this.hasData) {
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
