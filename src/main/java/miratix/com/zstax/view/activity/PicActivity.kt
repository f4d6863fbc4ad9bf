/*
 * Shows a swipeable gallery of images whose addresses arrive joined by "+" in the "pic" extra,
 * opening at the page given by the "pos" extra. initV builds one zoomable PhotoView per non-empty
 * segment and loads each through Glide. It passes the views to ViewPAdapter on the PhotoViewPager
 * and keeps the "current/total" counter in tv_pos in step with the selected page. The back button
 * closes the screen with a zoom transition.
 */
package miratix.com.zstax.view.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView

import miratix.com.zstax.R
import miratix.com.zstax.adapter.ViewPAdapter
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityPicBinding
import miratix.com.zstax.widget.PhotoViewPager

class PicActivity : BaseActivity<ActivityPicBinding>() {
    override fun getLayout(): Int {
        return R.layout.activity_pic
    }

    override fun initVM() {

    }

    override fun hasToolBar() = true

    override fun initData() {

    }

    override fun initV() {
        val pic = intent.getStringExtra("pic")
        val pos = intent.getIntExtra("pos", 0)
        val list = ArrayList<View>()
        // "a+b" gives two pages, while "a++b" leaves an empty middle segment that is skipped, so
        // the total counts only non-empty segments; a missing extra leaves the list empty.
        pic?.split("+")?.iterator()?.forEach {
            if (!TextUtils.isEmpty(it)) {
                val photoView = PhotoView(this)
                photoView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                Glide.with(this)
                    .load(it)
                    .into(photoView)
                list.add(photoView)
            }
        }
        val vpAdapter = ViewPAdapter(list)
        findViewById<PhotoViewPager>(R.id.vp).apply {
            adapter = vpAdapter
            // pos is 0-based and is not range-checked here. The counter below shows it 1-based, so
            // pos = 1 with three images reads "2/3".
            setCurrentItem(pos)
        }

        findViewById<TextView>(R.id.tv_pos).text = "${pos + 1}/${list.size}"
        findViewById<PhotoViewPager>(R.id.vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            // The pager reports a 0-based index, hence the +1 to match the initial counter text.
            override fun onPageSelected(p0: Int) {
                findViewById<TextView>(R.id.tv_pos).text = "${p0 + 1}/${list.size}"
            }
        })

    }

    override fun initEvent() {
        getBack().setOnClickListener {
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out)
            finish()
        }
    }

    override fun initObserver() {

    }

}
