/*
 * Builds a Pager with the page number and a fixed size of 10, wraps it in an InfoReq and sends it
 * to getApi2's mentoring endpoint.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.InfoReq
import miratix.com.zstax.bean.Pager
import miratix.com.zstax.bean.Qa

class QaModel(var pageId: Int, var logManager: LogManager) : BaseModel2<PageResult<List<Qa>>>() {
    override fun getResponse(): Observable<PageResult<List<Qa>>> {
        val pager = Pager()
        pager.pageNum = pageId
        pager.pageSize = 10
        val req = InfoReq(pager)
        // The event is logged when getResponse is called, before anything subscribes, so each call
        // logs once, e.g. page 3 logs "3".
        if (BaseApplication.getInstance().isFirst == false)
            logManager.setEvent(LogManager.QA_LIST_MORE, pageId.toString(), "")
        return getApi2().mentoring(req)
    }

}
