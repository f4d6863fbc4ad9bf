/*
 * Pages LiveVideosBean items for one userId, keyed by page number from 1; each load calls
 * DataRespority().loadHerLive and passes the data to the callback, and only forward loading is
 * done.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.respority.DataRespority

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   HerLiveDataSource
 */
class HerLiveDataSource(var userId: String) : PageKeyedDataSource<Int, LiveVideosBean>() {
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, LiveVideosBean>) {
        val result: PageResult<List<LiveVideosBean>>? = DataRespority().loadHerLive(userId, 1)
        if (result?.data != null) {
            callback.onResult(result.data!!, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LiveVideosBean>) {
        val result: PageResult<List<LiveVideosBean>>? = DataRespority().loadHerLive(userId, params.key)
        /**
         * 这里要注意，不仅返回下一页索引值，而且返回必须是依据本页的索引值params.key，否则会出现错乱问题
         */
        if (result?.data != null && params.key * 10 < (result.pager!!.total!! + 10)) {
            // Key 3 with total 25 gives 30 < 35, so the page is delivered with next key 4; key 4
            // gives 40 and nothing is delivered.
            callback.onResult(result.data!!, params.key + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LiveVideosBean>) {

    }
}
