/*
 * Loads a list of LiveVideosBean with no inputs; getModel builds a new WaitLiveModel on each call
 * and commit only calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.WaitLiveModel

open class WaitLiveViewModel : BaseViewModel<PageResult<List<LiveVideosBean>>>(){
    override fun getModel(): WaitLiveModel = WaitLiveModel()

    open fun commit(){
        request()
    }
}
