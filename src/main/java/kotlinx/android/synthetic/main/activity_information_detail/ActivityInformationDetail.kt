// What the kotlinx.android.synthetic plugin generates for R.layout.activity_information_detail: one
// property per view id that its importers use, looked up in the activity's view each time it is
// read.
package kotlinx.android.synthetic.main.activity_information_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import miratix.com.zstax.R
import miratix.com.zstax.widget.MylinearLayout

val Activity.ed_content: TextView get() = findViewById(R.id.ed_content)
val Activity.im_msg: ImageView get() = findViewById(R.id.im_msg)
val Activity.im_start: ImageView get() = findViewById(R.id.im_start)
val Activity.ll_back: MylinearLayout get() = findViewById(R.id.ll_back)
val Activity.rl_root: RelativeLayout get() = findViewById(R.id.rl_root)
val Activity.rl_share: RelativeLayout get() = findViewById(R.id.rl_share)
val Activity.rv_all_comment: RecyclerView get() = findViewById(R.id.rv_all_comment)
val Activity.tv_num: TextView get() = findViewById(R.id.tv_num)
val Activity.tv_zan1: TextView get() = findViewById(R.id.tv_zan1)
