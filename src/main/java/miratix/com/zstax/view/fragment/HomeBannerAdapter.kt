/*
 * Shows each banner page as an image, loaded from its string by Glide.
 */
package miratix.com.zstax.view.fragment

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlin.jvm.internal.Ref

/**
 * Reads the ref's element once; reassigning it later leaves this adapter's list unchanged.
 */
class HomeBannerAdapter(private val listImage: Ref.ObjectRef<List<String>>)
    : BannerImageAdapter<String>(listImage.element) {

    override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
        Glide.with(holder!!.itemView)
            .load(data)
            .into(holder.imageView)
    }
}
