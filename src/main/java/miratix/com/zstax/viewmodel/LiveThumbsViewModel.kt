/*
 * Submits one live id: commit stores it, then starts the base request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.LiveThumbsModel

open class LiveThumbsViewModel: BaseViewModel<PageResult<String>>(){
lateinit var liveId: String
    /**
     * Throws if reached before commit, because liveId is lateinit.
     */
    override fun getModel(): LiveThumbsModel {
        return LiveThumbsModel(liveId)
    }

    open fun commit(liveId: String){
        this.liveId = liveId
        super.request()
    }
}
