/*
 * commit saves one ids string and calls request. getModel builds a HisDelModel from the saved
 * string.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.HisDelModel

open class HisDelViewModel : BaseViewModel<PageResult<Boolean>>() {
    lateinit var ids: String
    override fun getModel(): HisDelModel {
        return HisDelModel(ids)
    }

    open fun commit(ids: String) {
        this.ids = ids
        super.request()
    }
}
