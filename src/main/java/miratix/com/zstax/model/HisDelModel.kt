/*
 * Deletes history entries by sending the ids string to api2.delHis as given, without splitting it.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class HisDelModel(var ids:String):BaseModel2<PageResult<Boolean>>(){
    public override fun getResponse(): Observable<PageResult<Boolean>> {
        return api2.delHis(ids)

    }

}
