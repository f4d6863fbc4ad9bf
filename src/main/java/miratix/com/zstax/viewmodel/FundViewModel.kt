/*
 * Sends a UserModifyBean. commit keeps it and calls request, and getModel builds a FundModel from
 * it. Calling getModel before any commit throws, because user is lateinit.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserModifyBean
import miratix.com.zstax.model.FundModel

open class FundViewModel:BaseViewModel<PageResult<List<String>>>() {
    lateinit var user: UserModifyBean
    override fun getModel(): FundModel {
        return FundModel(user)
    }

    open fun commit(user: UserModifyBean) {
        this.user = user
        super.request()
    }
}
