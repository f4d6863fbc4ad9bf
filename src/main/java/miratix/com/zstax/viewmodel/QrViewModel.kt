/*
 * Stores a type through commit, calls the base request, and builds a QrModel from that type in
 * getModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.model.QrModel

open class QrViewModel : BaseViewModel<Result1<String>>(){

    var type:String = ""
    override fun getModel(): QrModel {
        return QrModel(type)
    }

    open fun commit(type: String){
        this.type=type
        super.request()
    }
}
