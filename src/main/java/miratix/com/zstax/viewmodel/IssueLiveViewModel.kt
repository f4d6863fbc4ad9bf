/*
 * Submits a LiveVideosBean: commit keeps the bean, then starts the base request, and getModel
 * wraps it.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.IssueLiveModel

open class IssueLiveViewModel: BaseViewModel<PageResult<LiveVideosBean>>(){
    lateinit var liveVideosBean : LiveVideosBean
    /**
     * The bean is lateinit, so building the model before any commit throws
     * UninitializedPropertyAccessException.
     */
    override fun getModel(): IssueLiveModel {
        return IssueLiveModel(liveVideosBean)
    }
    open fun commit(liveVideosBean : LiveVideosBean){
        this.liveVideosBean = liveVideosBean
        super.request()
    }
}
