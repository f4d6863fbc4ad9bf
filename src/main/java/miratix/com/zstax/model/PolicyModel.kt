/*
 * Requests one page of policy entries, ten per page, by wrapping the page number in a Pager inside
 * an InfoReq, the same request shape the information list uses.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.InfoReq
import miratix.com.zstax.bean.Pager
import miratix.com.zstax.bean.Policy

class PolicyModel : BaseModel2<PageResult<List<Policy>>> {

    var pageId = 0
    var logManager: LogManager

    constructor(pageId: Int, logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
    }

    override fun getResponse(): Observable<PageResult<List<Policy>>> {
        val pager = Pager()
        pager.pageNum = pageId
        pager.pageSize = 10
        val infoReq = InfoReq(pager)
        // POLICY_LIST_MORE with the page number is logged only when isFirst is false, at
        // getResponse time.
        if (!BaseApplication.instance.isFirst){
            logManager.setEvent(LogManager.POLICY_LIST_MORE, pageId.toString(), "")
        }
        return api2.policy(infoReq)
    }

}
