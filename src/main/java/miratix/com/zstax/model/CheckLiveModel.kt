/*
 * Sends a LiveBody to api2.checkLive without changing it and returns an observable PageResult of
 * LiveVideosBean; unlike AddLiveModel, it fills in no userId first.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean

class CheckLiveModel(var liveBody: LiveBody) : BaseModel2<PageResult<LiveVideosBean>>() {

    override fun getResponse(): Observable<PageResult<LiveVideosBean>> {
        return api2.checkLive(liveBody)
    }
}
