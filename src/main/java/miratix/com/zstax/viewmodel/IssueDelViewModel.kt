/*
 * Submits a single live id: commit stores it, then starts the base request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.IssueLiveDelModel

open class IssueDelViewModel: BaseViewModel<PageResult<String>>(){
    lateinit var liveId : String
    /**
     * Reads the lateinit liveId, so reaching this before commit throws
     * UninitializedPropertyAccessException.
     */
    override fun getModel(): IssueLiveDelModel {
        return IssueLiveDelModel(liveId)
    }
    open fun commit(liveId : String){
        this.liveId = liveId
        super.request()
    }
}
