/*
 * Passes a ForwardBody to api2.addForward and returns its observable PageResult of Boolean as the
 * model's response, leaving the body as it was given.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ForwardBody

class AddForwardModel (var forwardBody: ForwardBody) :BaseModel2<PageResult<Boolean>>() {

    override fun getResponse(): Observable<PageResult<Boolean>> {
        return api2.addForward(forwardBody)
    }

}
