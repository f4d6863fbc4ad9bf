package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.SendCodeReqBody

class UseSmsModel(var flag: String, var mobile: String, var code: String) :
    BaseModel2<PageResult<Boolean>>() {
    override fun getResponse(): Observable<PageResult<Boolean>> {
            // Parsing runs on each call, so a non-numeric flag, mobile or code throws
            // NumberFormatException here, not at construction.
            val groups = Integer.parseInt(flag)
            val parseLong = mobile.toLong()
            val type = Integer.parseInt(code)
            // flag becomes groups and code becomes type.
            val sendCodeReqBody = SendCodeReqBody(parseLong, groups, type)
            return api2.useSmsCode(sendCodeReqBody)
        }
}
