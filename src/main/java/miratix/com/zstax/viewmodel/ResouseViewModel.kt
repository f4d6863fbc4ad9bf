/*
 * Requests a page result that holds a list of Resouse items: commit stores the ResouseReq and
 * calls the base request, and getModel wraps it in a ResouseModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.model.ResouseModel

open class ResouseViewModel : BaseViewModel<PageResult<List<Resouse>>>(){

    lateinit var req: ResouseReq
    override fun getModel(): ResouseModel {
        return ResouseModel(req)
    }

    open fun commit(req: ResouseReq){
        this.req=req
        super.request()
    }
}
