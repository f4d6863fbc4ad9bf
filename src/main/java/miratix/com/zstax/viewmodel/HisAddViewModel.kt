/*
 * commit stores a HisAdd and then calls request, and getModel wraps it in a HisAddModel. Reading
 * hisAdd before the first commit throws, because it is lateinit.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.HisAdd
import miratix.com.zstax.model.HisAddModel

open class HisAddViewModel : BaseViewModel<PageResult<Boolean>>() {
    lateinit var hisAdd: HisAdd
    override fun getModel(): HisAddModel {
        return HisAddModel(hisAdd)
    }

    open fun commit(hisAdd: HisAdd) {
        this.hisAdd = hisAdd
        super.request()
    }
}
