/*
 * Looks up collection records for one user and topic: getResponse copies userId, topicId and
 * topicType into a FavListReq and returns api2.getCollection.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CollectionBean
import miratix.com.zstax.bean.FavListReq

class GetCollectionModel(var userId:Long,var topicId:String,var topicType:Int):BaseModel2<PageResult<List<CollectionBean>>>(){
    override fun getResponse(): Observable<PageResult<List<CollectionBean>>> {
        var favlistReq = FavListReq()
        favlistReq.topicId=(topicId)
        favlistReq.userId=(userId)
        favlistReq.topicType=(topicType)
        return api2.getCollection(favlistReq)
    }
}
