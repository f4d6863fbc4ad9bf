/*
 * Submits a CommentReplyBody through api2.addReply; getResponse passes the body on as given and
 * returns an observable PageResult holding a CommentReplyResponse.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CommentReplyBody
import miratix.com.zstax.bean.CommentReplyResponse

class AddCommentReplyModel(var commentReplyBody: CommentReplyBody) :
    BaseModel2<PageResult<CommentReplyResponse>>() {

    override fun getResponse(): Observable<PageResult<CommentReplyResponse>> {
        return api2.addReply(commentReplyBody)
    }
}
