/*
 * Collects six nullable values into a TicketModel whose reply type is Result1 of String; commit
 * sets every field, then calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.model.TicketModel

open class TicketViewModel : BaseViewModel<Result1<String>>()  {
    var userId:String?=null
    /**
     * Defaults to 0, while the string fields default to null, until commit replaces them.
     */
    var bhsje:Number?=0
    var fpdm:String?=null
    var fphm:String?=null
    var kprq:String?=null
    var xym:String?=null

    /**
     * Arguments follow the parameter order of commit rather than the order in which the fields are
     * declared above.
     */
    override fun getModel(): TicketModel = TicketModel(bhsje,fpdm,fphm,kprq,userId,xym)

    /**
     * All six parameters are nullable, and nulls are stored unchanged and passed on to the model.
     */
    open fun commit(bhsje: Number?,
        fpdm: String?,fphm: String?,kprq: String?,
        userId: String?,xym: String?){
        this.userId=userId
        this.bhsje= bhsje
        this.fpdm=fpdm
        this.fphm=fphm
        this.kprq=kprq
        this.xym=xym
        request()
    }
}
