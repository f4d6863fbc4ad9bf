/*
 * Fetches the AppFunction list for a caller-built FunctionReq, which getResponse forwards
 * untouched to api2.application.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.AppFunction
import miratix.com.zstax.bean.FunctionReq

class FunctionModel(var functionReq:FunctionReq):BaseModel2<PageResult<List<AppFunction>>>(){
    override fun getResponse(): Observable<PageResult<List<AppFunction>>> {

        return api2.application(functionReq)
    }

}
