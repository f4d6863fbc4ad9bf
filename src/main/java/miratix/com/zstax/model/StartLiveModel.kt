/*
 * Sends the live id and the id of the user held by BaseApplication to getApi2's startLive
 * endpoint.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveStartReq

class StartLiveModel(var liveId: String) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        val req = LiveStartReq()
        req.id = liveId
        // The user is read at call time; with none stored, the ?. yields null and userId is sent
        // unset.
        req.userId = BaseApplication.getInstance().user_2?.userId
        return getApi2().startLive(req)
    }
}
