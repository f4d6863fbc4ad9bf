/*
 * Requests a code string from api2.getIMCode, which takes no arguments.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

class GetIMCodeModel:BaseModel2<PageResult<String>>(){
    override fun getResponse(): Observable<PageResult<String>> {
        return api2.getIMCode()
    }
}
