/*
 * Sends a comment id through RemoveCommentModel, with a PageResult of Boolean as the result.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.RemoveCommentModel

open class RemoveCommentViewModel : BaseViewModel<PageResult<Boolean>>() {
    /**
     * Read by getModel(); it stays 0 until commit() sets it.
     */
    var id: Long = 0

    override fun getModel(): RemoveCommentModel {
        return RemoveCommentModel(id)
    }

    open fun commit(id: Long) {
        this.id = id
        super.request()
    }
}
