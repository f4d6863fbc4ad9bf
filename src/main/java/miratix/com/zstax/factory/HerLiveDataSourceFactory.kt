/*
 * Gives the paging library a new HerLiveDataSource for userId whenever it asks for one, such as
 * after the previous source is invalidated.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.HerLiveDataSource
import miratix.com.zstax.bean.LiveVideosBean

class HerLiveDataSourceFactory(var userId: String):DataSource.Factory<Int, LiveVideosBean>(){

    override fun create(): DataSource<Int, LiveVideosBean> {
        return HerLiveDataSource(userId)
    }

}
