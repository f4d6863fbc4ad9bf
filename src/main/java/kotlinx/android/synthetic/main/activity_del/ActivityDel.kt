// What the kotlinx.android.synthetic plugin generates for R.layout.activity_del: one property per
// view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_del

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import miratix.com.zstax.R

val Activity.check: CheckBox get() = findViewById(R.id.check)
val Activity.cim: CircleImageView get() = findViewById(R.id.cim)
val Activity.tv_account: TextView get() = findViewById(R.id.tv_account)
val Activity.tv_next: TextView get() = findViewById(R.id.tv_next)
val Activity.tv_nick: TextView get() = findViewById(R.id.tv_nick)
val Activity.tv_rule: TextView get() = findViewById(R.id.tv_rule)
