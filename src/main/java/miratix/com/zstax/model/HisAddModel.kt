/*
 * Adds a history record by passing the given HisAdd to api2.addHis, yielding a Boolean in a
 * PageResult.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.HisAdd

class HisAddModel(var hisAdd: HisAdd) : BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> {
        return api2.addHis(hisAdd)
    }


}
