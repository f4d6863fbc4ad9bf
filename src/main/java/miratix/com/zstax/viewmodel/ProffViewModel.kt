/*
 * Sends a ProffReq: commit stores it and calls the base request, and getModel wraps it in a
 * ProffModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.ProffReq
import miratix.com.zstax.model.ProffModel

open class ProffViewModel : BaseViewModel<Result1<String>>(){

    lateinit var proffReq: ProffReq
    /**
     * Throws until commit sets proffReq.
     */
    override fun getModel(): ProffModel {
        return ProffModel(proffReq)
    }

    open fun commit(proffReq: ProffReq){
        this.proffReq=proffReq
        super.request()
    }
}
