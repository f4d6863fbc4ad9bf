/*
 * Shows browsing history as a tab strip over a pager of HisFragment pages, one page per TagBean
 * category, plus a right-hand title text that toggles an edit mode in the visible page. initV
 * decides from login state and the CheckUserEPViewModel result whether the forum tab is included.
 * initList then builds the tag list and calls initSmart and initEventData in that order. The tag
 * list is shared state: each entry's hasData flag, set through resetState, decides whether the
 * toggle is enabled for the selected tab. Page changes and resumeRight leave edit mode by calling
 * showBottom(false) on every page.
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
import java.util.Random
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.CheckUserBody
import miratix.com.zstax.bean.TagBean
import miratix.com.zstax.databinding.ActivityMyHisBinding
import miratix.com.zstax.ext.isLogin
import miratix.com.zstax.view.fragment.HisFragment
import miratix.com.zstax.viewmodel.CheckUserEPViewModel
import miratix.com.zstax.widget.CustomViewPager

class MyHisActivity : BaseActivity<ActivityMyHisBinding>() {
    var title: String = ""
    var mAdapter: FragmentPagerAdapter? = null
    var pos = 0
    lateinit var tvR:TextView
    /**
     * Tab categories in pager order; index i here matches page i of mAdapter, which resetState and
     * onPageSelected rely on.
     */
    var list: List<TagBean>? = null
    val checkUserEPModel: CheckUserEPViewModel by viewModels()

    // Kept once found, since initSmart gives the pager a new id
    private val followPager: CustomViewPager by lazy { findViewById<CustomViewPager>(R.id.cvp_follow) }


    override fun initV() {
        hiddenLine()
        setBarTitle("历史浏览")
        // Logged-out users skip the check and get the list without the forum tab. Otherwise the
        // tabs are built only once the observed result arrives, and a null result or a body whose
        // isOpen is false also leaves that tab out.
        if (!isLogin()) {
            initList(false)
        } else {
            checkUserEPModel.commit();checkUserEPModel.liveData.observe(this) { result ->
            result?.apply {
                val body = data as CheckUserBody?
                if (body != null && body.isOpen) {
                    initList(true)
                } else {
                    initList(false)
                }
            } ?: run {
                initList(false)
            }

        }
        }

    }
    fun initList(isBbsPermission:Boolean) {
        val bean = TagBean(null, "综合")
        val bean1 = TagBean("1", "资讯")
        val bean5 = TagBean("7", "政策")
        val bean2 = TagBean("2", "直播")
        val bean3 = TagBean("3", "课程")
        val bean6 = TagBean("6", "官方答疑")
        val editorbox = TagBean("11", "论坛")
        val neibu = TagBean("8", "解读")
        val  service = TagBean("9", "服务")
        val  shuiwen = TagBean("10", "税问问答")
        // The permitted list has ten entries with the forum tab sixth; without permission it has
        // nine, and every later tab shifts left one index.
        list = if (isLogin() && isBbsPermission) {
            listOf(bean,bean5,neibu,shuiwen,bean6,editorbox,bean1,service,bean2,bean3)
        } else {
            listOf(bean,bean5,neibu,shuiwen,bean6,bean1,service,bean2,bean3)
        }
        // The toggle starts grey and not clickable until resetState reports data for the selected
        // tab.
        tvR = setRightTv("编辑")
        tvR.setTextColor(resources.getColor(R.color.COLOR_999999))
        tvR.setClickable(false)
        // initSmart must run first because it sets mAdapter, which the page listener dereferences
        // with !!.
        initSmart()
        initEventData()
        tvR.setClickable(false)
    }

    fun initEventData() {
        tvR.setOnClickListener {
            if (tvR.isSelected) {
                tvR.setSelected(false)
                tvR.setText("编辑")
                currentFragment?.showBottom(false)

            } else {
                tvR.setSelected(true)
                tvR.setText("取消")
                currentFragment?.showBottom(true)
            }
        }
        findViewById<SmartTabLayout>(R.id.stl_follow)?.apply {
            setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                override fun onPageScrolled(position: Int, positionOffset: Float,
                                            positionOffsetPixels: Int) {

                }

                // Switching tabs leaves edit mode: the toggle is deselected, its text is reset,
                // and each page's bottom bar is hidden. The toggle's colour and clickability then
                // follow the new tab's hasData flag.
                override fun onPageSelected(position: Int) {
                    setTextStyle(position)
                    val count = mAdapter!!.count - 1
                    tvR?.isSelected = false
                    // Visits i from 0 to count inclusive; with an empty adapter count is -1 and
                    // the loop is skipped.
                    if (count >= 0) {
                        var i = 0
                        while (true) {
                            (mAdapter!!.getItem(i) as HisFragment?)?.showBottom(false)
                            if (i == count) {
                                break
                            }
                            i++
                        }
                    }
                    tvR.text =  "编辑"
                    list?.get(position)?.apply {
                        if(hasData){
                            tvR?.setTextColor(this@MyHisActivity.resources.getColor(R.color.COLOR_333333))
                            tvR.setClickable(true)
                        }else{
                            tvR?.setTextColor(this@MyHisActivity.resources.getColor(R.color.COLOR_999999))
                            tvR.setClickable(false)
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }


    /**
     * Resolves the visible page by asking the adapter for the fragment at the pager's current
     * index.
     */
    private val currentFragment:HisFragment?
        get(){
            val item = followPager.currentItem
            return mAdapter?.getItem(item) as HisFragment
        }

    private fun initSmart() {
        val beans: MutableList<Fragment> = ArrayList()
        // Creates one HisFragment per tag, passing the tag name, at the same index as the tag.
        list!!.let {
            for (i in it.indices) {
                var item = it[i]
                val fragment = HisFragment.newInstance(item.name)
                fragment?.let { beans.add(i, fragment) }
            }
        }
        mAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return beans[position]
            }

            override fun getCount(): Int {
                return beans.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return  list!![position].name
            }
        }
        followPager.id = View.generateViewId()
        // All pages are kept alive while switching tabs, for example ten pages when the forum tab
        // is present.
        followPager.offscreenPageLimit = list!!.size
        followPager.adapter = mAdapter
        findViewById<SmartTabLayout>(R.id.stl_follow).setViewPager(followPager)
        followPager.currentItem = 0
        setTextStyle(0)
    }

    /**
     * Resets every tab title to normal weight and dark grey, then makes tab p bold and blue.
     */
    private fun setTextStyle(p:Int) {
        if(list != null){
            for (i in 0..list!!.size -1) {
                val view = findViewById<SmartTabLayout>(R.id.stl_follow).getTabAt(i) as? TextView
                view?.apply{ setTypeface(Typeface.DEFAULT) }
                view?.setTextColor(resources.getColor(R.color.COLOR_333333))
                if(i == p){
                    view?.setTypeface(Typeface.DEFAULT_BOLD)
                    view?.setTextColor(resources.getColor(R.color.COLOR_178BF7))
                }
            }
        }

    }

    /**
     * Recreates the toggle view, clears its selection, then hides the bottom bar on each page,
     * stopping after the last index.
     */
    fun resumeRight() {
        tvR = setRightTv("编辑")
        tvR.isSelected = false
        val i = mAdapter!!.count - 1
        if (i >= 0) {
            var i2 = 0
            while (true) {
                (mAdapter!!.getItem(i2) as HisFragment).showBottom(false)
                if (i2 == i) {
                    return
                }
                i2++
            }
        } else {
            return
        }
    }

    /**
     * Stores hasData on every tag whose name equals type, then refreshes the toggle from the
     * currently shown tag only. A report for a hidden tab updates its flag without touching the
     * toggle. For example, if type matches tab 3 with hasData true while page 3 is shown, the
     * toggle turns dark and clickable.
     */
    fun resetState(type: String, hasData: Boolean) {
        list?.let {
            for (i in it.indices) {
                if (it[i].name == type) {
                    it[i].hasData = hasData
                }
                if(followPager.currentItem == i){
                    it[i]?.apply {
                        if (this.hasData) {
                            tvR.setTextColor(resources.getColor(R.color.COLOR_333333))
                            tvR.setClickable(true)
                        } else {
                            tvR.setTextColor(resources.getColor(R.color.COLOR_999999))
                            tvR.setClickable(false)
                        }
                    }


                }
            }
        }
    }
    override  fun getLayout():Int = R.layout.activity_my_his

    override fun initData() {
    }

    override fun initVM() {
    }

    override fun initEvent() {
    }

    override fun initObserver() {
    }
}
