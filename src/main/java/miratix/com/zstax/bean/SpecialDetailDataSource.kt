/*
 * Pages SpecialDetail items for an id, starting at page 1 with next key 2. If the response or its
 * data is null, the callback is not called.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.respority.DataRespority

class SpecialDetailDataSource(var id: Long?) : PageKeyedDataSource<Int, SpecialDetail>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SpecialDetail>
    ) {
        val result = DataRespority().loadSpecialDetail(id, 1)
        result?.data?.let {
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SpecialDetail>
    ) {
        val result = DataRespority().loadSpecialDetail(id, params.key)
        result?.data?.let {
            // With total 11, key 2 passes (20 is below 21) and hands back next key 3, but key 3
            // fails (30 is not below 21).
            if (params.key * 10 < result?.pager!!.total!! + 10) callback.onResult(it, params.key + 1)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SpecialDetail>
    ) {

    }
}
