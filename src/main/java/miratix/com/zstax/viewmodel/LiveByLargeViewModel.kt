/*
 * Requests LiveAndCourse data for the id that commit stores.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.model.LiveByLargeModel

open class LiveByLargeViewModel: BaseViewModel<PageResult<LiveAndCourse>>(){
    /**
     * Starts as "0", so a model can be built before commit without throwing, using that id.
     */
    var id:String = "0"
    override fun getModel(): LiveByLargeModel {
        return LiveByLargeModel(id)
    }
    open fun commit(id: String){
        this.id = id
        super.request()
    }

}
