package miratix.com.zstax.view.activity

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlin.jvm.internal.Ref

/**
 * The list is taken from the ref once, here; reassigning element later does not reach the adapter.
 */
class BannerAdapter(val listImage: Ref.ObjectRef<List<String>>) :
    BannerImageAdapter<String>(listImage.element) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        Glide.with(holder!!.itemView).load(data).into(holder.imageView)
    }

}
