/*
 * Shows three order-status tabs in a ViewPager tied to a tab strip, with one BookFragment per
 * label. initV registers with EventBus, sets the labels and calls initSmart, which builds the
 * pages and highlights tab 0. After that, the page listener restyles the tabs and records the
 * selected index in pos. A BookBean event reloads only the fragment at pos, and onDestroy removes
 * the registration made in initV.
 */
package miratix.com.zstax.view.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.databinding.ActivityMyBookBinding
import miratix.com.zstax.view.fragment.BookFragment

class MyBookActivity : BaseActivity<ActivityMyBookBinding>() {
    /**
     * Tab labels in page order. Each label is passed to BookFragment.newInstance and returned as
     * that page's title, so this must be set before initSmart runs.
     */
    var list: List<String>? = null
    var mAdapter: FragmentPagerAdapter? = null
    lateinit var tvR: TextView
    var title = ""

    override fun getLayout(): Int {
        return R.layout.activity_my_book
    }

    override fun initV() {
        hiddenLine()
        EventBus.getDefault().register(this)
        list = listOf("已完成", "待付款", "已关闭")
        setBarTitle("我的订单")
        mBinding.stlFollow.setDistributeEvenly(true)
        initSmart()
    }

    override fun initVM() {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initEvent() {
        mBinding.stlFollow.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setTextStyle(position)
                pos = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun initSmart() {
        val list: MutableList<Fragment> = ArrayList<Fragment>()
        for (i in this.list!!.indices) {
            val fragment = BookFragment.newInstance(this.list!![i])
            if (fragment != null) {
                list.add(i, fragment)
            }
        }
        // Pages come from the prebuilt fragment list, so getItem returns the same instances that
        // onEvent later fetches by pos.
        mAdapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return this@MyBookActivity.list!![position]
            }
        }

        // The pager gets a generated id before the adapter is attached, because
        // FragmentPagerAdapter uses the container id when it adds and tags its fragments.
        mBinding.cvpFollow.setId(View.generateViewId())
        // With three labels the limit is 3, so every page stays attached once created instead of
        // being destroyed while swiping.
        mBinding.cvpFollow.setOffscreenPageLimit(this.list!!.size)
        mBinding.cvpFollow.setAdapter(mAdapter)
        mBinding.stlFollow.setViewPager(mBinding.cvpFollow)
        mBinding.cvpFollow.setCurrentItem(0)
        // Attaching the pager does not style the tabs, so the first tab is highlighted here to
        // match setCurrentItem(0).
        setTextStyle(0)
    }

    /**
     * Selected page index, updated only by onPageSelected. It starts at 0 to match the initial
     * item.
     */
    var pos = 0

    /**
     * Resets every tab view that casts to TextView to the default typeface and first colour, then
     * makes tab p bold with the second colour. Tabs that are not TextViews are skipped.
     */
    private fun setTextStyle(p: Int) {
        if (list != null) {
            for (i in list!!.indices) {
                val mTextColor = mBinding.stlFollow.getTabAt(i) as? TextView
                if (mTextColor != null) {
                    mTextColor.setTypeface(Typeface.DEFAULT)
                }
                if (mTextColor != null) {
                    mTextColor.setTextColor(resources.getColor(R.color.COLOR_333333))
                }
                if (i == p) {
                    if (mTextColor != null) {
                        mTextColor.setTypeface(Typeface.DEFAULT_BOLD)
                    }
                    if (mTextColor != null) {
                        mTextColor.setTextColor(resources.getColor(R.color.COLOR_178BF7))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any posted BookBean, whatever it holds, reloads only the selected page: canload is set to
     * true before initData is called on that fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(book: BookBean) {
        val fragment = (if (mAdapter == null) null else mAdapter?.getItem(pos)) as? BookFragment
        if (fragment != null) {
            fragment.canload = true
        }
        if (fragment != null) {
            fragment.initData()
        }
    }
}
