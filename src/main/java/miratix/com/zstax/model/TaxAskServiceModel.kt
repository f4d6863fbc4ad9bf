/*
 * Queries getApi2's getUserMarketStatus with the mobile and type strings and returns the answer as
 * a string page result.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class TaxAskServiceModel(var mobile:String,var type:String):BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        return getApi2().getUserMarketStatus(mobile,type)



    }



}
