/*
 * Shows a tab strip of content columns, with one HomeItemFragment2 page per column. initData
 * requests the columns for location 2 through ColumeViewModel, and the observer in createObserver
 * receives the result. On a successful result the observer stores columnList and calls initSmart,
 * which builds the pager, links the tabs and styles them. Tab selection restyles the labels and
 * logs events, and when a swipe settles, commit is called on the current page.
 */
package miratix.com.zstax.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ColumeReq
import miratix.com.zstax.bean.HomeColumn
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.util.StatusBarUtils
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.ColumeViewModel
import miratix.com.zstax.widget.CustomViewPager

class TaxStudyFragment : BaseTFragment<ImViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_study

    private lateinit var fragmentPagerItemAdapter: FragmentPagerItemAdapter
    val columnViewModel: ColumeViewModel by viewModels()
    /**
     * Null until a successful result is stored; while it is null, initSmart and setTextStyle do
     * nothing.
     */
    var columnList: List<HomeColumn>? = null

    override fun initView(savedInstanceState: Bundle?) {
        this.setPageId_f(LogManager.TAX_LEARNING_PAGE)
        StatusBarUtils.setTopViewPadding(requireView().findViewById<LinearLayout>(R.id.ll_news_top), activity)
    }

    override fun initData() {
        val columeReq = ColumeReq()
        columeReq.location = 2
        columnViewModel.commit(columeReq)
    }

    private fun initSmart() {
        try {
            if (columnList != null && columnList!!.isNotEmpty()) {
                val pages = FragmentPagerItems.with(context)
                // Each column becomes one page titled with its name, whose arguments carry the
                // column number as "type" and a columeId of 0.
                for (one in columnList!!.indices) {
                    val bundle = Bundle()
                    bundle.putString("type",columnList!![one].number)
                    bundle.putLong("columeId", 0)
                    pages.add(columnList!![one].name, HomeItemFragment2::class.java, bundle)
                }
                fragmentPagerItemAdapter = FragmentPagerItemAdapter(childFragmentManager, pages.create())
                requireView().findViewById<CustomViewPager>(R.id.cvp_common).adapter = fragmentPagerItemAdapter
                requireView().findViewById<CustomViewPager>(R.id.cvp_common).currentItem = 0
                // Keeps up to nine pages on each side alive, so with ten or fewer columns no page
                // is destroyed while swiping.
                requireView().findViewById<CustomViewPager>(R.id.cvp_common).offscreenPageLimit = 9
                requireView().findViewById<SmartTabLayout>(R.id.stl_common)
                    .setViewPager(requireView().findViewById<CustomViewPager>(R.id.cvp_common) as ViewPager)
                // Highlights tab 0 to match currentItem 0, which also logs a click event if that
                // column is live or course.
                setTextStyle(0)
                // Load the first tab once the pager has had time to attach its pages
                Handler().postDelayed({
                    // getPage gives no HomeItemFragment2 if the page is not created yet, and the
                    // safe cast then skips commit.
                    val fragment = fragmentPagerItemAdapter.getPage(0) as? HomeItemFragment2
                    fragment?.commit()
                }, 500)
            }
        } catch (e: Exception) {
            // Any failure while building is only printed, and the view stays as it was.
            e.printStackTrace()
        }
    }

    /**
     * Every tab is first reset to regular grey, then only tab p is made bold blue; with three
     * columns and p = 1, tabs 0 and 2 are grey and tab 1 is blue.
     */
    private fun setTextStyle(p: Int) {
        if (columnList != null) {
            for (i in columnList!!.indices) {
                val view = requireView().findViewById<SmartTabLayout>(R.id.stl_common).getTabAt(i) as? TextView
                view?.typeface = Typeface.DEFAULT
                view?.setTextColor(context?.resources!!.getColor(R.color.COLOR_666666))
                if (i == p) {
                    view?.typeface = Typeface.DEFAULT_BOLD
                    view?.setTextColor(context?.resources!!.getColor(R.color.COLOR_178BF7))
                    // Only live or course columns log a click event here; any other column logs
                    // nothing.
                    if (columnList!![i].number == Constant.HOME_COLUMN_ALIVE) {
                        setEvent("liveList_clickColumn", columnList?.get(i)?.id.toString(), "live")
                    } else if (columnList!![i].number == Constant.HOME_COLUMN_COURSE) {
                        setEvent("courseList_clickColumn", columnList?.get(i)?.id.toString(), "course")
                    }
                }
            }
        }
    }

    override fun createObserver() {
        requireView().findViewById<SmartTabLayout>(R.id.stl_common).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setEvent("index_homeCol", "", "")
                setTextStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is the idle state, so the page that finished the swipe loads its data;
                // every drag or settle state change logs the course event instead.
                if (state == 0) {
                    val fragment = fragmentPagerItemAdapter.getPage(requireView().findViewById<CustomViewPager>(R.id.cvp_common).currentItem) as? HomeItemFragment2
                    fragment?.commit()
                    setEvent(LogManager.TAX_LEARNING_EVENT_LIVE, "", "live")
                } else {
                    setEvent(LogManager.TAX_LEARNING_EVENT_COURSE, "", "course")
                }
            }
        })

        // Only code 200 with non-null data rebuilds the tabs; any other result is ignored and the
        // existing tabs stay.
        columnViewModel.liveData.observe(this, Observer { it: PageResult<List<HomeColumn>>? ->
            if (it != null && it.code == 200) {
                if (it.data != null) {
                    columnList = it.data
                    initSmart()
                }
            }
        })
    }

}
