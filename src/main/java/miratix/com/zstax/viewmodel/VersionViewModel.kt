/*
 * Requests a VersionBean with no parameters; getModel returns a new VersionModel on each call and
 * commit just calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.VersionBean
import miratix.com.zstax.model.VersionModel

open class VersionViewModel :BaseViewModel<PageResult<VersionBean>>() {
    override fun getModel(): VersionModel=VersionModel()

    open fun commit(){
        request()
    }
}
