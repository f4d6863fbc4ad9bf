/*
 * Requests a page of LiveVideosBean items, keyed by live id, page number, page size and type.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.LiveRelationModel

open class LiveReleationViewModel: BaseViewModel<PageResult<List<LiveVideosBean>>>(){
    /**
     * Until commit runs these hold null and zeros, and getModel would pass those values as they
     * are.
     */
    var liveId:String? = null
    var pageNo:Int = 0
    var pageSize:Int = 0
    var type:Int=0

    override fun getModel(): LiveRelationModel {
        // Arguments go in the order liveId, pageNo, pageSize, type.
        return LiveRelationModel(liveId,pageNo, pageSize, type)
    }
    open fun commit(liveId:String,pageNo:Int,pageSize:Int,type:Int){
        this.liveId = liveId
        this.pageNo = pageNo
        this.pageSize = pageSize
        this.type = type
        super.request()
    }

}
