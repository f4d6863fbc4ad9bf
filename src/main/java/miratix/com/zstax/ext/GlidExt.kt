/*
 * Glide image-loading helpers with error and placeholder images, plus two ways of turning a drawn
 * view into a Bitmap. getBitmapByView draws a NestedScrollView into a bitmap of the height the
 * caller passes and also writes it as a PNG to a fixed path. getBitmapFromRootView copies the
 * view's drawing cache instead.
 */
package miratix.com.zstax.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import miratix.com.zstax.R

fun showPicture(view: ImageView, url: String?, errorRes: Int) {
    Glide.with(view.context).load(url).error(errorRes).into(view)
}

fun getBitmapByView(nestedScrollView: NestedScrollView, h: Int): Bitmap {
    // 高度需要测量得出
    val bitmap = Bitmap.createBitmap(nestedScrollView.width, h, Bitmap.Config.ARGB_8888);
    val canvas = Canvas(bitmap);
    nestedScrollView.draw(canvas);
    // The bitmap is returned whether or not the file write works; errors while opening, writing or
    // closing the stream are caught and go no further.
    var out: FileOutputStream? = null
    try {
        out = FileOutputStream("/sdcard/screen_test.png");
    } catch (e: FileNotFoundException) {
        e.printStackTrace();
    }
    if (out != null) {
        try {
            // PNG is lossless, so the quality value of 20 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 20, out);
            out.flush();
        } catch (e: IOException) {
        } finally {
            try {
                out.close();
            } catch (e: IOException) {
            }
        }
    }
    return bitmap;
}

fun getBitmapFromRootView(view: View): Bitmap {
    view.isDrawingCacheEnabled = true
    // createBitmap copies the cache, so the result stays valid after the cache is turned off and
    // released.
    return Bitmap.createBitmap(view.drawingCache).also {
        view.isDrawingCacheEnabled = false
    }
}

// 加载封面
fun loadCover(imageView: ImageView, url: String?, context: Context) {
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    // frame takes microseconds, so this asks for the frame 4 seconds into a video URL. The default
    // cover image shows while loading and on failure.
    Glide.with(context)
        .load(url)
        .apply(
            RequestOptions()
                .frame(1000000 * 4)
                .centerCrop()
                .error(R.mipmap.default3)
                .placeholder(R.mipmap.default3)
        )
        .into(imageView)
}

fun loadPreviewImage(
    context: Context,
    url: String,
    target: ImageView,
    res: Int,
) {

    // DiskCacheStrategy.ALL caches both the downloaded data and the transformed result, and
    // PREFER_ARGB_8888 decodes at full color depth.
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .placeholder(res)
        .error(res)
    Glide.with(context)
        .load(url)
        .apply(options)
        .into(target)
}

fun loadRoundPic(context: Context, url: String, target: ImageView, res: Int, redius: Int) {
    // redius is the corner radius in pixels for RoundedCorners. No placeholder is set here, only
    // an error image.
    Glide.with(context)
        .load(url)
        .apply(bitmapTransform(RoundedCorners(redius)))
        .error(res)
        .into(target)
}
