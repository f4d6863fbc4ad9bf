// What the kotlinx.android.synthetic plugin generates for R.layout.activity_forget2: one property
// per view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_forget2

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import miratix.com.zstax.R

val Activity.ed_code: EditText get() = findViewById(R.id.ed_code)
val Activity.tv_notice: TextView get() = findViewById(R.id.tv_notice)
