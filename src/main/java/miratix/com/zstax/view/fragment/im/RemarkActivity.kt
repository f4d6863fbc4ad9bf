/*
 * Edits a friend's remark and a free-text description, both stored on the friend's record through
 * the IM SDK. initV reads the friend id and current remark from the intent, fills the remark field
 * and calls getDes, which fetches the friend's info and fills the description from the MoreInfo
 * custom field. initEvent enables the save text only while the remark differs from the one passed
 * in. Tapping save while it is enabled calls modifyRemark, which writes both values back under the
 * same key and closes the page on success.
 */
package miratix.com.zstax.view.fragment.im

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseActivity
import miratix.com.zstax.databinding.ActivityRemarkBinding

class RemarkActivity() : BaseActivity<ActivityRemarkBinding>() {
    /**
     * Remark passed in by the caller; the watcher compares edits against it, so when it is null
     * any non-empty text enables save.
     */
    var remark:String?=null
    /**
     * Save text view returned by setRightTv; its isSelected flag serves as the enabled state that
     * the click listener checks.
     */
    lateinit var tvR:TextView
    var id = ""

    override fun getLayout(): Int = R.layout.activity_remark

    override fun initV() {
        // A missing id extra becomes the text "null", so id is never null here;
        // a friend with no remark yet gives null, which leaves the field empty.
        id = intent.getStringExtra("id") ?: "null"
        remark = intent.getStringExtra("remark")
        setBarTitle("设置备注和描述")

        tvR = setRightTv("保存")
        // Save starts grey and unselected, so nothing can be saved until the remark is edited.
        tvR.setTextColor(resources.getColor(R.color.COLOR_C8C8C8))
        tvR.isSelected = false

        if (remark != null){
            findViewById<EditText>(R.id.ed_remark).setText(remark)
        }
        getDes()
    }

    override fun initObserver() {

    }

    override fun initVM() {

    }

    override fun initData() {

    }

    override fun initEvent() {

        findViewById<EditText>(R.id.ed_remark).addTextChangedListener(object :TextWatcher{
            // Example: with remark "Tom", typing "Tommy" turns save blue and selected, while
            // deleting back to "Tom" or to empty makes it grey again. Only the remark field is
            // watched, so editing the description alone never changes this state.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    if (it.isNotEmpty()){
                        if (it.toString() == remark){
                            tvR.setTextColor(resources.getColor(R.color.COLOR_C8C8C8))
                            tvR.isSelected = false
                        }else {
                            tvR.setTextColor(resources.getColor(R.color.COLOR_178BF7))
                            tvR.isSelected = true
                        }
                    }else {
                        tvR.setTextColor(resources.getColor(R.color.COLOR_C8C8C8))
                        tvR.isSelected = false
                    }
                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        tvR.setOnClickListener {
            // Both fields are trimmed before being written, so surrounding spaces are never saved.
            if (tvR.isSelected){
                modifyRemark(
                    findViewById<EditText>(R.id.ed_remark).text.toString().trim(),
                    findViewById<EditText>(R.id.ed_des).text.toString().trim())
            }
        }
    }

    private fun getDes(){
        var des :String? = null

        var userIDList: MutableList<String?> =
            ArrayList()
        userIDList.add(id)
        // Asks for a one-element list holding id, and the userID match below picks that friend out
        // of the results; errors are ignored, so the description just stays empty.
        V2TIMManager.getFriendshipManager().getFriendsInfo(userIDList, object :
            V2TIMValueCallback<List<V2TIMFriendInfoResult?>> {
            override fun onSuccess(resultList: List<V2TIMFriendInfoResult?>) {

                //处理返回结果
                if(resultList.isNotEmpty()){
                    for (info in resultList) {

                        if (info?.friendInfo?.userID == id) {
                            // Entries without a MoreInfo value are skipped; the bytes are decoded
                            // as UTF-8, the same encoding modifyRemark uses to write them.
                            val bytes = info?.friendInfo?.friendCustomInfo?.get("MoreInfo") ?: continue
                            des = bytes.toString(Charsets.UTF_8)
                            // The description field is set inside runOnUiThread, so the view is
                            // updated on the main thread.
                            runOnUiThread{
                                des?.let {
                                    findViewById<EditText>(R.id.ed_des).setText(it)
                                }
                            }
                        }
                    }
                }
            }
            override fun onError(code: Int, desc: String) {
            }
        })

    }

    private fun modifyRemark(txt:String,des:String?){
        val v2TIMFriendInfo = V2TIMFriendInfo()

        v2TIMFriendInfo.userID = id
        v2TIMFriendInfo.friendRemark = txt

        // The only caller passes a non-null string, so MoreInfo is rewritten on every save, as an
        // empty byte array when the description is blank.
        des?.let {
            val map=HashMap<String,ByteArray>()
            map["MoreInfo"] = it.toByteArray(Charsets.UTF_8)
            v2TIMFriendInfo.friendCustomInfo = map
        }


        // Success closes the page; a failure is only logged, which leaves the page open with save
        // still enabled.
        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, object : V2TIMCallback {
            override fun onSuccess() {
                finish()
            }

            override fun onError(code: Int, desc: String) {
                Log.d("error",desc)
            }


        })
    }


}
