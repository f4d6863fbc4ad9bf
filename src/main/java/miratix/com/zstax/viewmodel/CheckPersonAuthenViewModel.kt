/*
 * Passes a user id to CheckPersonAuthenModel: commit saves userId, then calls request(), and
 * getModel creates the model from it, with results typed as PageResult<PersonAuthen>.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PersonAuthen
import miratix.com.zstax.model.CheckPersonAuthenModel

open class CheckPersonAuthenViewModel : BaseViewModel<PageResult<PersonAuthen>>() {
    lateinit var userId: String

    override fun getModel(): CheckPersonAuthenModel = CheckPersonAuthenModel(userId)

    open fun commit(userId: String) {
        this.userId = userId
        request()
    }
}
