/*
 * Builds a paged, observable list of SpecialDetail items from SpecialDetailDataSourceFactory; the
 * id may be null and is passed through as is.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.SpecialDetail
import miratix.com.zstax.factory.SpecialDetailDataSourceFactory

class PageSpecialDetailViewModel : ViewModel() {

    fun commit(id: Long?): LiveData<PagedList<SpecialDetail>> {

        val dataSourceFactory = SpecialDetailDataSourceFactory(id)

        val config = PagedList.Config.Builder().run {
            this.setPageSize(10)
            this.setInitialLoadSizeHint(10)
            this.setEnablePlaceholders(false)
            // Prefetch is left at its default, which build() turns into the page size of 10.
            this.build()
        }

        return LivePagedListBuilder(dataSourceFactory, config).build()

    }


}
