/*
 * Passes a user id to AddLogoffModel: commit stores the id, then calls request(), and getModel
 * reads the stored id.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.AddLogoffModel

open class AddLogoffViewModel :BaseViewModel<PageResult<Any>>(){

   lateinit var userId: String;

   override fun getModel(): AddLogoffModel = AddLogoffModel(userId)

   open fun commit(userId: String) {
      this.userId = userId
      request()
   }

}
