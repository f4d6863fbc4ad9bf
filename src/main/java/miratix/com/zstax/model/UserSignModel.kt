/*
 * Passes imcode to api2.getSign, reading it on each call; the reply is a String in PageResult.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class UserSignModel(var imcode: String) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> = api2.getSign(imcode)
}
