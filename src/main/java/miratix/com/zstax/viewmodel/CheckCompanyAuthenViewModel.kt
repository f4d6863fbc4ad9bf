/*
 * Passes a user id to CheckCompanyAuthenModel: commit saves userId and then calls request(), and
 * getModel builds the model from the saved id, with results typed as PageResult<CompanyAuthen>.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CompanyAuthen
import miratix.com.zstax.model.CheckCompanyAuthenModel

open class CheckCompanyAuthenViewModel : BaseViewModel<PageResult<CompanyAuthen>>() {
    lateinit var userId: String

    override fun getModel(): CheckCompanyAuthenModel = CheckCompanyAuthenModel(userId)

    open fun commit(userId: String) {
        this.userId = userId
        request()
    }
}
