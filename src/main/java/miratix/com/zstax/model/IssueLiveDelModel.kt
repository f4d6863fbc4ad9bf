/*
 * Asks the server to delete one published live entry, sending its id together with the current
 * user's id in a RevokeReq.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.RevokeReq

class IssueLiveDelModel : BaseModel2<PageResult<String>> {
    var liveId: String

    constructor(liveId: String) : super() {
        this.liveId = liveId
    }

    public override fun getResponse(): Observable<PageResult<String>> {
        val revokeReq = RevokeReq()
        revokeReq.id = liveId
        // userId is null in the request when getUser_2() returns null.
        revokeReq.userId = BaseApplication.instance.getUser_2()?.userId
        return api2.deleteIssueLive(revokeReq)
    }

}
