/*
 * Reports a banner-show event to the fragment for each selected page, keyed by that item's id.
 */
package miratix.com.zstax.view.fragment

import com.youth.banner.listener.OnPageChangeListener
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Resouse

class HomeBannerPageListener(private val result: PageResult<List<Resouse>>,private val fragment: HomeItemFragment2) :
    OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float,positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        // Null data skips logging; position indexes the list directly, so banner order must match
        // it.
        result.data?.let {
            fragment.setEvent(LogManager.HOME_EVENT_BANNER_SHOW, it[position].id.toString(), "")
        }
    }

    override fun onPageScrollStateChanged(state: Int) { }
}
