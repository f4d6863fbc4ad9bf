// What the kotlinx.android.synthetic plugin generates for R.layout.activity_complaint: one property
// per view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_complaint

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import miratix.com.zstax.R

val Activity.rl_1: RelativeLayout get() = findViewById(R.id.rl_1)
val Activity.rl_2: RelativeLayout get() = findViewById(R.id.rl_2)
val Activity.rl_3: RelativeLayout get() = findViewById(R.id.rl_3)
val Activity.rl_4: RelativeLayout get() = findViewById(R.id.rl_4)
val Activity.rl_5: RelativeLayout get() = findViewById(R.id.rl_5)
val Activity.rl_6: RelativeLayout get() = findViewById(R.id.rl_6)
val Activity.tv_notice: TextView get() = findViewById(R.id.tv_notice)
