/*
 * Requests a VersionBean through api2.getVersion.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.VersionBean

class VersionModel()  : BaseModel2<PageResult<VersionBean>>() {
    /**
     * The argument is a fixed string, so every instance sends the same request.
     */
    override fun getResponse(): Observable<PageResult<VersionBean>> = api2.getVersion("1")

}
