/*
 * Puts one imcode into a UserSignModel; commit stores it, then calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.UserSignModel

open class UserSignViewModel : BaseViewModel<PageResult<String>>() {
    /**
     * Reading the lateinit imcode here throws before the first commit.
     */
    override fun getModel(): UserSignModel = UserSignModel(imcode)
    lateinit var imcode:String

    open fun commit(imcode:String){
        this.imcode=imcode
        request()
    }
}
