/*
 * Builds a paged, observable list of UserSearchInfo results for a keyword through
 * UserSearchDataSourceFactory, ten per page without placeholders.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.UserSearchInfo
import miratix.com.zstax.factory.UserSearchDataSourceFactory

class PageUserSearchViewModel : ViewModel() {

    fun commit(keyword:String): LiveData<PagedList<UserSearchInfo>> {

        val dataSourceFactory = UserSearchDataSourceFactory(keyword)

        val config = PagedList.Config.Builder().run {
            this.setPageSize(10)
            this.setInitialLoadSizeHint(10)
            this.setEnablePlaceholders(false)
            // Placeholders are off, so this must stay above zero; with 2, the next page loads two
            // items before the end.
            this.setPrefetchDistance(2)
            this.build()
        }

        return LivePagedListBuilder(dataSourceFactory, config).build()

    }



}
