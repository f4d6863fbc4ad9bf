/*
 * Builds a new CommentDataSource on each create call; because topicId, topicType and comment are
 * vars, any change to them applies only to sources created afterwards.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentDataSource

class CommentDataSourceFactory(var topicId: String?, var topicType: Int?,var comment: List<Comment>?) : DataSource.Factory<Int, Comment>(){

    override fun create(): DataSource<Int, Comment> {
        return CommentDataSource(topicId, topicType,comment)
    }

}
