package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.PhoneChangeReqBody

class UpdatePhoneModel(var body: PhoneChangeReqBody) : BaseModel2<PageResult<Boolean>>() {
    /**
     * The getter runs on every read, so a reassigned body is what gets sent.
     */
    override val response: Observable<PageResult<Boolean>>
        get() = api2.updatePhone(body)
}
