package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PhoneChangeReqBody

class UpdatePhoneModel(var body: PhoneChangeReqBody) : BaseModel2<PageResult<Boolean>>() {
    /**
     * This runs on every call, so a reassigned body is what gets sent.
     */
    override fun getResponse(): Observable<PageResult<Boolean>> = api2.updatePhone(body)
}
