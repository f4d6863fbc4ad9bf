/*
 * Hands a PhoneChangeReqBody to UpdatePhoneModel; commit stores it and calls request, expecting a
 * PageResult of Boolean.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PhoneChangeReqBody
import miratix.com.zstax.model.UpdatePhoneModel

open class UpdatePhoneViewModel : BaseViewModel<PageResult<Boolean>>() {
    /**
     * Throws while body is still unset, which holds until the first commit.
     */
    override fun getModel(): UpdatePhoneModel {
        return UpdatePhoneModel(body)
    }

    lateinit var body: PhoneChangeReqBody

    /**
     * The same body object is kept, so each later getModel passes that reference on.
     */
    open fun commit(body: PhoneChangeReqBody) {
        this.body = body
        request()
    }
}
