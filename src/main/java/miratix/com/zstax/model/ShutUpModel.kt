/*
 * Fills a ShutUpReq with the group id and shut-up value through its setters and sends it to
 * getApi2's shutUp endpoint.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ShutUpReq

class ShutUpModel(var groupId:String,var shutUp:String) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        val shutUpReq = ShutUpReq()
        shutUpReq.setGroupId(groupId)
        shutUpReq.setShutUp(shutUp)
        return getApi2().shutUp(shutUpReq)


    }
}
