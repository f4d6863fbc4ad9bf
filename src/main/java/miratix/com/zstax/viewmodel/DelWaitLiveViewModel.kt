/*
 * commit stores a list of Long ids and calls request. getModel hands that same list to
 * DelWaitLiveModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.DelWaitLiveModel

open class DelWaitLiveViewModel : BaseViewModel<PageResult<String>>() {
    /**
     * This field is unset until commit runs, and reading it earlier throws.
     */
    lateinit var list: List<Long>
    override fun getModel(): DelWaitLiveModel {
        return DelWaitLiveModel(list)
    }

    open fun commit(list: List<Long>) {
        this.list = list
        super.request()
    }
}
