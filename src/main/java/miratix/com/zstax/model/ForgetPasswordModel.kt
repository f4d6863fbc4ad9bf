/*
 * Resets a password by packing name, new password and code into a ForgetPasswordReqBody for
 * api2.forgetPassword.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ForgetPasswordReqBody

class ForgetPasswordModel(var name:String,var code:String,var pass:String):BaseModel2<PageResult<Boolean>>(){
    override fun getResponse(): Observable<PageResult<Boolean>> {
        // The body takes name, pass, code in that order, not the constructor's name, code, pass.
        var body = ForgetPasswordReqBody(name,pass,code)
        return api2.forgetPassword(body)
    }

}
