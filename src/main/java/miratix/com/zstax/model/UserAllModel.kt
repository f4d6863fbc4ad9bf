/*
 * Requests the UserAll data for userId through api2.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserAll

class UserAllModel(var userId: Long?) : BaseModel2<PageResult<UserAll>>() {
    /**
     * Reads userId on each call; a null is passed as is.
     */
    override fun getResponse(): Observable<PageResult<UserAll>> = api2.getUserAll(userId)
}
