/*
 * Shows the ask screen: a RecyclerView filled from a fixed three-item list, and a text view whose
 * tap opens an AskPopupWindow anchored at the bottom of the root layout. initV binds the adapter
 * and hides the empty-state view, while initEvent wires the click and sizes the popup from the
 * display height less the status bar height on each tap.
 */
package miratix.com.zstax.view.activity

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import miratix.com.zstax.R
import miratix.com.zstax.adapter.AskAdapber
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityAskBinding
import miratix.com.zstax.ext.init
import miratix.com.zstax.widget.AskPopupWindow

class AskActivity : BaseActivity<ActivityAskBinding>() {
    var askListAdapter: AskAdapber? = null
    /**
     * Fixed sample entries that initV hands to the adapter's mList.
     */
    var list = listOf<String>("a", "b", "c")
    override fun getLayout(): Int {
        return R.layout.activity_ask
    }

    override fun initV() {
        setBarTitle(R.string.ask)
        askListAdapter = AskAdapber(this)
        askListAdapter?.let { adapter ->
            findViewById<RecyclerView>(R.id.rv_ask).init(
                LinearLayoutManager(this), adapter
            )
            adapter.mList = list

            // Hidden without checking because the list given to the adapter just above is not
            // empty.
            findViewById<LinearLayout>(R.id.ll_nodata).visibility = View.GONE

        }
    }

    override fun initEvent() {
        findViewById<TextView>(R.id.tv_ask).setOnClickListener {

            val wm = windowManager

            val width = wm.defaultDisplay.height

            val metric = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metric)

            // Screen height minus the visible frame height gives the status bar height
            val rect = Rect()
            window!!.decorView.getWindowVisibleDisplayFrame(rect)
            val statusBarHeight = metric.heightPixels - rect.height()
            // Built fresh on every tap; the second argument is the display height minus the status
            // bar height, e.g. 2340 - 80 = 2260.
            var popupWindow = AskPopupWindow(this, width-statusBarHeight)
            popupWindow!!.setAnimationStyle(R.style.mypopwindow_anim_style2)
            popupWindow!!.showAtLocation(
                findViewById<RelativeLayout>(R.id.rl_root),
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
    override fun initVM() {

    }
}
