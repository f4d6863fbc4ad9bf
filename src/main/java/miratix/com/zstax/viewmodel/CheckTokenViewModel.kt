/*
 * Takes no input: commit just calls request(), and getModel returns a new CheckTokenModel on each
 * call.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.CheckTokenModel

//检查token是否过期
open class CheckTokenViewModel : BaseViewModel<PageResult<Boolean>>() {
    override fun getModel(): CheckTokenModel = CheckTokenModel()

    open fun commit() {
        request()
    }
}
