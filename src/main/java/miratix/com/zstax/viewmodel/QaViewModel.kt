/*
 * Requests a page of Qa items: commit stores the page number and LogManager and calls the base
 * request, and getModel builds a QaModel from them.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Qa
import miratix.com.zstax.model.QaModel

open class QaViewModel : BaseViewModel<PageResult<List<Qa>>>(){

    var pageId = 1
    lateinit var logManager:LogManager
    /**
     * Throws if logManager is unset.
     */
    override fun getModel(): QaModel {
        return QaModel(pageId,logManager)
    }
    open fun commit(pageId:Int,logManager:LogManager){
        this.pageId=pageId
        this.logManager=logManager
        super.request()
    }

}
