/*
 * Builds a paged, observable list of replies for a comment id, passing an optional CommentReply
 * list to ReplyDataSourceFactory.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.CommentReply
import miratix.com.zstax.factory.ReplyDataSourceFactory

class PageReplyViewModel : ViewModel() {

    fun commit(commentId: Long, comment: MutableList<CommentReply>?): LiveData<PagedList<CommentReply>> {

        val dataSourceFactory = ReplyDataSourceFactory(commentId, comment)

        val config = PagedList.Config.Builder().run {
            this.setPageSize(10)
            this.setInitialLoadSizeHint(10)
            this.setEnablePlaceholders(false)
            // Placeholders are off, so this must stay above zero or build() throws; with 1, the
            // next page loads when the last item is reached.
            this.setPrefetchDistance(1)
            this.build()
        }
        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
