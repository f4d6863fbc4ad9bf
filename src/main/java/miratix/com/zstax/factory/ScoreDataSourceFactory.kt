package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.Score
import miratix.com.zstax.bean.ScoreDataSource

class ScoreDataSourceFactory(var id: String?) : DataSource.Factory<Int, Score>() {

    /**
     * Each call builds a new source for the current id, as Paging needs after invalidation.
     */
    override fun create(): DataSource<Int, Score> {
        return ScoreDataSource(id)
    }

}
