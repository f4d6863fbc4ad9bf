/*
 * Commit stores a flag and a username and calls the base request; getModel passes both to
 * SendSmsModel, expecting a Boolean page result.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.SendSmsModel

open class SendSmsCodeViewModel : BaseViewModel<PageResult<Boolean>>(){

    /**
     * Both fields have defaults, so getModel works even before commit.
     */
    var flag: String=""
    var username: String=""
    override fun getModel(): SendSmsModel {
        return SendSmsModel(flag,username)
    }

    open fun commit(flag: String, username: String){
        this.flag=flag
        this.username=username
        super.request()
    }
}
