/*
 * Requests one page of information entries, ten per page, by wrapping the page number in a Pager
 * inside an InfoReq.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.bean.InfoReq
import miratix.com.zstax.bean.Pager

class InformationModel : BaseModel2<PageResult<List<InfoEntity>>> {

    var pageId = 0
    var logManager: LogManager

    constructor(pageId: Int, logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
    }

    override fun getResponse(): Observable<PageResult<List<InfoEntity>>> {
        val pager = Pager()
        pager.pageNum = pageId
        pager.pageSize = 10
        val infoReq = InfoReq(pager)
        // INFO_LIST_MORE, carrying the page number, is logged only when the application's isFirst
        // flag is false; it is logged when getResponse is called, not when the returned Observable
        // emits.
        if (!BaseApplication.instance.isFirst) {
            logManager.setEvent(LogManager.INFO_LIST_MORE, pageId.toString(), "")
        }
        return api2.infomations(infoReq)
    }

}
