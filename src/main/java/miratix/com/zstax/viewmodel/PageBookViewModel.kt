/*
 * Builds a paged BookBean list for one order state; each commit call creates a fresh factory and
 * LiveData, so earlier lists are not reused.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.factory.BookDataSourceFactory

class PageBookViewModel : ViewModel() {
    fun commit(orderState: Int): LiveData<PagedList<BookBean>> {
        val sourceFactory = BookDataSourceFactory(orderState)
        // A page holds 10 items, and the first load also asks for 10.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false) //配置是否启动PlaceHolders
            .setPrefetchDistance(-1)
            .build()
        return LivePagedListBuilder(sourceFactory, config).build()
    }
}
