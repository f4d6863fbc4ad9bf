/*
 * Pages through forum entries. commit records the page number and LogManager and calls request,
 * and getModel builds a ForumModel from them. pageId starts at 1.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ForumBean
import miratix.com.zstax.model.ForumModel

open class ForumViewModel : BaseViewModel<PageResult<List<ForumBean>>>() {


    var pageId = 1
    /**
     * This field is set only in commit, so getModel fails with
     * UninitializedPropertyAccessException if no commit came before it.
     */
    lateinit var logManager: LogManager
    override fun getModel(): ForumModel {

        return ForumModel(pageId, logManager)
    }

    open fun commit(pageId: Int, logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
        super.request()
    }
}
