/*
 * Submits a CommentReplyBody: commit stores the body before calling request(), so getModel, which
 * reads the field, builds AddCommentReplyModel from the latest body.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CommentReplyBody
import miratix.com.zstax.bean.CommentReplyResponse
import miratix.com.zstax.model.AddCommentReplyModel

open class AddCommentReplyViewModel :BaseViewModel<PageResult<CommentReplyResponse>>(){
   /**
    * Each commit overwrites it, and it is unset before the first commit.
    */
   lateinit var commentReplyBody: CommentReplyBody

   override fun getModel(): AddCommentReplyModel = AddCommentReplyModel(commentReplyBody)

   open fun commit(commentReplyBody: CommentReplyBody) {
      this.commentReplyBody = commentReplyBody
      request()


   }
}
