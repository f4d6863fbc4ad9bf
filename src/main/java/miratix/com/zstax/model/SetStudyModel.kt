/*
 * Sends the live id as the only argument to getApi2's setStudy endpoint and returns its string
 * page result.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class SetStudyModel(var liveId: String) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        return getApi2().setStudy(liveId)
    }
}
