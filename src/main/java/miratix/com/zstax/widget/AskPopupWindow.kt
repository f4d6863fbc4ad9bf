/*
 * Shows a full-width white popup with a text field and a send button. The send button's background
 * and the isSend flag follow whether the field holds text. The close row dismisses the popup at
 * any time, while send dismisses it only when isSend is true. The constructor inflates pop_ask and
 * looks up both views before the init steps run, so the listeners in initEvent can use ed_content
 * and tv_send.
 */
package miratix.com.zstax.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import miratix.com.zstax.R

class AskPopupWindow(context: Context,height:Int) :
    PopupWindow(context) {

    lateinit var ed_content: EditText
    /**
     * True only while the field is non-empty, and set only by the text watcher.
     */
    var isSend = false
    lateinit var tv_send: TextView

    init {
        height.let {
            setHeight(it)
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setOutsideTouchable(true)
        setFocusable(true)
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.white)))
        val view = LayoutInflater.from(context).inflate(R.layout.pop_ask, null, false)
        contentView = view

        view.findViewById<View>(R.id.ll_x).setOnClickListener {
            dismiss()
        }

        ed_content = view.findViewById(R.id.ed_content)
        tv_send = view.findViewById(R.id.tv_send)


        initVM()
        initV()
        initEvent()
        initObserver()

    }


    fun initVM() {

    }

    fun initV() {

    }

    fun initEvent() {
        ed_content.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(p0: Editable?) {
                // Swaps the send background on every edit: any text picks bg_common_conner5 and
                // enables sending, while clearing the field picks the dark variant and disables
                // it.
                if(p0!=null)
                {
                    if(p0.isNotEmpty()){
                        tv_send.setBackgroundResource(R.drawable.bg_common_conner5)
                        isSend = true
                    }else{
                        tv_send.setBackgroundResource(R.drawable.bg_common_conner5_dark)
                        isSend = false
                    }

                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        tv_send.setOnClickListener {
            if(isSend){
                dismiss()
            }
        }

    }

    fun initObserver() {


    }

}
