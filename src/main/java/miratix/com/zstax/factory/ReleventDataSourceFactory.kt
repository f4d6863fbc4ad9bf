/*
 * Creates a RelevantDataSource for liveId on each create call, so reassigning liveId affects only
 * sources created after the change.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.RelevantDataSource

class ReleventDataSourceFactory(var liveId: String) : DataSource.Factory<Int, LiveVideosBean>(){

    override fun create(): DataSource<Int, LiveVideosBean> {
        return RelevantDataSource(liveId)
    }

}
