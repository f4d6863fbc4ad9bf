/*
 * Fetches one page of TaxService entries from getApi2's markets endpoint, passing the search key,
 * the page number and the fixed values 10 and 1.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.TaxService

class ServiceModel(var pageId: Int, var key: String?, var logManager: LogManager) :
        BaseModel2<PageResult<List<TaxService>>>() {
    override fun getResponse(): Observable<PageResult<List<TaxService>>> {
        // key is nullable and is passed through as is when null.
        return getApi2().markets(key, pageId, 10, 1)

    }
}
