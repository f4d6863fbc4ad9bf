/*
 * Has no inputs. commit simply calls request, and getModel returns a new HotModel each time it is
 * called.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.HotModel

open class HotViewModel : BaseViewModel<PageResult<String>>() {
    override fun getModel(): HotModel {
        return HotModel()
    }

    open fun commit() {
        super.request()
    }
}
