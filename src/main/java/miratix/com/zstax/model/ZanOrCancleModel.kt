/*
 * Sends zanBody, read on each call, to api2.zanOrCancle; the reply is a Boolean wrapped in
 * PageResult.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ZanBody

class ZanOrCancleModel(var zanBody: ZanBody) : BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> = api2.zanOrCancle(zanBody)
}
