/*
 * Passes an id to BookDelModel: commit stores the id and calls request(), and getModel builds the
 * model from the stored id.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.model.BookDelModel

open class BookDelViewModel: BaseViewModel<Result1<String>>(){

     lateinit var id:String

    override fun getModel(): BookDelModel = BookDelModel(id)

    open fun commit(id:String){
        this.id =id
        request()

    }
}
