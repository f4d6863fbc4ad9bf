/*
 * Takes personal authentication details in the constructor and, in getResponse, copies them into a
 * CertAddReq sent through api2.addPersonAuthentication, returning a PageResult of User.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CertAddReq
import miratix.com.zstax.bean.User

class AddPersonAuthenModel(
    var userId: String,
    var uname: String?,
    var sex: Long?,
    var mobile: String?,
    var imgFront: String?,
    var imgObverse: String?,
    var identityNum: String?,
    var bankAcc: String?,
    var bankName: String?,
    var ext: String?
) : BaseModel2<PageResult<User>>() {
    public override fun getResponse(): Observable<PageResult<User>> {
        // A new request object is built on every call, so changing these vars before calling again
        // changes what is sent; the nullable fields are copied as they are, nulls included.
        val certAddReq = CertAddReq()
        certAddReq.userId = userId
        certAddReq.uname = uname
        certAddReq.sex = sex
        certAddReq.mobile = mobile
        certAddReq.imgFront = imgFront
        certAddReq.imgObverse = imgObverse
        certAddReq.identityNum = identityNum
        certAddReq.bankAcc = bankAcc
        certAddReq.bankName = bankName
        certAddReq.ext = ext
        return api2.addPersonAuthentication(certAddReq)
    }
}
