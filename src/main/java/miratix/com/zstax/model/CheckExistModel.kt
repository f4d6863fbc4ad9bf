/*
 * Passes username to api2.checkIsExist and returns the resulting PageResult of Boolean as the
 * model's response.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class CheckExistModel( var username: String) : BaseModel2<PageResult<Boolean>>() {

    override fun getResponse(): Observable<PageResult<Boolean>> {
        return api2.checkIsExist(username)
    }
}
