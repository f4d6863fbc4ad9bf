/*
 * Requests one page of browse history for the logged-in user, using the browse type and page
 * number given to the constructor.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.HisBean

class HisModel : BaseModel2<PageResult<List<HisBean>>> {

    var browseType: Int? = null
    var pageId = 0
    var logManager: LogManager

    constructor(browseType: Int?, pageId: Int, logManager: LogManager) {
        this.browseType = browseType
        this.pageId = pageId
        this.logManager = logManager
    }

    override fun getResponse(): Observable<PageResult<List<HisBean>>> {

        // The user id is read from BaseApplication each time this runs, not stored in the model,
        // and the page size is fixed at 10.
        return api2.getHisList(browseType, BaseApplication.instance.getUser_2()?.userId.toString(), pageId, 10)

    }
}
