/*
 * Fetches message history records for the query held in a caller-built HisTalkReq, which is sent
 * unchanged each time getResponse runs.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.HisTalkReq
import miratix.com.zstax.bean.MessageHis

class MessageHisModel : BaseModel2<PageResult<List<MessageHis>>> {

    var hisTalkReq : HisTalkReq

    constructor(hisTalkReq : HisTalkReq) {
        this.hisTalkReq = hisTalkReq
    }

    override fun getResponse(): Observable<PageResult<List<MessageHis>>> {
        return api2.messageHistoryRecord(hisTalkReq)
    }
}
