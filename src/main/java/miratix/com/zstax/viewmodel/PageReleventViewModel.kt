/*
 * Builds a paged, observable list of LiveVideosBean items for one liveId, passing the id to
 * ReleventDataSourceFactory and loading ten items per page.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.factory.ReleventDataSourceFactory

class PageReleventViewModel : ViewModel() {

    /**
     * Each call returns a separate LiveData bound to this liveId, so another id needs another
     * call.
     */
    fun commit(liveId: String): LiveData<PagedList<LiveVideosBean>> {

        val dataSourceFactory = ReleventDataSourceFactory(liveId)

        val config = PagedList.Config.Builder().run {
            this.setPageSize(10)
            this.setInitialLoadSizeHint(10)
            this.setEnablePlaceholders(false)
            this.setPrefetchDistance(-1)
            this.build()
        }

        return LivePagedListBuilder(dataSourceFactory, config).build()

    }


}
