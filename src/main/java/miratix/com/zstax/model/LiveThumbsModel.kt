/*
 * Reads the thumbs data for one live by putting its id into a ThumbsGetReq built fresh on each
 * getResponse call.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ThumbsGetReq

class LiveThumbsModel : BaseModel2<PageResult<String>> {
    var liveId: String

    constructor(liveId: String) {
        this.liveId = liveId
    }

    override fun getResponse(): Observable<PageResult<String>> {
        val req = ThumbsGetReq()
        req.id = liveId
        return api2.getLiveThumbs(req)
    }

}
