/*
 * Sends a reservation for the given live id to getApi2, taking the mobile number from the user
 * held by BaseApplication.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ReservationReq

class ReservationModel(var liveId: String, var username: String) :
        BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        val req = ReservationReq()
        req.id = liveId
        // With no stored user the ?. yields null, so mobile is sent unset.
        req.mobile = BaseApplication.getInstance().user_2?.mobile
        return getApi2().reservation(req)
    }

}
