/*
 * Builds a DraftListReq from BaseApplication's user_2 on each call and asks api2.getUnissueLive
 * for a LiveVideosBean list.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.DraftListReq
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.Pager

class WaitLiveModel : BaseModel2<PageResult<List<LiveVideosBean>>>() {
    override fun getResponse(): Observable<PageResult<List<LiveVideosBean>>> {

            var draftListReq = DraftListReq()

            // A null user_2 or userId becomes the string "null" via toString().
            var userId = BaseApplication.instance.user_2?.userId.toString()
            var pager = Pager()
            // Only one page, pageNum 1 of size 100, is requested.
            pager.pageNum = 1
            pager.pageSize = 100

            draftListReq.pager = pager
            draftListReq.userId = userId


            return api2.getUnissueLive(draftListReq)

        }
}
