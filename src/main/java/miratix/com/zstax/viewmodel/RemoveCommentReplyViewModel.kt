/*
 * Sends a comment reply id through RemoveCommentReplyModel, with a PageResult of Boolean as the
 * result.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.RemoveCommentReplyModel

open class RemoveCommentReplyViewModel : BaseViewModel<PageResult<Boolean>>() {
    var id: Long = 0

    override fun getModel(): RemoveCommentReplyModel {
        return RemoveCommentReplyModel(id)
    }

    open fun commit(id: Long) {
        // Must come before request(), since getModel() reads this field.
        this.id = id
        super.request()
    }
}
