/*
 * Queries liveOpen for the given user id and receives a Boolean result; a null userId is passed
 * through unchanged.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class LivePermissionsModel : BaseModel2<PageResult<Boolean>> {
    var userId: Long? = null

    constructor(userId: Long?) {
        this.userId = userId
    }

    override fun getResponse(): Observable<PageResult<Boolean>> {

        return api2.liveOpen(userId)
    }
}
