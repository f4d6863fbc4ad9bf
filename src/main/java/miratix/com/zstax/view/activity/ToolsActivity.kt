/*
 * Shows the tools screen as a three-column grid whose adapter gets the activity's log manager,
 * under the page id "tools". It logs a "tools_back" event each time the screen stops.
 */
package miratix.com.zstax.view.activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import miratix.com.zstax.R
import miratix.com.zstax.adapter.ToolsAdapber
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityToolsBinding

class ToolsActivity : BaseActivity<ActivityToolsBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_tools
    }

    override fun initVM() {

    }

    override fun initObserver() {

    }

    override fun initEvent() {}

    override fun initData() {

    }

    override fun initV() {
        setPageId("tools")

        setBarTitle(R.string.tools)
        findViewById<RecyclerView>(R.id.rv_tools)?.let {
            it.layoutManager = GridLayoutManager(this,3)
            // setLogM hands the adapter the activity's logManager.
            it.adapter = ToolsAdapber(this).apply {
                setLogM(logManager)
            }
        }

    }


    /**
     * onStop also runs when another activity covers this one, so the event is not limited to
     * leaving with back.
     */
    override fun onStop() {
        setEvent("tools_back", "", "find")
        super.onStop()
    }
}
