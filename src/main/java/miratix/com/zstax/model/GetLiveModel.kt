/*
 * Loads one live video's details: getResponse sets liveId as the id of a VideoPushReq and returns
 * api2.getVideoById's observable.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.VideoPushReq

class GetLiveModel(var liveId:String):BaseModel2<PageResult<LiveVideosBean>>(){
    override fun getResponse(): Observable<PageResult<LiveVideosBean>> {
        var videoPushReq =  VideoPushReq()
        videoPushReq.id = (liveId)
        return api2.getVideoById(videoPushReq)
    }
}
