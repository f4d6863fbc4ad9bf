/*
 * Converts the flag and username strings to numbers and sends them in a SendCodeReqBody, third
 * field null, to getApi2's sendValidCode endpoint.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.SendCodeReqBody

class SendCodeModel(var flag:String,var username: String): BaseModel2<PageResult<Boolean>>(){
    override fun getResponse(): Observable<PageResult<Boolean>> {
        // Text that is not a number makes toInt or toLong throw NumberFormatException here; "1"
        // and "12345" become 1 and 12345L.
        val parseInt = flag.toInt()
        val parseLong = username.toLong()
        return getApi2().sendValidCode(SendCodeReqBody(parseLong,parseInt,null))
    }

}
