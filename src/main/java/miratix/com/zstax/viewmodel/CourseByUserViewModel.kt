/*
 * commit stores an id and then calls the base request. getModel wraps the stored id in a
 * CourseByUserModel, and the id stays "0" until commit sets it.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.model.CourseByUserModel

open class CourseByUserViewModel : BaseViewModel<PageResult<List<LiveAndCourse>>>() {
    var id: String = "0"
    override fun getModel(): CourseByUserModel {
        return CourseByUserModel(id)
    }

    open fun commit(id: String) {
        this.id = id
        super.request()
    }
}
