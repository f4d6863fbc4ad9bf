/*
 * Takes four login strings and passes them to XhLoginModel, with Result1 of UserResponse as the
 * reply type; commit sets every field, then calls request.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.UserResponse
import miratix.com.zstax.model.XhLoginModel

open class XhLoginViewModel :BaseViewModel<Result1<UserResponse>>() {
    /**
     * Arguments go in the order deviceId, randomCode, userId, username; all four fields are
     * lateinit, so this throws if any is read before commit.
     */
    override fun getModel(): XhLoginModel = XhLoginModel(deviceId,randomCode,userId,username)

    lateinit var deviceId:String
    lateinit var randomCode:String
    lateinit var userId:String
    lateinit var username:String

    /**
     * The assignments run in a different order from the parameters, which makes no difference
     * because request runs only after all four are set.
     */
    open fun commit(deviceId: String,
               randomCode: String,
               userId: String,
               username: String){
        this.userId=userId
        this.deviceId=deviceId
        this.randomCode=randomCode
        this.username=username
        request()
    }
}
