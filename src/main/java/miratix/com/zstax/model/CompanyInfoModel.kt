package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CompanyInfo

/**
 * Companies whose names match companyName; the name goes as a query parameter.
 */
class CompanyInfoModel(var companyName: String?) : BaseModel2<PageResult<List<CompanyInfo>>>() {

    override fun getResponse(): Observable<PageResult<List<CompanyInfo>>> {
        return api2.getCompanyInfo(companyName)
    }
}
