/*
 * Submits a LiveBody and expects a LiveVideosBean back; commit stores the body, then starts the
 * request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.ModifyLiveModel

open class ModifyLiveViewModel: BaseViewModel<PageResult<LiveVideosBean>>(){
    lateinit var liveBody : LiveBody

    /**
     * liveBody is lateinit, so this throws if reached before commit.
     */
    override fun getModel(): ModifyLiveModel {
        return ModifyLiveModel(liveBody)
    }

    open fun commit(liveBody: LiveBody){
        this.liveBody = liveBody
        super.request()
    }
}
