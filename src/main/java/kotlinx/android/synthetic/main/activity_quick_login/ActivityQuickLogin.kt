// What the kotlinx.android.synthetic plugin generates for R.layout.activity_quick_login: one
// property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_quick_login

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import miratix.com.zstax.R

val Activity.btn_code: Button get() = findViewById(R.id.btn_code)
val Activity.check: CheckBox get() = findViewById(R.id.check)
val Activity.ed_code: EditText get() = findViewById(R.id.ed_code)
val Activity.ed_phone: EditText get() = findViewById(R.id.ed_phone)
val Activity.ll_back: LinearLayout get() = findViewById(R.id.ll_back)
val Activity.rl_check: RelativeLayout get() = findViewById(R.id.rl_check)
val Activity.rl_clear: RelativeLayout get() = findViewById(R.id.rl_clear)
val Activity.rl_clear2: RelativeLayout get() = findViewById(R.id.rl_clear2)
val Activity.tv_agreement: TextView get() = findViewById(R.id.tv_agreement)
val Activity.tv_agreement2: TextView get() = findViewById(R.id.tv_agreement2)
val Activity.tv_login: TextView get() = findViewById(R.id.tv_login)
val Activity.tv_use_password: TextView get() = findViewById(R.id.tv_use_password)
