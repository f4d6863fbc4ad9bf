// What the kotlinx.android.synthetic plugin generates for R.layout.fragment_new_home: one property
// per view id that its importers use, looked up in the fragment's view each time it is read.
package kotlinx.android.synthetic.main.fragment_new_home

import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import miratix.com.zstax.R
import miratix.com.zstax.widget.CustomViewPager

/**
 * requireView throws IllegalStateException when the fragment has no view, so these can be read
 * only after onCreateView has returned a view and before that view is destroyed.
 */
val Fragment.appbar: AppBarLayout get() = requireView().findViewById(R.id.appbar)
val Fragment.cvp_common: CustomViewPager get() = requireView().findViewById(R.id.cvp_common)
val Fragment.ll_nonet: LinearLayout get() = requireView().findViewById(R.id.ll_nonet)
val Fragment.ll_search: LinearLayout get() = requireView().findViewById(R.id.ll_search)
/**
 * Here refresh is a SmartRefreshLayout, while fragment_book's refresh is a SwipeRefreshLayout; the
 * import decides which type and lookup a caller gets.
 */
val Fragment.refresh: SmartRefreshLayout get() = requireView().findViewById(R.id.refresh)
val Fragment.rl_up: LinearLayout get() = requireView().findViewById(R.id.rl_up)
val Fragment.stl_common: SmartTabLayout get() = requireView().findViewById(R.id.stl_common)
val Fragment.tv_r: TextView get() = requireView().findViewById(R.id.tv_r)
/**
 * A caller reading this repeatedly, as in a seek or scroll callback, can keep it in a local to
 * avoid a new search each time.
 */
val Fragment.seekBar: SeekBar get() = requireView().findViewById(R.id.seekBar)
val Fragment.recycleViewFenLei: RecyclerView get() = requireView().findViewById(R.id.recycleViewFenLei)
