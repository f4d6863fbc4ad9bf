/*
 * Feeds the paging library with the user's courses, fetching each page directly from DataRespority
 * and moving forward only.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.respority.DataRespority

class MyCourseDataSource : PageKeyedDataSource<Int, LiveAndCourse>(){
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, LiveAndCourse>) {
        val response = DataRespority().loadMyCourse(1)
        val courseList = response?.result?.records
        courseList?.let {
            // Page 1 has no previous key and names 2 as the next key; with no records the callback
            // is never called.
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LiveAndCourse>) {
        val response = DataRespority().loadMyCourse(params.key)
        val courseList = response?.result?.records
        courseList?.let {
            // With total 25, key 3 gives 30 < 35 and next key 4, while key 4 gives 40 < 35 and
            // delivers nothing.
            if (params.key * 10 < response!!.result!!.total + 10)
                callback.onResult(it, params.key + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LiveAndCourse>) {

    }

}
