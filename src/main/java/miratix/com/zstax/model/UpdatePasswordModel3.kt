/*
 * Sends the given UpdatePassReqBody unchanged to getApi2's updatePassword3 endpoint and returns a
 * page result carrying a Boolean.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UpdatePassReqBody

class UpdatePasswordModel3(var body:UpdatePassReqBody): BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> {
        return getApi2().updatePassword3(body)
    }
}
