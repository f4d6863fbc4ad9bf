/*
 * Fetches one page of ten Special entries from getApi2 and logs a more-items event with the page
 * number whenever the application's isFirst flag is false.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.InfoReq
import miratix.com.zstax.bean.Pager
import miratix.com.zstax.bean.Special

class SpecialModel(var pageId: Int, var logManager: LogManager) : BaseModel2<PageResult<List<Special>>>() {
    override fun getResponse(): Observable<PageResult<List<Special>>> {
        val req = InfoReq(Pager())
        // If pager is null, both assignments are skipped without any error.
        req.pager?.pageNum = pageId
        req.pager?.pageSize = 10
        // The log runs when getResponse is called, before the request is subscribed, so page 4
        // logs "4" even if the request later fails.
        if (BaseApplication.getInstance().isFirst == false)
            logManager.setEvent(LogManager.SPECIAL_LIST_MORE, pageId.toString(), "")
        return getApi2().getSpecialList(req)
    }

}
