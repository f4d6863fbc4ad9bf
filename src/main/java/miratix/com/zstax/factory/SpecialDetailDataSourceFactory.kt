package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.SpecialDetail
import miratix.com.zstax.bean.SpecialDetailDataSource

class SpecialDetailDataSourceFactory(var id: Long?) : DataSource.Factory<Int, SpecialDetail>() {

    /**
     * Returns a new source each call; a null id is passed on unchanged.
     */
    override fun create(): DataSource<Int, SpecialDetail> {
        return SpecialDetailDataSource(id)
    }

}
