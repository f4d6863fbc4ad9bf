// What the kotlinx.android.synthetic plugin generates for R.layout.activity_score: one property per
// view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_score

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import miratix.com.zstax.R

val Activity.cim_head: CircleImageView get() = findViewById(R.id.cim_head)
val Activity.ll_nodata: LinearLayout get() = findViewById(R.id.ll_nodata)
val Activity.refresh: SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_score: RecyclerView get() = findViewById(R.id.rv_score)
val Activity.tv_date: TextView get() = findViewById(R.id.tv_date)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.tv_score: TextView get() = findViewById(R.id.tv_score)
