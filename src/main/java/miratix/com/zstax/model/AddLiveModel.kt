/*
 * Submits a LiveBody through api2.addLive after stamping it with the user id taken from
 * BaseApplication's user_2, returning a PageResult of LiveVideosBean.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean

class AddLiveModel(var liveBody: LiveBody) : BaseModel2<PageResult<LiveVideosBean>>() {

    override fun getResponse(): Observable<PageResult<LiveVideosBean>> {
        // Runs on every getResponse call and overwrites any userId the caller had already set on
        // liveBody.
        liveBody.userId = BaseApplication.getInstance().user_2?.userId.toString()

        return api2.addLive(liveBody)
    }
}
