/*
 * Sends a mobile and type pair through TaxAskServiceModel; commit stores both lateinit fields and
 * then calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.TaxAskServiceModel

open class TaxAskServiceViewModel: BaseViewModel<PageResult<String>>() {
    /**
     * Throws if read before commit, because neither lateinit field has a value yet.
     */
    override fun getModel(): TaxAskServiceModel = TaxAskServiceModel(mobile,type)
    lateinit var mobile:String
    lateinit var type:String
    open fun commit(mobile:String,type:String){
        this.mobile=mobile
        this.type=type
        request()
    }
}
