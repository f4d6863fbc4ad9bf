/*
 * Holds a ZanBody and submits it through BaseViewModel's request, which yields a paged Boolean
 * result.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ZanBody
import miratix.com.zstax.model.ZanOrCancleModel

open class ZanOrCancleViewModel : BaseViewModel<PageResult<Boolean>>() {
    /**
     * Reads the lateinit zanBody, so calling it before commit has run throws.
     */
    override fun getModel() = ZanOrCancleModel(zanBody)

    lateinit var zanBody: ZanBody

    open fun commit(zanBody: ZanBody) {
        this.zanBody = zanBody
        super.request()
    }
}
