// What the kotlinx.android.synthetic plugin generates for R.layout.activity_reset: one property per
// view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_reset

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import miratix.com.zstax.R

val Activity.ed_confirm: EditText get() = findViewById(R.id.ed_confirm)
val Activity.ed_new: EditText get() = findViewById(R.id.ed_new)
val Activity.ed_old: EditText get() = findViewById(R.id.ed_old)
val Activity.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Activity.tv_forget: TextView get() = findViewById(R.id.tv_forget)
