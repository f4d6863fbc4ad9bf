/*
 * Submits a JuBaoReq: commit stores the request object, then starts the base request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.JuBaoReq
import miratix.com.zstax.model.JubaoModel

open class JubaoViewModel: BaseViewModel<PageResult<Any>>(){
    lateinit var jubaoReq : JuBaoReq
    /**
     * Reads the lateinit jubaoReq, so it throws if reached before commit.
     */
    override fun getModel(): JubaoModel {
        return JubaoModel(jubaoReq)
    }
    open fun commit(juBaoReq1: JuBaoReq){
        this.jubaoReq = juBaoReq1
        super.request()
    }
}
