/*
 * Commit stores a username and calls the base request; getModel wraps that username in a
 * QuitModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.QuitModel

open class QuitViewModel : BaseViewModel<PageResult<String>>(){

    lateinit var username:String
    /**
     * Throws until commit sets username.
     */
    override fun getModel(): QuitModel {
        return QuitModel(username)
    }

    open fun commit(username:String){
       this.username=username
        super.request()
    }

}
