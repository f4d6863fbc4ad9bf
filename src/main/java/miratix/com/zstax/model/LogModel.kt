/*
 * Sends one LogBean through logApi.appLog rather than api or api2, and gets back a Result1 instead
 * of a PageResult.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.LogBean

class LogModel : BaseModel2<Result1<String>> {
    var log: LogBean? = null

    constructor(log: LogBean?) {
        this.log = log
    }

    override fun getResponse(): Observable<Result1<String>> {
        return logApi.appLog(log)
    }

}
