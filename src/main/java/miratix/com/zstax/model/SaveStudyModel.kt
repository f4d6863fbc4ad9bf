/*
 * Posts the caller's CourseSaveReq unchanged to getApi2's saveStudy endpoint; the reply is a page
 * result carrying a string.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CourseSaveReq

class SaveStudyModel(var courseSaveReq: CourseSaveReq) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        return getApi2().saveStudy(courseSaveReq)
    }
}
