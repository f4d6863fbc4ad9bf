/*
 * Passes a caller-built ResouseReq unchanged to getApi2's resource endpoint and returns a page
 * result holding a list of Resouse items.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.bean.ResouseReq

class ResouseModel(var resouse: ResouseReq) : BaseModel2<PageResult<List<Resouse>>>() {
    override fun getResponse(): Observable<PageResult<List<Resouse>>> {
        return getApi2().resource(resouse)
    }

}
