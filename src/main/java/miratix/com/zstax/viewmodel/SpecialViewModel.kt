/*
 * Pages through lists of Special: getModel builds a SpecialModel from pageId and the LogManager,
 * and commit sets both before calling request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Special
import miratix.com.zstax.model.SpecialModel

open class SpecialViewModel : BaseViewModel<PageResult<List<Special>>>() {
    /**
     * Starts at 1 and is replaced by the pageId of each commit.
     */
    var pageId :Int=1

    /**
     * Reading the lateinit logManager here throws until commit has set it at least once.
     */
    override fun getModel(): SpecialModel = SpecialModel(pageId,logManager)
    lateinit var logManager:LogManager
    open fun commit(pageId :Int ,logManager: LogManager){
        this.pageId=pageId
        this.logManager=logManager
        request()
    }
}
