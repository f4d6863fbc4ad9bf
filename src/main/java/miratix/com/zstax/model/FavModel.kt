/*
 * Lists one page of the current user's collection records for a topic type, ten per page.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CollectionResponse

class FavModel(var topicType: Int?,var pageId:Int,var logManager: LogManager):BaseModel2<PageResult<List<CollectionResponse.RecordsBean>>>(){
    override fun getResponse(): Observable<PageResult<List<CollectionResponse.RecordsBean>>> {
        var user = BaseApplication.instance.getUser_2()
        // Arguments go as topicType, userId, page number and page size; a null user sends a null
        // userId.
        return api2.getAllCollection(topicType, user?.userId, pageId, 10)
    }
}
