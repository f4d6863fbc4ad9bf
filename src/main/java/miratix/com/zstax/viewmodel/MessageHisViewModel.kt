/*
 * Requests message history described by a HisTalkReq, which commit stores before starting the
 * request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.HisTalkReq
import miratix.com.zstax.bean.MessageHis
import miratix.com.zstax.model.MessageHisModel

open class MessageHisViewModel: BaseViewModel<PageResult<List<MessageHis>>>(){
    lateinit var req : HisTalkReq
    /**
     * req is lateinit, so this throws if reached before commit.
     */
    override fun getModel(): MessageHisModel {
        return MessageHisModel(req)
    }
    open fun commit(req: HisTalkReq){
        this.req = req
        super.request()
    }
}
