/*
 * Calls api2.checkUserBusinessRight, which takes no input, and returns the resulting PageResult of
 * BusinessRight as the model's response.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.BusinessRight

class CheckUserBusinessModel : BaseModel2<PageResult<BusinessRight>>() {

    override fun getResponse(): Observable<PageResult<BusinessRight>> {
        return api2.checkUserBusinessRight()
    }

}
