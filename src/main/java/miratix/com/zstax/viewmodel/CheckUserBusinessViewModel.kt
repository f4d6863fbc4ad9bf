/*
 * Holds no state: commit only calls request(), and getModel builds a fresh CheckUserBusinessModel
 * each time, with results typed as PageResult<BusinessRight>.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.model.CheckUserBusinessModel

open class CheckUserBusinessViewModel:BaseViewModel<PageResult<BusinessRight>>() {
    open fun commit(){
        request()
    }

    override fun getModel(): CheckUserBusinessModel =
            CheckUserBusinessModel()
}
