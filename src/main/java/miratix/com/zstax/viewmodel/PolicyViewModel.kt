/*
 * Requests a page of Policy items: commit stores the page number and LogManager and calls the base
 * request, and getModel builds a PolicyModel from them.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Policy
import miratix.com.zstax.model.PolicyModel

open class PolicyViewModel : BaseViewModel<PageResult<List<Policy>>>(){

    var pageId = 1
    lateinit var logManager:LogManager
    /**
     * Throws while logManager is still unset.
     */
    override fun getModel(): PolicyModel {
        return PolicyModel(pageId,logManager)
    }

    open fun commit(pageId:Int,logManager:LogManager){
        this.pageId=pageId
        this.logManager=logManager
        super.request()
    }

}
