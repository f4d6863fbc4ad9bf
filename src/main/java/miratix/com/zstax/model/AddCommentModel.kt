/*
 * Posts a CommentBody via api2.addComment and returns an observable PageResult carrying a Comment;
 * getResponse passes the body on without changing it.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentBody

class AddCommentModel(var commentBody: CommentBody) : BaseModel2<PageResult<Comment>>() {

    override fun getResponse(): Observable<PageResult<Comment>> {
        return api2.addComment(commentBody)
    }
}
