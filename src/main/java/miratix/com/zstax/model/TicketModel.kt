/*
 * Forwards six nullable values to getApi's ticketV in constructor order, with no checks, and
 * returns the reply as a Result1 string.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1

class TicketModel(
    var bhsje: Number?,
    var fpdm: String?,
    var fphm: String?,
    var kprq: String?,
    var userId: String?,
    var xym: String?
) : BaseModel2<Result1<String>>() {
    override fun getResponse(): Observable<Result1<String>> {
        return getApi().ticketV(bhsje, fpdm, fphm, kprq, userId, xym)
    }
}
