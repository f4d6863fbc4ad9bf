/*
 * Fetches one page of forum posts: getResponse builds a Pager from pageId with a fixed size of
 * ten, places it in a ForumReq and returns api2.forumList.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ForumBean
import miratix.com.zstax.bean.ForumReq
import miratix.com.zstax.bean.Pager

class ForumModel(var pageId:Int, var logManager: LogManager): BaseModel2<PageResult<List<ForumBean>>>(){

    override fun getResponse(): Observable<PageResult<List<ForumBean>>> {
        var pager = Pager()
        pager.pageNum = (pageId)
        pager.pageSize = (10)
        var linearParams = ForumReq()
        linearParams.pager = (pager)
        return api2.forumList(linearParams)
    }
}
