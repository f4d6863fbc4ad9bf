/*
 * Submits edits to a live entry and returns the updated LiveVideosBean.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean

class ModifyLiveModel : BaseModel2<PageResult<LiveVideosBean>> {
    var liveBody: LiveBody

    constructor(liveBody: LiveBody) : super() {
        this.liveBody = liveBody
    }

    override fun getResponse(): Observable<PageResult<LiveVideosBean>> {
        // Writes the current user's id into the caller's LiveBody in place before each send, so
        // the caller's object is changed too.
        liveBody.userId = BaseApplication.instance.getUser_2()?.userId.toString()
        return api2.modifyLive(liveBody)
    }

}
