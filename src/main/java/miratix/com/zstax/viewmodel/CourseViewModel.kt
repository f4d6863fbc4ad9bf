/*
 * Keeps the page number, an optional tab type and a LogManager for a paged course query. getModel
 * passes all three to a CourseModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.model.CourseModel

open class CourseViewModel : BaseViewModel<PageResult<List<LiveAndCourse>>>() {
    var pageId = 1
    /**
     * This field is set only by commit, so calling getModel before the first commit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logManager: LogManager
    var tabType: Int? = null
    override fun getModel(): CourseModel {
        return CourseModel(pageId, tabType, logManager)
    }

    open fun commit(pageId: Int, tabType: Int?, logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
        this.tabType = tabType
        super.request()
    }
}
