/*
 * Builds a paged, observable list of LiveAndCourse items from MyCourseDataSourceFactory, loading
 * ten items per page with no placeholders.
 */
package miratix.com.zstax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.factory.MyCourseDataSourceFactory

class PageMyCourseViewModel : ViewModel() {

    fun commit(): LiveData<PagedList<LiveAndCourse>> {

        val dataSourceFactory = MyCourseDataSourceFactory()

        val config = PagedList.Config.Builder().run {
            this.setPageSize(10)
            this.setInitialLoadSizeHint(10)
            this.setEnablePlaceholders(false)
            // The library turns a negative value into the page size at build time, so the next
            // page loads when the user is within 10 items of the end.
            this.setPrefetchDistance(-1)
            this.build()
        }

        return LivePagedListBuilder(dataSourceFactory, config).build()
    }

}
