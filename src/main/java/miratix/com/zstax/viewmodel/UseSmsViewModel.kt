/*
 * Groups flag, mobile and code into a UseSmsModel; commit sets all three in one step and calls
 * request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.UseSmsModel

open class UseSmsViewModel : BaseViewModel<PageResult<Boolean>>() {
    /**
     * All three fields start empty, so an early getModel builds a model of empty strings rather
     * than throwing.
     */
    var flag:String=""
    var mobile:String=""
    var code:String=""
    override fun getModel(): UseSmsModel {
        return UseSmsModel(flag,mobile,code)
    }

    open fun commit(flag:String,mobile:String,code:String){
        this.flag=flag
        this.mobile=mobile
        this.code=code
        request()
    }
}
