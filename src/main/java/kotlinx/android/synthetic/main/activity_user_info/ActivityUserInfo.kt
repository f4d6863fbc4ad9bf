// What the kotlinx.android.synthetic plugin generates for R.layout.activity_user_info: one property
// per view id that its importers use, looked up in the activity's view each time it is read.
package kotlinx.android.synthetic.main.activity_user_info

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import de.hdodenhof.circleimageview.CircleImageView
import miratix.com.zstax.R

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.cim_photo: CircleImageView get() = findViewById(R.id.cim_photo)
val Activity.et_company: EditText get() = findViewById(R.id.et_company)
val Activity.et_industry: EditText get() = findViewById(R.id.et_industry)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
val Activity.et_nike: EditText get() = findViewById(R.id.et_nike)
val Activity.ll_mycard: LinearLayout get() = findViewById(R.id.ll_mycard)
val Activity.rl_gender: LinearLayout get() = findViewById(R.id.rl_gender)
val Activity.rl_job: RelativeLayout get() = findViewById(R.id.rl_job)
val Activity.tv_area: TextView get() = findViewById(R.id.tv_area)
val Activity.tv_job: TextView get() = findViewById(R.id.tv_job)
val Activity.tv_sex: TextView get() = findViewById(R.id.tv_sex)
