package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult

/**
 * Logically deletes the reply with the given id.
 */
class RemoveCommentReplyModel(var id: Long) : BaseModel2<PageResult<Boolean>>() {

    override fun getResponse(): Observable<PageResult<Boolean>> {
        return api2.removeReply(id)
    }
}
