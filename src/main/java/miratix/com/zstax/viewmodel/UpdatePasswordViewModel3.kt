/*
 * Forwards a whole UpdatePassReqBody to UpdatePasswordModel3; commit stores the body and calls
 * request, and the reply type is PageResult of Boolean.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UpdatePassReqBody
import miratix.com.zstax.model.UpdatePasswordModel3

open class UpdatePasswordViewModel3 :BaseViewModel<PageResult<Boolean>>() {
    /**
     * updatePassReqBody is lateinit, so this throws if it runs before commit.
     */
    override fun getModel(): UpdatePasswordModel3 {
        return UpdatePasswordModel3(updatePassReqBody)
    }

    lateinit var updatePassReqBody: UpdatePassReqBody
    /**
     * The given body object is stored as is, so later getModel calls pass that same reference.
     */
    open fun commit(updatePassReqBody: UpdatePassReqBody){
        this.updatePassReqBody=updatePassReqBody
        request()
    }
}
