// What the kotlinx.android.synthetic plugin generates for R.layout.activity_search2: one property
// per view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_search2

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import miratix.com.zstax.R

val Activity.ed_search: EditText get() = findViewById(R.id.ed_search)
val Activity.im_close: RelativeLayout get() = findViewById(R.id.im_close)
val Activity.ll_bg: LinearLayout get() = findViewById(R.id.ll_bg)
val Activity.refresh: SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rl_top: RelativeLayout get() = findViewById(R.id.rl_top)
val Activity.rv_search: RecyclerView get() = findViewById(R.id.rv_search)
