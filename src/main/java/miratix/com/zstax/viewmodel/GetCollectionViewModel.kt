/*
 * Looks up collection entries for one user and topic. commit sets userId, topicId and topicType
 * and then calls request, and getModel passes them to GetCollectionModel. Here userId is non-null
 * and starts at 0.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CollectionBean
import miratix.com.zstax.model.GetCollectionModel

open class GetCollectionViewModel : BaseViewModel<PageResult<List<CollectionBean>>>() {
    var userId: Long = 0
    var topicId: String = "0"
    var topicType: Int = 0
    override fun getModel(): GetCollectionModel {
        return GetCollectionModel(userId, topicId, topicType)
    }

    open fun commit(userId: Long, topicId: String, topicType: Int) {
        this.userId = userId
        this.topicId = topicId
        this.topicType = topicType
        super.request()
    }
}
