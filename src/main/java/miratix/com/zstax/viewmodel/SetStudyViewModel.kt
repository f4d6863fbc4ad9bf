/*
 * Builds a SetStudyModel from a single liveId; commit stores that id and then calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.SetStudyModel

open class SetStudyViewModel : BaseViewModel<PageResult<String>>() {
    /**
     * liveId is lateinit, so this throws if it is read before any commit has set it.
     */
    override fun getModel(): SetStudyModel = SetStudyModel(liveId)
    lateinit var liveId:String

    open fun commit(liveId:String){
        this.liveId=liveId
        request()
    }
}
