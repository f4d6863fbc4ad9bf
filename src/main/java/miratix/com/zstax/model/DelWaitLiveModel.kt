/*
 * Deletes waiting live sessions: getResponse puts the given id list and the current user's id into
 * a LiveDeleteReq and returns api2.deleteWaitLive.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveDeleteReq

class DelWaitLiveModel(var list: List<Long>):BaseModel2<PageResult<String>>(){
    override fun getResponse(): Observable<PageResult<String>> {
        val liveDeleteReq = LiveDeleteReq()
        liveDeleteReq.ids = list
        val user = BaseApplication.instance.user_2
        // A null user gives a null userId in the request.
        liveDeleteReq.userId = user?.userId

        return api2.deleteWaitLive(liveDeleteReq)
    }
}
