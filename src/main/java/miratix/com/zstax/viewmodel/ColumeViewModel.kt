/*
 * Sends a ColumeReq: commit stores the request and then calls request(), and getModel builds a
 * ColumeModel from it, with results typed as a PageResult list of HomeColumn.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ColumeReq
import miratix.com.zstax.bean.HomeColumn
import miratix.com.zstax.model.ColumeModel

open class ColumeViewModel :BaseViewModel<PageResult<List<HomeColumn>>>(){
    //获得首页栏目信息
    lateinit var req: ColumeReq

    override fun getModel(): ColumeModel = ColumeModel(req)

    open fun commit(req: ColumeReq) {
        this.req = req
        request()

    }




}
