/*
 * Holds the parameters of a paged comment query and builds a CommentModel from them. commit stores
 * the user, topic and paging values first, then calls the base request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.model.CommentModel

open class CommentViewModel : BaseViewModel<PageResult<ArrayList<Comment>>>() {
    var userId: Long? = null
    var topicId: String = "0"
    var topicType: Int = 0
    var pageNo: Int? = 0
    /**
     * Takes pageNo's starting value once, so it begins as 0. Later changes to pageNo do not carry
     * over to it.
     */
    var pageSize: Int? = pageNo
    override fun getModel(): CommentModel {
        return CommentModel(userId, topicId, topicType, pageNo, pageSize)
    }

    open fun commit(userId: Long?, topicId: String, topicType: Int, pageNo: Int?, pageSize: Int?) {
        this.userId = userId
        this.topicId = topicId
        this.topicType = topicType
        this.pageNo = pageNo
        this.pageSize = pageSize
        super.request()
    }
}
