/*
 * Creates a new MyCourseDataSource, which takes no arguments, each time the paging library calls
 * create for a source of LiveAndCourse items.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.bean.MyCourseDataSource

class MyCourseDataSourceFactory :DataSource.Factory<Int, LiveAndCourse>(){

    override fun create(): DataSource<Int, LiveAndCourse> {
        return MyCourseDataSource()
    }

}
