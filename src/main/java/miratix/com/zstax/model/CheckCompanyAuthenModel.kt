/*
 * Queries api2.checkCompanyAuthentication with userId and returns an observable PageResult holding
 * a CompanyAuthen record for that user.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CompanyAuthen

class CheckCompanyAuthenModel(var userId: String) : BaseModel2<PageResult<CompanyAuthen>>() {
    public override fun getResponse(): Observable<PageResult<CompanyAuthen>> {
        return api2.checkCompanyAuthentication(userId)
    }
}
