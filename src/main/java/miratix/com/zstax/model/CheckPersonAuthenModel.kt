/*
 * Looks up personal authentication for userId through api2.checkPersonAuthentication and returns
 * an observable PageResult wrapping a PersonAuthen.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PersonAuthen

class CheckPersonAuthenModel(var userId: String) : BaseModel2<PageResult<PersonAuthen>>() {
    public override fun getResponse(): Observable<PageResult<PersonAuthen>> {
        return api2.checkPersonAuthentication(userId)
    }
}
