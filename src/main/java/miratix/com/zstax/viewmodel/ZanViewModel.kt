/*
 * Collects a user id, topic id and topic type, then asks BaseViewModel to request a paged list of
 * Zan records built from them.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Zan
import miratix.com.zstax.model.ZanModel

open class ZanViewModel : BaseViewModel<PageResult<List<Zan.RecordsBean>>>() {
    var userId: Long? = null

    /**
     * Stays "0" until commit supplies a topic.
     */
    var topicId:String = "0"

    override fun getModel() = ZanModel(userId, topicId,topicType)

    var topicType: Int = 0

    open fun commit(userId: Long?, topicId: String,topicType: Int) {
        this.userId = userId
        this.topicId = topicId
        this.topicType = topicType
        super.request()
    }
}
