/*
 * Paging source for the order list filtered by orderState, keyed by page number. Each load calls
 * DataRespority().loadBook on the calling thread and passes the returned records to the paging
 * callback. Pages start at 1 and only move forward.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.respority.DataRespority

class BookDataSource(var orderState: Int) : PageKeyedDataSource<Int, BookBean>() {

    override fun loadInitial(
            params: PageKeyedDataSource.LoadInitialParams<Int>,
            callback: PageKeyedDataSource.LoadInitialCallback<Int, BookBean>
    ) {
        // The first page is 1; it passes no previous key and 2 as the next key, so paging only
        // moves forward.
        val data = DataRespority().loadBook(1, orderState)
        data?.result?.records?.let { callback.onResult(it, null, 2) }
    }

    override fun loadAfter(
            params: PageKeyedDataSource.LoadParams<Int>,
            callback: PageKeyedDataSource.LoadCallback<Int, BookBean>
    ) {
        val data = DataRespority().loadBook(params.key, orderState)
        data?.result?.records?.let {
            // Keeps paging while page*10 is below total+10. With total 25, pages 1 to 3 pass (30 <
            // 35), but page 4 gives 40, so no result is posted for it.
            if (params.key  * 10 < (data.result?.total!!) + 10) {
                //                调用方法，添加预加载数据
                callback.onResult(it, params.key + 1)
            }
        }
    }

    override fun loadBefore(
            params: PageKeyedDataSource.LoadParams<Int>,
            callback: PageKeyedDataSource.LoadCallback<Int, BookBean>
    ) {

    }
}
