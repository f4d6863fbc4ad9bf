/*
 * Requests a page of Question items: commit stores the page number and LogManager before calling
 * the base request, and getModel builds a QuestionModel from both.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Question
import miratix.com.zstax.model.QuestionModel

open class QuestionViewModel : BaseViewModel<PageResult<List<Question>>>(){

    var pageId = 1
    lateinit var logManager:LogManager
    /**
     * Throws while logManager is unset.
     */
    override fun getModel(): QuestionModel {
        return QuestionModel(pageId,logManager)
    }
    open fun commit(pageId:Int,logManager:LogManager){
        this.pageId=pageId
        this.logManager=logManager
        super.request()
    }
}
