/*
 * Requests one page of LiveVideosBean items, passing a LogManager along to the model.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.LivesModel

open class LivesViewModel: BaseViewModel<PageResult<List<LiveVideosBean>>>(){
    /**
     * Defaults to 1, but logManager is lateinit, so getModel still throws before the first commit.
     */
    var pageId:Int = 1
    lateinit var logManager : LogManager
    override fun getModel(): LivesModel {
        return LivesModel(pageId,logManager)
    }
    open fun commit(pageId:Int,logManager : LogManager){
        this.pageId = pageId
        this.logManager = logManager
        super.request()
    }
}
