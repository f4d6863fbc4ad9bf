package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CompanyInfo
import miratix.com.zstax.model.CompanyInfoModel

/**
 * Looks up companies by (part of) their name for the company picker.
 */
open class CompanyInfoViewModel : BaseViewModel<PageResult<List<CompanyInfo>>>() {
    var companyName: String? = null

    override fun getModel(): CompanyInfoModel {
        return CompanyInfoModel(companyName)
    }

    open fun commit(companyName: String?) {
        this.companyName = companyName
        super.request()
    }
}
