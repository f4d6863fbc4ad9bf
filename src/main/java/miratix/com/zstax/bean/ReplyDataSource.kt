/*
 * Pages the replies to one comment, passing commentId and the given comment list on every request.
 * Loading starts at page 1 and steps the key by one.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.respority.DataRespority

class ReplyDataSource(
    var commentId: Long,
    var comment: List<CommentReply>?
) : PageKeyedDataSource<Int, CommentReply>() {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CommentReply>
    ) {
        val result = DataRespority().loadAllReply(1, commentId, comment)
        result?.data?.let {
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CommentReply>) {
        val result = DataRespority().loadAllReply(params.key, commentId, comment)
        result?.data?.let {
            // With total 5, key 2 gives 20, which is not below 15, so only page 1 is shown. If
            // data is null, no callback is made.
            if (params.key * 10 < result?.pager?.total!! + 10) callback.onResult(it, params.key + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, CommentReply>) {

    }
}
