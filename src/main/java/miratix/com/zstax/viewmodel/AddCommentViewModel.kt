/*
 * Submits a CommentBody: commit saves it to the field and then calls request(), and getModel wraps
 * whichever body was saved last in an AddCommentModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentBody
import miratix.com.zstax.model.AddCommentModel

open class AddCommentViewModel :BaseViewModel<PageResult<Comment>>() {
   lateinit var commentBody: CommentBody

   override fun getModel(): AddCommentModel= AddCommentModel(commentBody)

   open fun commit(commentBody: CommentBody) {
      this.commentBody = commentBody
      request()


   }

}
