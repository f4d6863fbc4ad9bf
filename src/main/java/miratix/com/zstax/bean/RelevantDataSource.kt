/*
 * Pages related live videos for one liveId, asking a new DataRespority for each page. Loading
 * starts at page 1 and then moves forward one key per loadAfter.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.respority.DataRespority

class RelevantDataSource(var liveId: String): PageKeyedDataSource<Int, LiveVideosBean>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, LiveVideosBean>
    ) {
        val result = DataRespority().loadRelevant(liveId, 1)
        result?.data?.let {
            // A null previous key and a next key of 2 mean nothing loads before page 1.
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LiveVideosBean>) {
        val result = DataRespority().loadRelevant(liveId, params.key)
        result?.data?.let {
            // With total 25, keys 2 and 3 pass (20 and 30 are below 35), but key 4 (40) does not,
            // so no page is delivered.
            if (params.key * 10 < result.pager!!.total!! + 10) callback.onResult(it, params.key + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LiveVideosBean>) {

    }
}
