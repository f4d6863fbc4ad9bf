/*
 * Pairs a groupId with a shutUp value in a ShutUpModel; commit stores both, then calls request,
 * whose result type is PageResult of String.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.ShutUpModel

open class ShutUpViewModel : BaseViewModel<PageResult<String>>() {
    /**
     * Both fields start empty, so calling getModel before commit builds a model from two empty
     * strings.
     */
    var groupId:String=""
    var shutUp:String=""
    override fun getModel(): ShutUpModel {
        return ShutUpModel(groupId,shutUp)
    }

    open fun commit(groupId:String,shutUp:String){
        this.groupId=groupId
        this.shutUp=shutUp
        request()
    }
}
