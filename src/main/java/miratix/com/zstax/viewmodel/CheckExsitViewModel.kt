/*
 * Passes a username to CheckExistModel: commit stores it before request(), and getModel builds the
 * model from the stored name, with results typed as PageResult<Boolean>.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.CheckExistModel

open class CheckExsitViewModel:BaseViewModel<PageResult<Boolean>>() {
     lateinit var username:String

     override fun getModel(): CheckExistModel = CheckExistModel(username)

     open fun commit(username: String){
         this.username =username
         request()

     }
}
