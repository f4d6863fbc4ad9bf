/*
 * Holds a paged history query with an optional browsType. commit stores the page, type and
 * LogManager before request. getModel passes them to HisModel in the order browsType, pageId,
 * logManager.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.HisBean
import miratix.com.zstax.model.HisModel

open class HisViewModel : BaseViewModel<PageResult<List<HisBean>>>() {
    var pageId = 1
    lateinit var logManager: LogManager
    /**
     * This field is null until commit supplies a value, and commit may pass null again.
     */
    var browsType: Int? = null
    override fun getModel(): HisModel {
        return HisModel(browsType, pageId, logManager)
    }

    open fun commit(pageId: Int, browsType: Int?,logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
        this.browsType = browsType
        super.request()
    }
}
