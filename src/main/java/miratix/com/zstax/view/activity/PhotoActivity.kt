/*
 * Shows a single image, whose location comes from the "photo" intent extra and is loaded with
 * Glide, with no toolbar. Tapping the image closes the screen.
 */
package miratix.com.zstax.view.activity

import android.widget.ImageView
import com.bumptech.glide.Glide
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityPhotoBinding

class PhotoActivity : BaseActivity<ActivityPhotoBinding>(){
    override fun getLayout(): Int  = R.layout.activity_photo


    override fun initV() {
        val photo=intent.getStringExtra("photo")
        Glide.with(this).load(photo).into(findViewById<ImageView>(R.id.im_photo))
    }

    override fun initEvent() {
        // A tap acts like the back button, so the image itself is the only control.
        findViewById<ImageView>(R.id.im_photo).setOnClickListener { onBackPressed() }
    }

    override fun initData() {

    }

    override fun initVM() {

    }

    override fun initObserver() {

    }

    override fun hasToolBar(): Boolean =false

}
