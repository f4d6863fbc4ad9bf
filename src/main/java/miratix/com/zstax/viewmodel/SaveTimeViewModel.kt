/*
 * Commit stores a CourseSaveReq and then calls the base request; getModel hands it to a
 * SaveTimeModel, with a string page result expected.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CourseSaveReq
import miratix.com.zstax.model.SaveTimeModel

open class SaveTimeViewModel : BaseViewModel<PageResult<String>>(){

    lateinit var courseSaveReq: CourseSaveReq
    /**
     * Throws if courseSaveReq is still unset.
     */
    override fun getModel(): SaveTimeModel {
        return SaveTimeModel(courseSaveReq)
    }
    open fun commit(courseSaveReq: CourseSaveReq){
        this.courseSaveReq=courseSaveReq
        super.request()
    }
}
