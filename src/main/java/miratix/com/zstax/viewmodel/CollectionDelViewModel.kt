/*
 * Submits a DeleteBody: commit saves it, then calls request(), and getModel wraps the saved body
 * in a CollectionDeleteModel, with results typed as PageResult<Boolean>.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.DeleteBody
import miratix.com.zstax.model.CollectionDeleteModel

open class CollectionDelViewModel:BaseViewModel<PageResult<Boolean>>() {
     lateinit var deleteBody: DeleteBody

     override fun getModel(): CollectionDeleteModel  = CollectionDeleteModel(deleteBody)

     open fun commit(deleteBody: DeleteBody) {
         this.deleteBody = deleteBody
       request()
    }
}
