/*
 * Requests the ListCustomServerPersonBean list for the type filter held in mType.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ListCustomServerPersonBean
import miratix.com.zstax.model.ListCustomServerPersonModel

open class ListCustomServerPersonViewModel: BaseViewModel<PageResult<List<ListCustomServerPersonBean>>>(){
    /**
     * Defaults to the list 2, 1; callers may replace it or set null before commit, and getModel
     * passes it unchanged.
     */
    var mType:List<Int>? = listOf(2,1)

    override fun getModel(): ListCustomServerPersonModel {
        return ListCustomServerPersonModel(mType)
    }
    open fun commit(){
        super.request()
    }
}
