/*
 * Fetches HomeColumn lists for a caller-supplied ColumeReq; getResponse adds nothing to the
 * request and returns api2.column's observable.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ColumeReq
import miratix.com.zstax.bean.HomeColumn

class ColumeModel(var columeReq:ColumeReq):BaseModel2<PageResult<List<HomeColumn>>>(){
    override fun getResponse(): Observable<PageResult<List<HomeColumn>>> {
        return api2.column(columeReq)
    }

}
