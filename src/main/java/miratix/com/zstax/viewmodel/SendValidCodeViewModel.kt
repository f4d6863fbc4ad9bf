/*
 * Holds a flag and a username and wraps them in a SendCodeModel through getModel; commit sets both
 * fields before it calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.SendCodeModel

open class SendValidCodeViewModel : BaseViewModel<PageResult<Boolean>>() {
    var flag:String=""
    var username:String=""
    override fun getModel(): SendCodeModel {
        return SendCodeModel(flag,username)
    }

    /**
     * Each call overwrites both fields, so no value from an earlier commit carries over.
     */
    open fun commit(flag:String,username:String){
        this.flag=flag
        this.username=username
        request()
    }
}
