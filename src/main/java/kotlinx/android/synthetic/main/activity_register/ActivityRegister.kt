// What the kotlinx.android.synthetic plugin generates for R.layout.activity_register: one property
// per view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import miratix.com.zstax.R

val Activity.ed_phone: EditText get() = findViewById(R.id.ed_phone)
val Activity.tv_agreement: TextView get() = findViewById(R.id.tv_agreement)
val Activity.tv_agreement2: TextView get() = findViewById(R.id.tv_agreement2)
val Activity.tv_register: TextView get() = findViewById(R.id.tv_register)
