package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserIdReq
import miratix.com.zstax.bean.VideoNum

class VideoNumModel(var userId: String) : BaseModel2<PageResult<VideoNum>>() {
    override val response: Observable<PageResult<VideoNum>>
        get() {
            // A new request is built on each read, using the current userId.
            val req = UserIdReq()
            req.userId = userId

            return api2.getVedioNum(req)

        }
}
