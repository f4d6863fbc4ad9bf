/*
 * Submits one LogBean; unlike its siblings, the result type is Result1 rather than PageResult.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.LogBean
import miratix.com.zstax.model.LogModel

open class LogViewModel: BaseViewModel<Result1<String>>(){
    /**
     * Null until commit, and getModel passes it to LogModel even when null.
     */
    var log: LogBean? = null
    override fun getModel(): LogModel {
        return LogModel(log)
    }
    open fun commit(log: LogBean){
        this.log = log
        super.request()
    }
}
