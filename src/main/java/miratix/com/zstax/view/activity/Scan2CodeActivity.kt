/*
 * Turns a web-login QR code into a login confirmation. The text comes from the EXTRA_CODE extra,
 * read in initData, or from an image picked after tapping 相册. onActivityResult loads that image
 * scaled down with loadBitmap and reads it with decode. Both paths end in handleCode, which checks
 * the text and hands the server address and quid to YSLoginActivity.
 */
package miratix.com.zstax.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityScanerCodeBinding
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil

/**
 * 扫一扫：识别二维码确认网页端登录。没有相机取景，二维码内容从启动参数 EXTRA_CODE 读取，
 * 或从相册选一张二维码图片用 zxing 识别。登录码形如 http(s)://host/...?quid=xxx，
 * 识别后带上 host 地址和 quid 进入 YSLoginActivity 确认登录。
 */
class Scan2CodeActivity : BaseActivity<ActivityScanerCodeBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_scaner_code
    }

    override fun initV() {
        setBarTitle("扫一扫")
    }

    override fun initObserver() {
    }

    override fun initEvent() {
        setRightTv("相册").setOnClickListener {
            if (Events.antiShake()) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                startActivityForResult(intent, REQUEST_PICK_IMAGE)
            }
        }
    }

    override fun initData() {
        intent.getStringExtra(EXTRA_CODE)?.let { handleCode(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            // A result without a uri is ignored; an image with no readable QR code gets a toast.
            val uri = data?.data ?: return
            val code = loadBitmap(uri)?.let { decode(it) }
            if (code == null) {
                ToastUtil.shortToast(this, "未识别到二维码")
            } else {
                handleCode(code)
            }
        }
    }

    private fun handleCode(code: String) {
        val uri = Uri.parse(code.trim())
        // getQueryParameter throws on an opaque uri such as a mailto code, so only hierarchical
        // uris are queried.
        val quid = if (uri.isHierarchical) uri.getQueryParameter("quid") else null
        if (quid.isNullOrEmpty() || (uri.scheme != "http" && uri.scheme != "https")) {
            ToastUtil.shortToast(this, "无法识别的二维码")
            return
        }
        val intent = Intent(this, YSLoginActivity::class.java)
        // Only the scheme, "://" and the authority are passed on, so a port survives while the
        // path and the query, quid included, are dropped.
        intent.putExtra("url", uri.scheme + "://" + uri.encodedAuthority)
        intent.putExtra("quid", quid)
        intent.putExtra("from", pageId)
        startActivity(intent)
        // Finishing means back from the login screen does not return here.
        finish()
    }

    /**
     * Scaled down so the longer side is at most about 1024 px, which is plenty for a QR code.
     */
    private fun loadBitmap(uri: Uri): Bitmap? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // With inJustDecodeBounds the first pass only fills outWidth and outHeight and returns no
        // bitmap; that stream is then spent, so the second pass opens the uri again.
        contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // For a 4000 x 3000 photo the longer side goes 4000, 2000, then 1000, so sample is 4 and
        // the bitmap comes out at about 1000 x 750; bounds that were not read stay at 0 or -1 and
        // leave sample at 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1024) sample *= 2
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        return contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    private fun decode(bitmap: Bitmap): String? {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.TRY_HARDER to true
        )
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels))), hints).text
        } catch (e: ReaderException) {
            // No code found, a bad checksum or a format error all end here as null, and the caller
            // shows a toast.
            null
        }
    }

    companion object {
        /**
         * The QR code's text, standing in for a camera scan.
         */
        const val EXTRA_CODE = "code"
        private const val REQUEST_PICK_IMAGE = 1101
    }
}
