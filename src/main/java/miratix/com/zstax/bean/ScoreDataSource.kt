/*
 * Pages Score records for an id, taking the list from data.records and the total from data itself.
 * Loading starts at page 1 and then moves one key at a time.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.respority.DataRespority

class ScoreDataSource(var id: String?) : PageKeyedDataSource<Int, Score>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Score>
    ) {
        val result = DataRespority().loadScoreList(id, 1)
        result?.data?.records?.let {
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Score>) {
        val result = DataRespority().loadScoreList(id, params.key)
        result?.data?.records?.let {
            // With total 10, key 2 gives 20, which is not below 20, so loading stops after page 1.
            // With total 15, key 2 passes.
            if (params.key * 10 < result?.data!!.total + 10) {
                callback.onResult(it, params.key + 1)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Score>) {

    }
}
