/*
 * Holds no state: commit only calls request(), and getModel returns a new CheckUserEPModel on
 * every call, with results typed as PageResult<CheckUserBody>.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CheckUserBody
import miratix.com.zstax.model.CheckUserEPModel

open class CheckUserEPViewModel:BaseViewModel<PageResult<CheckUserBody>>() {
    open fun commit(){
        request()
    }

    override fun getModel(): CheckUserEPModel =
            CheckUserEPModel()
}
