/*
 * Gives the paging library a new BookDataSource each time it calls create, built from whatever
 * orderState holds at that moment.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.BookDataSource

class BookDataSourceFactory(var orderState: Int):DataSource.Factory<Int,BookBean>() {

    override fun create(): DataSource<Int, BookBean> {
        return BookDataSource(orderState)
    }

}
