/*
 * Builds a paged LiveVideosBean list for one user id, creating a new factory and LiveData on every
 * commit call.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.factory.HerLiveDataSourceFactory

class PageHerLiveViewModel : ViewModel() {
    fun commit(userId: String): LiveData<PagedList<LiveVideosBean>> {
        val sourceFactory = HerLiveDataSourceFactory(userId)
        // Pages and the initial load are 10 items each.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setInitialLoadSizeHint(10)
            .setEnablePlaceholders(false) //配置是否启动PlaceHolders
            .setPrefetchDistance(2)
            .build()
        return LivePagedListBuilder(sourceFactory, config).build()
    }
}
