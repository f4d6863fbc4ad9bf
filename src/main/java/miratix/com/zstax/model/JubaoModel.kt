/*
 * Sends a caller-built JuBaoReq to reportAdd unchanged; the reply body is typed only as Any.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.JuBaoReq

class JubaoModel : BaseModel2<PageResult<Any>> {

    var juBaoReq : JuBaoReq

    constructor(juBaoReq : JuBaoReq) {
        this.juBaoReq = juBaoReq
    }

    override fun getResponse(): Observable<PageResult<Any>> {
        return api2.reportAdd(juBaoReq)
    }
}
