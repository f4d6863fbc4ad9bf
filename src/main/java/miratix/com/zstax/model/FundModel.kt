/*
 * Requests a user's fund entries as strings by sending the given UserModifyBean straight to
 * api2.getUserFund.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserModifyBean

class FundModel(var user: UserModifyBean):BaseModel2<PageResult<List<String>>>(){
    override fun getResponse(): Observable<PageResult<List<String>>> {
        return api2.getUserFund(user)
    }

}
