package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse

/**
 * Loads a video set by its own id; LiveBySmallModel finds the set from one of its lives instead.
 */
class LiveByLargeModel(var id: String) : BaseModel2<PageResult<LiveAndCourse>>() {

    override fun getResponse(): Observable<PageResult<LiveAndCourse>> {
        return api2.getLiveByLargeId(id)
    }
}
