/*
 * Pages through information entries. commit saves the page number and LogManager, then calls
 * request, and getModel builds an InformationModel from them. pageId starts at 1 before any
 * commit.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.model.InformationModel

open class InformationViewModel : BaseViewModel<PageResult<List<InfoEntity>>>() {
    var pageId = 1
    /**
     * This field is set only in commit, so getModel throws if it runs before the first commit.
     */
    lateinit var logManager: LogManager

    override fun getModel(): InformationModel {
        return InformationModel(pageId,logManager)
    }

    open fun commit(pageId: Int,logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
        super.request()
    }
}
