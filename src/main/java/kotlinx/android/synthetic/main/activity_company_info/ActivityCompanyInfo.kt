// What the kotlinx.android.synthetic plugin generates for R.layout.activity_company_info: one
// property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_company_info

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import miratix.com.zstax.R

val Activity.et_company: EditText get() = findViewById(R.id.et_company)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.ll_company_choose: LinearLayout get() = findViewById(R.id.ll_company_choose)
val Activity.ll_company_other: LinearLayout get() = findViewById(R.id.ll_company_other)
val Activity.rl_cancle: RelativeLayout get() = findViewById(R.id.rl_cancle)
val Activity.rl_job: RelativeLayout get() = findViewById(R.id.rl_job)
val Activity.rl_service: RelativeLayout get() = findViewById(R.id.rl_service)
val Activity.rv_company: RecyclerView get() = findViewById(R.id.rv_company)
val Activity.tv_away: TextView get() = findViewById(R.id.tv_away)
val Activity.tv_job: TextView get() = findViewById(R.id.tv_job)
val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Activity.tv_service: TextView get() = findViewById(R.id.tv_service)
