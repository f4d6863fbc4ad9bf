/*
 * Sends a caller-built ProffReq to api.feedback and receives a Result1 holding a String; the
 * request is stored and sent unchanged.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.ProffReq

class ProffModel : BaseModel2<Result1<String>> {
    var proffReq: ProffReq

    constructor(proffReq: ProffReq) {
        this.proffReq = proffReq
    }

    override fun getResponse(): Observable<Result1<String>> {

        return api.feedback(proffReq)
    }

}
