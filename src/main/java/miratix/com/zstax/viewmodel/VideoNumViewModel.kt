/*
 * Asks for a VideoNum for a given userId through VideoNumModel; commit stores the id and calls
 * request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.VideoNum
import miratix.com.zstax.model.VideoNumModel

open class VideoNumViewModel : BaseViewModel<PageResult<VideoNum>>() {

    /**
     * Throws until commit has set the lateinit userId.
     */
    override fun getModel(): VideoNumModel = VideoNumModel(userId)

    lateinit var userId:String
    open fun commit(userId:String){
        this.userId=userId
        request()
    }
}
