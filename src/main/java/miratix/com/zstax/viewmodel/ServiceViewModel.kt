/*
 * Keeps a page number, an optional key and a LogManager, and packs them into a ServiceModel for a
 * PageResult of TaxService lists; commit sets all three, then calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.TaxService
import miratix.com.zstax.model.ServiceModel

open class ServiceViewModel : BaseViewModel<PageResult<List<TaxService>>>(){
    var pageId :Int=1
    var key:String?=null
    lateinit var logManager:LogManager
    /**
     * getModel reads the lateinit logManager, so calling it before the first commit throws
     * UninitializedPropertyAccessException.
     */
    override fun getModel(): ServiceModel = ServiceModel(pageId,key,logManager)


    /**
     * key may be null and is stored as given, replacing any earlier key.
     */
    open fun commit(pageId :Int ,key: String?,logManager: LogManager){
        this.pageId=pageId
        this.logManager=logManager
        this.key=key
        request()
    }
}
