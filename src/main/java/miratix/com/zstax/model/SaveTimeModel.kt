/*
 * Posts the caller's CourseSaveReq unchanged to getApi2's saveTime endpoint, the same body type
 * SaveStudyModel sends to saveStudy.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CourseSaveReq

class SaveTimeModel(var courseSaveReq: CourseSaveReq) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        return getApi2().saveTime(courseSaveReq)
    }
}
