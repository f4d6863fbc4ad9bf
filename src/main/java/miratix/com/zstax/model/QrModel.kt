/*
 * Asks getApi, not getApi2, for a QR result of the given type and returns it wrapped in Result1.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1

class QrModel(var type: String) : BaseModel2<Result1<String>>() {
    override fun getResponse(): Observable<Result1<String>> {
        return getApi().getQr(type)
    }


}
