/*
 * commit stores a name, a code and a new password, then calls request. getModel hands the three
 * strings to ForgetPasswordModel in that order.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.ForgetPasswordModel

open class ForgetPasswordViewModel : BaseViewModel<PageResult<Boolean>>() {
    /**
     * commit must set all three lateinit fields before getModel runs, otherwise getModel throws.
     */
    lateinit var name: String
    lateinit var code: String
    lateinit var pass: String
    override fun getModel(): ForgetPasswordModel {
        return ForgetPasswordModel(name, code, pass)
    }

    open fun commit(name: String, code: String, pass: String) {
        this.code = code
        this.pass = pass
        this.name = name
        super.request()
    }
}
