/*
 * Builds a paged Comment list for a topic id and type, optionally seeded with an existing comment
 * list.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.Comment
import miratix.com.zstax.factory.CommentDataSourceFactory

class PageCommentViewModel : ViewModel() {
    fun commit(
        topicId: String?,
        topicType: Int?,
        comment: List<Comment>?
    ): LiveData<PagedList<Comment>> {
        // All three arguments are nullable and go to the factory unchanged.
        val sourceFactory = CommentDataSourceFactory(topicId, topicType, comment)
        // Pages are 50 items, and the initial load asks for 50.
        val config = PagedList.Config.Builder()
            .setPageSize(50)
            .setInitialLoadSizeHint(50)
            .setEnablePlaceholders(false) //配置是否启动PlaceHolders
            .setPrefetchDistance(30)
            .build()
        return LivePagedListBuilder(sourceFactory, config).build()
    }
}
