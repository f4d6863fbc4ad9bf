/*
 * Fetches one page of questions from getApi2's question endpoint by wrapping the page number in a
 * Pager inside an InfoReq.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.InfoReq
import miratix.com.zstax.bean.Pager
import miratix.com.zstax.bean.Question

class QuestionModel(var pageId: Int, var logManager: LogManager) :
        BaseModel2<PageResult<List<Question>>>() {
    override fun getResponse(): Observable<PageResult<List<Question>>> {
        val pager = Pager()
        pager.pageNum = pageId
        // The page size is fixed at 10, so only pageNum changes between calls.
        pager.pageSize = 10
        val req = InfoReq(pager)
        return getApi2().question(req)
    }

}
