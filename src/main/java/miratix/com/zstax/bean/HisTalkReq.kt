/*
 * Builds a paged request between fromAccount and toAccount, with pageSize fixed at 20 and total
 * set to 0; only the page number varies.
 */
package miratix.com.zstax.bean

/**
 * @项目名称: miratix.com.zstax.bean
 * @文件名:   HisTalkReq
 */
class HisTalkReq(page: Int, fromAccount: String, toAccount: String) {
    var pager: Pager
    var fromAccount: String
    var toAccount: String

    init {
        this.fromAccount = fromAccount
        pager = Pager()
        this.toAccount = toAccount
        pager.pageNum = page
        pager.pageSize = 20
        pager.total = 0
    }
}
