/*
 * Closes a live session: getResponse puts the given liveId and the current user's id into a
 * LiveStartReq and returns api2.closeLive.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveStartReq

class CloseLiveModel(var liveId:String):BaseModel2<PageResult<String>>(){
    override fun getResponse(): Observable<PageResult<String>> {
        var startReq = LiveStartReq()
        var user = (BaseApplication.instance.getUser_2())
        // When getUser_2 returns null, the safe call sets userId to null.
        startReq.userId = user?.userId
        startReq.id = liveId

        return api2.closeLive(startReq)
    }
}
