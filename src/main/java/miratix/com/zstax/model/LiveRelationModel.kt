/*
 * Requests a page of live entries tied to one live id through the api client rather than api2.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean

class LiveRelationModel : BaseModel2<PageResult<List<LiveVideosBean>>> {
    /**
     * All four fields may be null and go to the call as given; unlike the other list models here,
     * the caller picks the page size.
     */
    var liveId: String? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var type: Int? = null

    constructor(liveId: String?, pageNo: Int?, pageSize: Int?, type: Int?) {
        this.liveId = liveId
        this.pageNo = pageNo
        this.pageSize = pageSize
        this.type = type
    }

    override fun getResponse(): Observable<PageResult<List<LiveVideosBean>>> {

        return api.getJoinLiveById(liveId, pageNo, pageSize, type)
    }
}
