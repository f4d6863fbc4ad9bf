/*
 * Builds a ReplyDataSource from commentId and the optional comment list as they stand at create
 * time, so edits to these vars reach only later sources.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.CommentReply
import miratix.com.zstax.bean.ReplyDataSource

class ReplyDataSourceFactory(var commentId: Long,var comment: List<CommentReply>?) : DataSource.Factory<Int, CommentReply>(){

    override fun create(): DataSource<Int, CommentReply> {
        return ReplyDataSource(commentId,comment)
    }

}
