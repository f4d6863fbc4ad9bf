/*
 * Requests comments on one topic: getResponse copies the constructor values into a fresh
 * CommentsReq and returns api2.getAllCommont as a PageResult of Comment.
 */
package miratix.com.zstax.model

import java.util.ArrayList

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentsReq

class CommentModel(
    var userId: Long?, var topicId: String, var topicType: Int, var pageNo: Int?,
    var pageSize: Int?
) : BaseModel2<PageResult<ArrayList<Comment>>>() {
    override fun getResponse(): Observable<PageResult<ArrayList<Comment>>> {

        val commentsReq = CommentsReq()
        // A null pageNo or pageSize leaves the CommentsReq field at its own default, while userId
        // is copied even when null.
        if (null != pageNo) {
            commentsReq.pageNo = pageNo!!
        }
        if (null != pageSize) {
            commentsReq.pageSize = pageSize!!
        }
        commentsReq.userId = userId
        commentsReq.topicId = topicId
        commentsReq.topicType = topicType
        return api2.getAllCommont(commentsReq)
    }
}
