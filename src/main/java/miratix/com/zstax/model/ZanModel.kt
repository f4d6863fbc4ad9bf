package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Zan
import miratix.com.zstax.bean.ZanListReq

class ZanModel(var userId: Long?, var topicId: String, var topicType: Int) :
    BaseModel2<PageResult<List<Zan.RecordsBean>>>() {
    override fun getResponse(): Observable<PageResult<List<Zan.RecordsBean>>> {
            // The request is rebuilt on each call, and a null userId goes into it as null.
            var req = ZanListReq()
            req.userId = userId
            req.topicId = topicId
            req.topicType = topicType

            return api2.getZan(req)

        }
}
