/*
 * Shows one live broadcast card passed in the "live" extra, draws a QR code for its deep link and
 * routes taps by the broadcast's state. initV fills media, width and height, which the click
 * handlers and zxing read later. zxing sizes its pixel buffer from width and height, so it runs
 * only after they are set. States 0 or 1 lead to PushActivity once permissions pass, state 2 opens
 * the detail screen, and states 3 and 4 show an "ended" toast. Save writes a capture of the card
 * layout to a file; share writes a QR bitmap on a worker thread and then shows the share dialog on
 * the UI thread.
 */
package miratix.com.zstax.view.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils
import miratix.com.zstax.R
import miratix.com.zstax.alilive.PushActivity
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseUrl
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.constant.Constant
import miratix.com.zstax.databinding.ActivityWaitOnlineBinding
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ScreenUtil
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.widget.ShareDialog

class WaitOnlineLiveActivity : BaseActivity<ActivityWaitOnlineBinding>() {
    /**
     * Broadcast read from the intent in initV; the photo and push handlers check it for null
     * before reading its state.
     */
    var media: LiveVideosBean? = null
    /**
     * Width and height of the QR code in pixels, both taken from 60dp in initV; zxing uses them
     * for encoding and for the bitmap.
     */
    var width = 0
    var height = 0
    /**
     * File path returned by the last save; a null value selects the failure toast.
     */
    var path:String?=null
    /**
     * Requested as one group before pushing, saving or sharing; getPermissions gets request code
     * 201 for pushing and 202 for saving or sharing.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE
    )

    override fun getLayout(): Int {
        return R.layout.activity_wait_online
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initVM() {
    }

    override fun initV() {
        setBarTitle(R.string.mylive)
        setPageId("liveCard")
        width = DensityUtil.dp2px(this, 60f)
        height = DensityUtil.dp2px(this, 60f)
        media = intent.getSerializableExtra("live") as LiveVideosBean
        // The else belongs to the inner if, so with a null media the button keeps its layout
        // visibility; otherwise tv_push shows only for states 0 and 1, the states whose taps open
        // PushActivity.
        if (media!= null) if (media!!.state === 0 || media!!.state === 1) {

            findViewById<TextView>(R.id.tv_push).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_push).visibility = View.GONE
        }
        // Glide shows default5 in place of the cover when loading fails.
        Glide.with(this).load(media?.imageUrl)
            .error(R.mipmap.default5)
            .into(findViewById<ImageView>(R.id.im_photo))
        findViewById<TextView>(R.id.tv_title1).text = media?.liveName
        findViewById<TextView>(R.id.tv_time).text=media?.liveDate
        media?.id?.let { zxing("miratix://zstax/live?id=" + it) }
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.im_photo).setOnClickListener {
            // Ignored unless antiShake passes; state 2 opens the detail screen with the id passed
            // as a string.
            if (Events.antiShake()) if (media != null && media!!.state === 2) {
                val intent = Intent()
                intent.setClass(
                    this,
                    LiveBroadcastDetailActivity::class.java
                )
                intent.putExtra("id", media!!.id.toString())
                startActivity(intent)
            } else if (media != null && media!!.state === 3 || media != null && media!!.state === 4) {
                ToastUtil.shortToast(this, "直播已结束")
            } else if (media != null && (media!!.state === 0 || media!!.state === 1)) {
                // PushActivity gets the push URL and id only when getPermissions returns true;
                // otherwise this tap starts nothing.
                if (getPermissions(permissions, this, 201)) {
                    val intent = Intent(this, PushActivity::class.java)
                    intent.putExtra("url", media?.pushStreamUrl)
                    intent.putExtra("id", media?.id.toString())

                    startActivity(intent)
                }
            }
        }
        // Same push path as the photo tap for states 0 and 1, but other states do nothing here.
        findViewById<TextView>(R.id.tv_push).setOnClickListener(View.OnClickListener {
            if (!Events.antiShake()) return@OnClickListener
            if (media != null && (media!!.state === 0 || media!!.state === 1)) {
                if (getPermissions(permissions, this, 201)) {
                    val intent = Intent(this, PushActivity::class.java)
                    intent.putExtra("url", media?.pushStreamUrl)
                    intent.putExtra("id", media?.id.toString())
                    startActivity(intent)
                }
            }
        })
        findViewById<ImageView>(R.id.im_save).setOnClickListener {
            if (!Events.antiShake()) return@setOnClickListener
                if (getPermissions(permissions, this, 202)) {
                    // Captures rl_out, so the saved image is the whole card, QR code included.
                    val bitmap = ScreenUtil.captureScreen(findViewById<RelativeLayout>(R.id.rl_out))
                    // The toasts say the save succeeded or failed.
                    path=BitmapUtils.saveBitmap(bitmap,this)
                    if (path != null) {
                      ToastUtil.shortToast(this,"保存成功")
                    } else {
                        ToastUtil.shortToast(this,"保存失败")
                    }
            }
        }
        // Unlike the other handlers, this one has no antiShake check.
        findViewById<ImageView>(R.id.im_share) .setOnClickListener(View.OnClickListener {
            if (getPermissions(permissions, this, 202)) {
                // Builds a QR bitmap for the same deep link; a null result skips sharing entirely.
                val zxing =
                    TUIKitUtils.zxing("miratix://zstax/live?id=" + media?.id!!)
                    if (zxing != null) {
                                // The bitmap is written on a new thread, and the dialog is shown
                                // only if saveBitmap returns non-null, back on the UI thread
                                // through runOnUiThread.
                                Thread(Runnable { if (BitmapUtils.saveBitmap(
                                        zxing,
                                        this
                                    ) != null
                                ) {
                                    runOnUiThread {
                                        // Share link is BaseUrl.OLD_SHARE plus
                                        // "#/LiveDetail?liveId=" and the id, with the name, id,
                                        // shared description, cover image and type "live".
                                        val dialog = ShareDialog(
                                            this,
                                            BaseUrl.OLD_SHARE + "#/LiveDetail?liveId=" + media?.id,
                                            media?.liveName,
                                            media?.id.toString(),
                                            Constant.SHARE_DESCRIPTION,
                                            media?.imageUrl,
                                            "live"
                                        )
                                        dialog.show()

                                    }
                                } }).start()


                    }

            }
        })


    }


    // Renders the url as a QR code into im_code
    private fun zxing(url: String) {
        val writer: QRCodeWriter = QRCodeWriter();
        val hst: MutableMap<EncodeHintType, Any> =
            HashMap();
        // Encodes the URL's characters as UTF-8.
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        var matrix: BitMatrix? = null;
        // Encodes at width by height; on WriterException the trace is printed and matrix stays
        // null.
        try {
            matrix = writer.encode(
                url,
                BarcodeFormat.QR_CODE,
                width, height,
                hst
            );
        } catch ( e: WriterException) {
            e.printStackTrace();
        }
    var  color: Int =Color.BLACK;
    var  bgColor: Int = Color.WHITE;
        // Row-major buffer indexed y * width + x; with width 180, x 5 and y 2 give index 365. Set
        // modules become black, the rest white.
        val pixels = IntArray(width * height)
        for (y in 0 until width) {
            for (x in 0 until height) {
                if (matrix!![x, y]) {
                    pixels[y * width + x] = color
                } else {
                    pixels[y * width + x] = bgColor
                }
            }
        }

        // RGB_565 is enough for a two-colour image.
        val bitmap=Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
       findViewById<ImageView>(R.id.im_code).setImageBitmap(bitmap)
    }
}
