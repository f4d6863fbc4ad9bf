/*
 * Fetches one ExpertInfo by id through api rather than api2, so its reply comes as Result1, not
 * PageResult.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.ExpertInfo

class ExpertByIdModel(var id:String):BaseModel2<Result1<ExpertInfo>>(){
    override fun getResponse(): Observable<Result1<ExpertInfo>> {
        return api.getExpertById(id)
    }

}
