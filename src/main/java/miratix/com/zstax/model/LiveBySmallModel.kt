/*
 * Fetches live and course data for one id, passed as a plain string to getLiveBySmallId with no
 * request body object.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse

class LiveBySmallModel : BaseModel2<PageResult<LiveAndCourse>> {
    var liveId: String

    constructor(liveId : String){
        this.liveId = liveId
    }

    override fun getResponse(): Observable<PageResult<LiveAndCourse>> {
        return api2.getLiveBySmallId(liveId)
    }
}
