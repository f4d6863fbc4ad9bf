/*
 * Keeps a RecyclerView footer's label in step with scroll state. Whenever scrolling stops, the
 * footer is shown, and 1.5 seconds later its tv_text reads the all-loaded text. Any other state
 * sets the load-more text.
 */
package miratix.com.zstax.ext

import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import miratix.com.zstax.R

/**
 * 滑动到底部显示Footer
 */
fun showFooter(footer: View?, recycler: RecyclerView?) {
    recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Idle means any stop, not only reaching the end, since the list position is never
            // checked.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                footer?.setVisibility(View.VISIBLE)
                // The delayed update is not cancelled, so it can still land after scrolling has
                // restarted.
                Handler().postDelayed({
                    footer?.findViewById<TextView>(R.id.tv_text)?.setText("已全部加载完毕")
                }, 1500)
            } else {
                footer?.findViewById<TextView>(R.id.tv_text)?.setText("加载更多")
            }
        }
    })
}

@JvmName("showFooterOf")
fun View?.showFooter(recycler: RecyclerView?) = showFooter(this, recycler)
