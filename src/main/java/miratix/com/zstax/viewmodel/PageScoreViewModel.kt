/*
 * Builds a paged, observable list of Score items from ScoreDataSourceFactory for a nullable id,
 * ten per page without placeholders.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.Score
import miratix.com.zstax.factory.ScoreDataSourceFactory

class PageScoreViewModel : ViewModel() {

    fun commit(id: String?): LiveData<PagedList<Score>> {

        val dataSourceFactory = ScoreDataSourceFactory(id)

        val config = PagedList.Config.Builder().run {
            this.setPageSize(10)
            this.setInitialLoadSizeHint(10)
            // No prefetch distance is set, so the library uses the page size and loads more within
            // 10 items of the end.
            this.setEnablePlaceholders(false)
            this.build()
        }

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }
}
