/*
 * Sends a quit request to getApi2 using the id of the user held by BaseApplication.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class QuitModel(username: String) : BaseModel2<PageResult<String>>() {
    override fun getResponse(): Observable<PageResult<String>> {
        // The user is read when getResponse runs, not when the model is built, so a later login
        // changes the id sent.
        val user = BaseApplication.getInstance().user_2
        // sends "null" when no user is logged in
        return getApi2().quit(user?.userId.toString())
    }

}
