package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.bean.AgreementBean
import miratix.com.zstax.model.AgreementModel

/**
 * Fetches the agreement text of one type; liveData gets the bean itself, or null on failure.
 */
open class AgreementViewModel : BaseViewModel<AgreementBean>() {
    var type: Int = 0

    override fun getModel(): AgreementModel {
        return AgreementModel(type)
    }

    open fun commit(type: Int) {
        this.type = type
        super.request()
    }
}
