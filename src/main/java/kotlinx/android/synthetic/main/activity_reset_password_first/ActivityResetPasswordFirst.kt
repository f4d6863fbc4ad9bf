// What the kotlinx.android.synthetic plugin generates for R.layout.activity_reset_password_first:
// one property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_reset_password_first

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import miratix.com.zstax.R

val Activity.btn_code: Button get() = findViewById(R.id.btn_code)
val Activity.ed_code: EditText get() = findViewById(R.id.ed_code)
val Activity.ed_password: EditText get() = findViewById(R.id.ed_password)
val Activity.ed_phone: EditText get() = findViewById(R.id.ed_phone)
val Activity.im_pass: ImageView get() = findViewById(R.id.im_pass)
val Activity.ll_back: LinearLayout get() = findViewById(R.id.ll_back)
val Activity.rl_clear: RelativeLayout get() = findViewById(R.id.rl_clear)
val Activity.rl_clear2: RelativeLayout get() = findViewById(R.id.rl_clear2)
val Activity.rl_clear3: RelativeLayout get() = findViewById(R.id.rl_clear3)
val Activity.tv_confirm: TextView get() = findViewById(R.id.tv_confirm)
