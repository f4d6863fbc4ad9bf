/*
 * Requests payment data for one order through api.getPay, passing the trade number, optional
 * subject and total amount as strings, and receives a Result1 holding a String.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1

class PayModel : BaseModel2<Result1<String>> {
    var outTradeNo: String
    var subject: String? = null
    var totalAmount: String

    constructor(outTradeNo: String, subject: String?, totalAmount: String) : super() {
        this.outTradeNo = outTradeNo
        this.subject = subject
        this.totalAmount = totalAmount
    }

    override fun getResponse(): Observable<Result1<String>> {

        return api.getPay(outTradeNo, subject, totalAmount)
    }

}
