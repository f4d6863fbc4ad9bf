/*
 * Fills a profile card from the application's cached user and detail objects and shows a QR code
 * of a "user/"-prefixed JSON payload carrying the user id. initV fixes the QR size, and initData
 * relies on that size when it calls zxing. The save button writes a bitmap of the card on a worker
 * thread and keeps the resulting path in filePath. The send button requires that path, reloads the
 * image through Glide off the main thread, then hands the bitmap to the share utility on the main
 * looper.
 */
package miratix.com.zstax.view.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityMyCardBinding
import miratix.com.zstax.ext.getBitmapFromRootView
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.bean.UserSao
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.JsonUtils
import com.tencent.qcloud.tim.uikit.base.SharedConfig
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.util.share.CustomShareUtils

class MyCardActivity : BaseActivity<ActivityMyCardBinding>() {

    lateinit var url: String
    /**
     * Null until a save succeeds; the send button does nothing but warn while it is null.
     */
    var filePath: String? = null
    /**
     * Pixel size of the QR image, set in initV; it is 0 before then.
     */
    var width: Int = 0
    var height: Int = 0

    /**
     * Checked with request code 202 before each save.
     */
    private var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun getLayout(): Int {
        return R.layout.activity_my_card
    }

    override fun initV() {
        setPageId("myCard")
        setBarTitle("我的名片")
        width = DensityUtil.dp2px(this, 180f)
        height = DensityUtil.dp2px(this, 180f)
    }

    override fun initVM() {

    }

    override fun initData() {
        val user = BaseApplication.getInstance().user2
        val detailBean = BaseApplication.getInstance().detail
        if (detailBean != null) {
            // Parts are joined with a dash placed before city and area only. With an empty
            // province and city "A", the text becomes "-A".
            val stringBuilder = StringBuilder()
            if (!TextUtils.isEmpty(detailBean.provinceName)) {
                stringBuilder.append(detailBean.provinceName)
            }
            if (!TextUtils.isEmpty(detailBean.cityName)) {
                stringBuilder.append("-" + detailBean.cityName)
            }
            if (!TextUtils.isEmpty(detailBean.areaName)) {
                stringBuilder.append("-" + detailBean.areaName)
            }
            // When all three parts are empty, the area view keeps its layout text.
            if (stringBuilder.length > 0) {
                mBinding.tvArea.text = stringBuilder.toString()
            }
            if (!TextUtils.isEmpty(detailBean.companyName)) {
                mBinding.tvCompany.text = detailBean.companyName
            }
        }
        Glide.with(this).load(user?.avatar).error(R.mipmap.defalticon)
            .into(mBinding.imPhoto)
        // The number is always filled in, but the view is made visible only when the "mobile" flag
        // is true; otherwise its layout visibility stays.
        mBinding.tvTel.text = user?.mobile ?: ""
        val mobile = SharedConfig.getInstance().getBooleanConfig("mobile",false)
        if(mobile){
            mBinding.tvTel.visibility = View.VISIBLE
        }
        // The "realName" flag chooses between the real name and the nickname.
        val realName = SharedConfig.getInstance().getBooleanConfig("realName",false)
        if(realName){
            mBinding.tvReal.text  = user?.realname
        }
        else{
            mBinding.tvReal.text  = user?.nickname
        }
        url = "user/" + JsonUtils.beanToJson(UserSao(user?.userId.toString()))
        zxing(url)
    }

    override fun initObserver() {

    }

    /**
     * Encodes url with UTF-8 into a width by height BitMatrix. It then copies each module into a
     * row-major pixel array at index width*y+x and shows the result as an RGB_565 bitmap. The
     * loops stay in range only while width equals height, which initV ensures.
     */
    private fun zxing(url: String) {
        val writer = QRCodeWriter()
        var bitMatrix: BitMatrix? = null
        // 设置字符编码
        val qrCodeValues = HashMap<EncodeHintType, String>()
        qrCodeValues[EncodeHintType.CHARACTER_SET] = "utf-8"
        try {
            // ②生成图像矩阵，参数：编码内容、编码类型、生成图像宽度、生成图像高度、设置参数
            bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, qrCodeValues)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        val pixels = IntArray(width * height)
        for (y in 0 until width) {
            for (x in 0 until height) {
                if (bitMatrix!![x, y]) {
                    // -0x1000000 is 0xFF000000, opaque black.
                    pixels[width * y + x] = -0x1000000 //设置二维码颜色
                } else {
                    // -0x1 is 0xFFFFFFFF, opaque white, used for unset modules.
                    pixels[width * y + x] = -0x1
                }
            }
        }
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565)
        mBinding.imCode.setImageBitmap(bitmap)
    }

    override fun initEvent() {
        mBinding.llSave.setOnClickListener(View.OnClickListener {
            if (Events.antiShake()) {
                // When getPermissions returns false, the click ends here without saving or
                // logging.
                if (getPermissions(permissions, this, 202)) {
                    setEvent("myCard_saveAlbum","","myCard")
                } else {
                    return@OnClickListener
                }
                // The card is captured on the UI thread, and only the file write runs on a worker
                // thread. The result is posted back to the UI thread.
                val bitmap = getBitmapFromRootView(mBinding.llCard)
                if (bitmap != null) {
                    Thread(Runnable {
                        val fileName = BitmapUtils.saveBitmap(bitmap, this)
                        runOnUiThread(Runnable {
                            // filePath is set only when saveBitmap returns a name, so a failed
                            // save keeps sending blocked.
                            if (fileName != null) {
                                filePath = fileName
                                ToastUtil.shortToast(this, "保存成功")
                            }
                        })
                    }).start()
                }
            }
        })
        mBinding.llSend.setOnClickListener(View.OnClickListener {
            if (Events.antiShake()) {
                if (filePath == null) {
                    ToastUtil.shortToast(this, "请先保存")
                }
                if (filePath != null) {
                    setEvent("myCard_shareWeChat", "", "myCard")
                    Thread(Runnable {
                        try {
                            // Glide's submit().get() blocks until the image loads and may not be
                            // called on the main thread, which is why this runs on its own thread.
                            val bitmap = Glide.with(this)
                                .asBitmap()
                                .load(filePath)
                                .apply(
                                    RequestOptions().placeholder(R.mipmap.logo3).error(R.mipmap.logo3)
                                        .centerCrop()
                                )
                                .submit()
                                .get()

                            // Both share calls run on the main looper, with setShare before
                            // wxShare.
                            Handler(Looper.getMainLooper()).post {
                                CustomShareUtils.initInstance(BaseApplication.getInstance())
                                    .setShare(null, 0)
                                CustomShareUtils.initInstance(BaseApplication.getInstance())
                                    .wxShare(bitmap)
                            }
                        } catch (e: Exception) {
                            // A Toast needs a Looper on the thread that shows it, so it is
                            // shown on the UI thread.
                            runOnUiThread(Runnable {
                                ToastUtil.shortToast(this, "分享失败")
                            })
                            e.printStackTrace()
                        }

                    }).start()
                }
            }
        })
    }

    override fun onStop() {
        // onStop also fires when the screen merely goes to the background, so this event is not
        // limited to leaving the card.
        setEvent("myCard_back", "", "myCard")
        super.onStop()
    }
}
