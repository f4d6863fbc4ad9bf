/*
 * Fetches one page of media resources: getResponse wraps pageId in a Pager of ten items, adds
 * tabType, and returns api2.getMediaResources.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CoursePageReq
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.bean.Pager

class CourseModel(var pageId:Int, var tabType: Int?,var logManager: LogManager): BaseModel2<PageResult<List<LiveAndCourse>>>(){
    override fun getResponse(): Observable<PageResult<List<LiveAndCourse>>> {
        val pager = Pager()
        pager.pageNum = pageId
        pager.pageSize = 10
        val linearParams = CoursePageReq()
        linearParams.pager = (pager)
        // tabType is nullable and is copied as given, null included.
        linearParams.tabType = tabType
        // The load-more event is logged only when isFirst is false; pageId 3 is recorded as the
        // string "3".
        if(!BaseApplication.instance.isFirst)
        {
            logManager.setEvent(LogManager.COURSE_LIST_MORE, pageId.toString() + "", "")
        }
        return api2.getMediaResources(linearParams)
    }
}
