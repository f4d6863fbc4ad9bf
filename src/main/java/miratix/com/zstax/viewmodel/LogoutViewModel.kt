/*
 * Triggers a request with no parameters; each getModel call returns a new LogoutModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.LogoutModel

open class LogoutViewModel : BaseViewModel<PageResult<Boolean>>() {
    override fun getModel(): LogoutModel {
        return LogoutModel()
    }

    open fun commit() {
        super.request()
    }
}
