/*
 * Requests the customer-service person list, filtered by a list of type codes wrapped in a
 * ListCustomServerPersonReq.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ListCustomServerPersonBean
import miratix.com.zstax.bean.ListCustomServerPersonReq

class ListCustomServerPersonModel : BaseModel2<PageResult<List<ListCustomServerPersonBean>>> {
    /**
     * May be null, and is handed to the request object unchanged.
     */
    var mType : List<Int>? = null

    constructor(type : List<Int>?){
        mType = type
    }

    override fun getResponse(): Observable<PageResult<List<ListCustomServerPersonBean>>> {
        return api2.listCustomServerPerson(ListCustomServerPersonReq(mType))
    }
}
