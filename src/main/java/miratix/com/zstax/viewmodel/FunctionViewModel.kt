/*
 * Wraps a single FunctionReq. commit stores it and calls request, and getModel passes the stored
 * object to FunctionModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.AppFunction
import miratix.com.zstax.bean.FunctionReq
import miratix.com.zstax.model.FunctionModel

open class FunctionViewModel : BaseViewModel<PageResult<List<AppFunction>>>() {

    /**
     * This field is lateinit and must be set through commit before getModel reads it.
     */
    lateinit var req: FunctionReq
    override fun getModel(): FunctionModel {
        return FunctionModel(req)
    }

    open fun commit(req: FunctionReq) {
        this.req = req
        super.request()
    }
}
