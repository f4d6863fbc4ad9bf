/*
 * Creates a UserSearchDataSource for the current keyword on each create call; a new keyword takes
 * effect once paging creates another source.
 */
package miratix.com.zstax.factory

import androidx.paging.DataSource
import miratix.com.zstax.bean.UserSearchDataSource
import miratix.com.zstax.bean.UserSearchInfo

class UserSearchDataSourceFactory(var keyword :String):DataSource.Factory<Int,UserSearchInfo>(){

    override fun create(): DataSource<Int, UserSearchInfo> {
        return UserSearchDataSource(keyword)
    }

}
