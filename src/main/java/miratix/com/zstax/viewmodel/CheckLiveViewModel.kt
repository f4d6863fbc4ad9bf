/*
 * Submits a LiveBody as AddLiveViewModel does, but through CheckLiveModel: commit stores the body
 * and calls request(), and getModel builds the model from the stored body.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.CheckLiveModel

//直播视频预览
open class CheckLiveViewModel :BaseViewModel<PageResult<LiveVideosBean>>(){
    lateinit var liveBody: LiveBody
    override fun getModel(): CheckLiveModel = CheckLiveModel(liveBody)

    open fun commit(liveBody: LiveBody) {
        this.liveBody = liveBody
        request()
    }
}
