/*
 * Requests one page of recommended live entries, ten per page, for the logged-in user, assembling
 * a MediaBody from the page number and current user and logging paging events.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.MediaBody
import miratix.com.zstax.bean.Pager

class LivesModel : BaseModel2<PageResult<List<LiveVideosBean>>> {
    var pageId = 0
    var logManager: LogManager

    constructor(pageId: Int, logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
    }

    override fun getResponse(): Observable<PageResult<List<LiveVideosBean>>> {
        val recommend = 1
        val pageSize = 10
        // recommend and pageSize are passed positionally with the other arguments null; the page
        // number is then stored both as pager.pageNum and as pageNo, so page 3 puts 3 in each.
        val mediaBody = MediaBody(null, recommend, null, null, null, pageSize)
        val pager = Pager()
        pager.pageNum = pageId
        pager.pageSize = pageSize
        mediaBody.pager = pager
        mediaBody.pageNo = pageId
        // username and userId are null when getUser_2() returns null.
        mediaBody.username = BaseApplication.instance.getUser_2()?.username
        mediaBody.userId = BaseApplication.instance.getUser_2()?.userId
        mediaBody.recommend = recommend
        // LIVE_LIST_MORE is logged only when isFirst is false, at getResponse time.
        if (!BaseApplication.instance.isFirst) {
            logManager.setEvent(LogManager.LIVE_LIST_MORE, pageId.toString(), "")
        }
        return api2.getLives(mediaBody)
    }

}
