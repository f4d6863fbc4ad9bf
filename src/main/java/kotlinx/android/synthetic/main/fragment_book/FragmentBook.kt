// What the kotlinx.android.synthetic plugin generates for R.layout.fragment_book: one property per
// view id that its importers use, looked up in the fragment's view each time it is read.
package kotlinx.android.synthetic.main.fragment_book

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import miratix.com.zstax.R

val Fragment.ll_bg: LinearLayout get() = requireView().findViewById(R.id.ll_bg)
val Fragment.refresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.refresh)
val Fragment.rv_book: RecyclerView get() = requireView().findViewById(R.id.rv_book)
