/*
 * Calls searchHot with no arguments, so every instance sends the same request.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class HotModel() : BaseModel2<PageResult<String>>() {

    override fun getResponse(): Observable<PageResult<String>> {
        return api2.searchHot()
    }

}
