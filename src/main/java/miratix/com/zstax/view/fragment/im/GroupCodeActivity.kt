/*
 * Shows a group's QR-code card and lets the user save or share it. initV reads the group id and
 * name from the launching intent, builds the QR bitmap from SCHEME plus the id, and loads the
 * group avatar. initEvent wires the save and share buttons. Both buttons must first pass the
 * antiShake and storage-permission checks, then write an image file on a background thread and
 * return to the UI thread for the toast or share dialog. The bitmap and filePath fields carry
 * state from setup into later share taps.
 */
package miratix.com.zstax.view.fragment.im

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils

import de.hdodenhof.circleimageview.CircleImageView

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.databinding.ActivityGroupinfoBinding
import miratix.com.zstax.ext.getBitmapFromRootView
import miratix.com.zstax.ext.getPermissions
import miratix.com.zstax.util.BitmapUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.util.share.CustomShareUtils

class GroupCodeActivity : BaseActivity<ActivityGroupinfoBinding>() {

    /**
     * QR image built in initV; sharing saves and sends this bitmap, and while it is null the share
     * button does nothing.
     */
    var bitmap: Bitmap? = null
    /**
     * Path of the saved QR file, empty until the first successful share; after that, shares reuse
     * it without saving again.
     */
    var filePath: String = ""
    var code: String = ""
    val SCHEME: String = "miratix://zstax/group?id="


    override fun initData() {

    }

    override fun getLayout(): Int {
        return R.layout.group_code_activity
    }

    override fun initV() {

        setBarTitle("群二维码名片")
        // The string template turns a missing extra into the text "null", so code is never null.
        code = "${intent.getStringExtra("code")}"

        //生成二维码
        bitmap = TUIKitUtils.zxing(SCHEME + code)
        findViewById<ImageView>(R.id.imCode).setImageBitmap(
            bitmap
        )
        //头像
        var id = ConversationManagerKit.getInstance().getGroupConversationAvatar("group_" + code)
        if (!TextUtils.isEmpty(id)) {
            var ap = BitmapFactory.decodeFile(id)
            findViewById<CircleImageView>(R.id.cim).setImageBitmap(ap)
        }
        findViewById<TextView>(R.id.tv_name).text = intent.getStringExtra("name")


    }

    override fun initEvent() {

        //保存
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            // Because && short-circuits, the permission check with request code 202 runs only when
            // antiShake passes, and either one returning false ends the tap.
            if (Events.antiShake()&&getPermissions(permissions,this,202)) {
                showLoading(true)
                // Saving works from the ll_out container, not from the QR bitmap field that
                // sharing uses, and a null result skips saving entirely.
                var bm = getBitmapFromRootView(findViewById<LinearLayout>(R.id.ll_out))
                if (bm!=null){
                    // The file write runs off the main thread and the toast is posted back with
                    // runOnUiThread; a null path from saveBitmap shows nothing.
                    Thread{
                        dissmissLoading()
                        var vc = BitmapUtils.saveBitmap(bm,this@GroupCodeActivity)
                        runOnUiThread {
                            if (vc!=null){
                                ToastUtil.shortToast(this, "保存成功")
                            }
                        }
                    }.start()
                }
            }
        }

        //分享
        findViewById<TextView>(R.id.tv_share).setOnClickListener {
            if (Events.antiShake()&&getPermissions(permissions,this,202) ) {

                    // Later taps reuse the saved file and pass the fixed caption, while the first
                    // tap saves the QR bitmap below and passes an empty description.
                    if (!TextUtils.isEmpty(filePath)){
                        val shareUtils: CustomShareUtils =
                            CustomShareUtils.initInstance(BaseApplication.getInstance())
                        shareUtils.showShareDialog2(this,filePath,"群组分享","税本——致力于让纳税变得简洁高效。",SCHEME+code,bitmap)



                    }else{

                        if (bitmap!=null){
                            Thread{
                                var vc = BitmapUtils.saveBitmap(bitmap,this@GroupCodeActivity)
                                runOnUiThread {
                                    if (vc!=null){
                                        filePath = vc
                                        val shareUtils: CustomShareUtils =
                                            CustomShareUtils.initInstance(BaseApplication.getInstance())
                                        shareUtils.showShareDialog2(this,filePath,"群组分享","",SCHEME+code,bitmap)
                                    }
                                }
                            }.start()
                        }

                    }
                }
            }


    }

    private var permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)


    override fun initObserver() {

    }

    override fun initVM() {
    }
}
