/*
 * Takes no parameters. commit only calls request, and getModel returns a new GetIMCodeModel on
 * each call.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.GetIMCodeModel

open class GetIMCodeViewModel:BaseViewModel<PageResult<String>>() {
    override fun getModel(): GetIMCodeModel {
        return GetIMCodeModel()
    }



    open fun commit() {
        super.request()
    }
}
