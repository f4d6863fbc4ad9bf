/*
 * Stores the payment fields through commit, then calls the base request; getModel builds a
 * PayModel from whatever values are stored.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.model.PayModel

open class PayViewModel : BaseViewModel<Result1<String>>(){

    lateinit var outTradeNo:String
    var subject:String?=null
    lateinit var totalAmount:String
    /**
     * Throws if called before commit, since outTradeNo and totalAmount are lateinit.
     */
    override fun getModel(): PayModel {
        return PayModel(outTradeNo,subject,totalAmount)
    }
    open fun commit(outTradeNo:String,subject:String?,totalAmount:String){
        this.outTradeNo=outTradeNo
        this.subject=subject
        this.totalAmount=totalAmount
        super.request()
    }
}
