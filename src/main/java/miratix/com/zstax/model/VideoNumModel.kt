package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.UserIdReq
import miratix.com.zstax.bean.VideoNum

class VideoNumModel(var userId: String) : BaseModel2<PageResult<VideoNum>>() {
    override fun getResponse(): Observable<PageResult<VideoNum>> {
            // A new request is built on each call, using the current userId.
            val req = UserIdReq()
            req.userId = userId

            return api2.getVedioNum(req)

        }
}
