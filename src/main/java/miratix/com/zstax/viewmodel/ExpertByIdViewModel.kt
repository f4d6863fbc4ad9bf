/*
 * Requests one expert by id. commit saves the id and calls request, and getModel builds an
 * ExpertByIdModel from the stored id.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.ExpertInfo
import miratix.com.zstax.model.ExpertByIdModel

open class ExpertByIdViewModel : BaseViewModel<Result1<ExpertInfo>>() {
    var id: String = ""
    override fun getModel(): ExpertByIdModel {
        return ExpertByIdModel(id)
    }

    open fun commit(id: String) {
        this.id = id
        super.request()
    }
}
