/*
 * Pages user search results for a keyword through DataRespority.loadUserSearch. Paging starts at
 * page 1 and only moves forward, one key at a time, and each load builds a new DataRespority.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.respority.DataRespority

class UserSearchDataSource(var keyword: String) :
    PageKeyedDataSource<Int, UserSearchInfo>() {


    /**
     * Requests page 1 and reports no previous key and 2 as the next key; if the result or its data
     * is null, the callback is not called.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UserSearchInfo>
    ) = DataRespority().loadUserSearch(
        1,
        keyword
    )?.data?.let {
        callback.onResult(
            it,
            null,
            2
        )
    } ?: Unit

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserSearchInfo>
    )  {
        val result: PageResult<List<UserSearchInfo>>? = DataRespority().loadUserSearch (
             params.key,
            keyword
        )
        result?.data?.let {
            // With total 25, key 3 gives 30 < 35, so the page is delivered with next key 4; key 4
            // gives 40 < 35, which is false, so the callback is not called.
            if (params.key * 10 < result?.pager?.total!! + 10
                ) {
                callback.onResult(
                        it,
                        params.key + 1
                    )
                }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UserSearchInfo>
    ) {
    }
}
