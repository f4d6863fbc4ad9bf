package miratix.com.zstax.view.activity

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * The list is taken once, here; reassigning it later does not reach the adapter.
 */
class ImageBannerAdapter(val listImage: List<String?>) :
    BannerImageAdapter<String?>(listImage) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        Glide.with(holder!!.itemView).load(data).into(holder.imageView)
    }

}
