/*
 * Passes a live id to CloseLiveModel: commit stores the id and then calls request(), and getModel
 * builds the model from the stored id.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.CloseLiveModel

open class CloseLiveViewModel :BaseViewModel<PageResult<String>>(){

    lateinit var liveId: String
    override fun getModel(): CloseLiveModel =
            CloseLiveModel(liveId)


    open fun commit(liveId: String) {
        this.liveId = liveId
        request()
    }
}
