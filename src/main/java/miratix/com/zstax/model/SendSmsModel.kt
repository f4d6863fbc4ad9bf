/*
 * Converts flag and username like SendCodeModel but sends the body to getApi2's smsSend endpoint;
 * non-numeric text throws NumberFormatException inside getResponse.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.SendCodeReqBody

class SendSmsModel(var flag: String, var username: String) :
    BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> {
        val parseInt = flag.toInt()
        val parseLong = username.toLong()
        return getApi2().smsSend(SendCodeReqBody(parseLong, parseInt, null ))
    }
}
