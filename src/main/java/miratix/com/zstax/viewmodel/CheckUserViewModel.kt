/*
 * Has the same shape as CheckUserEPViewModel but uses CheckUserModel: commit only calls request(),
 * and getModel creates a new model on each call.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CheckUserBody
import miratix.com.zstax.model.CheckUserModel

open class CheckUserViewModel : BaseViewModel<PageResult<CheckUserBody>>() {

    override fun getModel(): CheckUserModel = CheckUserModel()

    open fun commit() {
        request()
    }

}
