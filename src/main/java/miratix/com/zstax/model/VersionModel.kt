package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.VersionBean

class VersionModel()  : BaseModel2<PageResult<VersionBean>>() {
    /**
     * The argument is fixed, so every instance sends the same request.
     */
    override val response: Observable<PageResult<VersionBean>>
        get() = api2.getVersion("1")

}
