package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.LivePermissionsModel

/**
 * Asks whether the user may open lives; data true means the live entry is shown.
 */
open class LivePermissionsViewModel : BaseViewModel<PageResult<Boolean>>() {
    var userId: Long? = null

    override fun getModel(): LivePermissionsModel {
        return LivePermissionsModel(userId)
    }

    open fun commit(userId: Long?) {
        this.userId = userId
        super.request()
    }
}
