/*
 * Fetches the agreement for a numeric type via api2.getAgreement, then maps the reply through
 * ResultConversion so the observable yields an AgreementBean.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.bean.AgreementBean
import miratix.com.zstax.bean.ByTypeReq

class AgreementModel(var type: Int) : BaseModel2<AgreementBean>() {

    override fun getResponse(): Observable<AgreementBean> {
        return api2.getAgreement(ByTypeReq(type))
            .map( ResultConversion())
    }
}
