/*
 * Logs a banner-show event through the activity each time the banner settles on a page, and
 * ignores the scroll callbacks.
 */
package miratix.com.zstax.view.activity

import com.youth.banner.listener.OnPageChangeListener
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Resouse

class BannerPageChangeListener(
    private val result: PageResult<List<Resouse>>,
    private val activity: AppFunActivity2,
) : OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // Logs nothing when data is null; position indexes the list directly, and the resource id
        // is sent as text.
        result.data?.let { activity.setEvent(LogManager.HOME_EVENT_BANNER_SHOW, it[position].id.toString(), "") }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
