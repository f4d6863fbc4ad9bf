/*
 * Supplies the content of a floating window. onCreateView inflates layout_test into the given
 * container. onBindView wires the close icon so that it removes the view from the FloatWindow
 * instance for that view's context.
 */
package miratix.com.zstax.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.sylezo.library.view.FloatView
import com.sylezo.library.view.FloatWindow
import miratix.com.zstax.R

class SimpleAdapter : FloatView.FloatViewAdapter {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Two-argument inflate attaches the layout to container and returns container itself, so
        // onBindView searches the container for iv_close.
        val itemView = inflater.inflate(R.layout.layout_test, container)
        return itemView
    }

    override fun onBindView(itemView: View) {
        itemView.findViewById<ImageView>(R.id.iv_close)
                .setOnClickListener { _: View ->
                    FloatWindow.getInstance(itemView.context).removeView()
                }
    }
}
