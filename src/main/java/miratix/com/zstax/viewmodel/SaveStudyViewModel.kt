/*
 * Commit stores a CourseSaveReq and calls the base request; getModel wraps that request in a
 * SaveStudyModel, expecting a string page result.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CourseSaveReq
import miratix.com.zstax.model.SaveStudyModel

open class SaveStudyViewModel : BaseViewModel<PageResult<String>>(){

    lateinit var courseSaveReq: CourseSaveReq
    /**
     * Throws until commit sets courseSaveReq.
     */
    override fun getModel(): SaveStudyModel {
        return SaveStudyModel(courseSaveReq)
    }
    open fun commit(courseSaveReq: CourseSaveReq){
        this.courseSaveReq=courseSaveReq
        super.request()
    }
}
