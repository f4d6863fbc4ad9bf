package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.SendCodeReqBody

class UseValidModel(var flag: String, var mobile: String, var code: String) :
    BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> {
            // Parsing runs on each call, so a non-numeric flag, mobile or code throws
            // NumberFormatException here.
            val groups = Integer.parseInt(flag)
            val parseLong = mobile.toLong()
            val type = Integer.parseInt(code)
            val sendCodeReqBody = SendCodeReqBody(parseLong, groups, type)
            // The body is built exactly as in UseSmsModel; only the endpoint differs.
            return api2.useValidCode(sendCodeReqBody)

        }
}
