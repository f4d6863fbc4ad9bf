/*
 * Fetches one live item by id. commit stores liveId and then calls request, and getModel builds a
 * GetLiveModel from it. getModel throws if commit has not run.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.GetLiveModel

open class GetLiveViewModel : BaseViewModel<PageResult<LiveVideosBean>>() {
    lateinit var liveId: String
    override fun getModel(): GetLiveModel {
        return GetLiveModel(liveId)
    }

    open fun commit(liveId: String) {
        this.liveId = liveId
        super.request()
    }
}
