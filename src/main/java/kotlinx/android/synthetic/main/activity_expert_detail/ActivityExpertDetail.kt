// What the kotlinx.android.synthetic plugin generates for R.layout.activity_expert_detail: one
// property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_expert_detail

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import de.hdodenhof.circleimageview.CircleImageView
import miratix.com.zstax.R

val Activity.cim_head: CircleImageView get() = findViewById(R.id.cim_head)
val Activity.refresh: SwipeRefreshLayout get() = findViewById(R.id.refresh)
val Activity.rv_live: RecyclerView get() = findViewById(R.id.rv_live)
val Activity.tv_area: TextView get() = findViewById(R.id.tv_area)
val Activity.tv_company: TextView get() = findViewById(R.id.tv_company)
val Activity.tv_nick: TextView get() = findViewById(R.id.tv_nick)
