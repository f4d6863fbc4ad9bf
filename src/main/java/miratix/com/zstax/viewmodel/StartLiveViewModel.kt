/*
 * Wraps one liveId in a StartLiveModel; commit must run before getModel, since liveId is lateinit
 * and unset until then.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.StartLiveModel

open class StartLiveViewModel : BaseViewModel<PageResult<String>>() {
    override fun getModel(): StartLiveModel = StartLiveModel(liveId)
    lateinit var liveId:String

    /**
     * Replaces the stored liveId on each call before request runs.
     */
    open fun commit(liveId:String){
        this.liveId=liveId
        request()
    }
}
