// What the kotlinx.android.synthetic plugin generates for R.layout.activity_company_info_update:
// one property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_company_info_update

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import miratix.com.zstax.R

val Activity.btn_code: Button get() = findViewById(R.id.btn_code)
val Activity.ed_code: EditText get() = findViewById(R.id.ed_code)
val Activity.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
