// What the kotlinx.android.synthetic plugin generates for R.layout.activity_online_live: one
// property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_online_live

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import miratix.com.zstax.R

/**
 * Reading any of these before the activity's content view holds a view with that id throws, since
 * the null from findViewById does not fit the non-null type.
 */
val Activity.check: CheckBox get() = findViewById(R.id.check)
/**
 * The found view is cast to the declared type only when read, so any ImageView subclass fits here.
 */
val Activity.cim_photo: ImageView get() = findViewById(R.id.cim_photo)
val Activity.ed_pass: EditText get() = findViewById(R.id.ed_pass)
val Activity.ed_title: EditText get() = findViewById(R.id.ed_title)
val Activity.ll_time: LinearLayout get() = findViewById(R.id.ll_time)
val Activity.rl_channel: RelativeLayout get() = findViewById(R.id.rl_channel)
val Activity.rl_comment_rule: RelativeLayout get() = findViewById(R.id.rl_comment_rule)
val Activity.rl_people: RelativeLayout get() = findViewById(R.id.rl_people)
val Activity.rl_pick: RelativeLayout get() = findViewById(R.id.rl_pick)
val Activity.tv_channel: TextView get() = findViewById(R.id.tv_channel)
val Activity.tv_people: TextView get() = findViewById(R.id.tv_people)
val Activity.tv_pick: TextView get() = findViewById(R.id.tv_pick)
/**
 * check and tv_rule share their names with properties in other layout packages, so a file using
 * them should import them from this package only.
 */
val Activity.tv_rule: TextView get() = findViewById(R.id.tv_rule)
val Activity.tv_rule2: TextView get() = findViewById(R.id.tv_rule2)
val Activity.tv_send: TextView get() = findViewById(R.id.tv_send)
