/*
 * Requests LiveAndCourse data for one live id that commit stores before starting the request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.model.LiveBySmallModel

open class LiveBySmallViewModel: BaseViewModel<PageResult<LiveAndCourse>>(){
    lateinit var liveId:String

    /**
     * liveId is lateinit, so this throws if reached before commit.
     */
    override fun getModel(): LiveBySmallModel {
        return LiveBySmallModel(liveId)
    }
    open fun commit(liveId: String){
        this.liveId = liveId
        super.request()
    }

}
