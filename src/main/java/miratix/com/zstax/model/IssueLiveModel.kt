/*
 * Publishes a live entry by sending the LiveVideosBean given to the constructor as it is; the
 * reply is typed as a LiveVideosBean as well.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean

class IssueLiveModel : BaseModel2<PageResult<LiveVideosBean>> {
    var liveVideosBean: LiveVideosBean

    constructor(liveVideosBean: LiveVideosBean) : super() {
        this.liveVideosBean = liveVideosBean
    }

    override fun getResponse(): Observable<PageResult<LiveVideosBean>> {

        return api2.issueLive(liveVideosBean)
    }
}
