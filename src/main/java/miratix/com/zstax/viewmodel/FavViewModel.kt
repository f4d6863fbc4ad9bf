/*
 * Holds a paged collection query made of topic type, page number and LogManager. commit stores all
 * three before calling request. getModel passes them to FavModel in the order topicType, pageId,
 * logManager.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CollectionResponse
import miratix.com.zstax.model.FavModel

open class FavViewModel : BaseViewModel<PageResult<List<CollectionResponse.RecordsBean>>>() {
    var topicType: Int? = null
    var pageId = 1
    lateinit var logManager: LogManager
    override fun getModel(): FavModel {
        return FavModel(topicType, pageId, logManager)
    }

    /**
     * The parameter order here differs from the model's: pageId comes first in commit, but
     * topicType comes first in FavModel.
     */
    open fun commit(pageId: Int, topicType: Int?, logManager: LogManager) {
        this.pageId = pageId
        this.logManager = logManager
        this.topicType = topicType
        super.request()
    }
}
