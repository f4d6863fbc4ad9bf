/*
 * Pages a topic's comments by page number for the Paging library. loadInitial requests page 1 and
 * passes 2 as the next key, loadAfter requests params.key and passes key + 1, and loadBefore
 * delivers nothing. Each load needs both topicId and topicType set and builds a fresh
 * DataRespority.
 */
package miratix.com.zstax.bean

import androidx.paging.PageKeyedDataSource
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.respority.DataRespority

//评论列表的分页数据处理
class CommentDataSource(var topicId: String?,//主题ID
                        var topicType: Int?,//主题类型
                        var comment: List<Comment>?
) : PageKeyedDataSource<Int, Comment>() {

    //首次加载数据
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Comment>
    ) {
        if (topicId!=null&&topicType!=null) {
            val result = DataRespority().loadAllComment(1, topicId!!,topicType!!, comment)
            result?.data?.let {
                //next传2，表示下一页是第2页
                callback.onResult(it, null, 2)
            }
        }
    }

    //之前加载数据
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Comment>) {
    }

    //之后加载数据
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Comment>) {
        if (topicId!=null&&topicType!=null) {
            val result = DataRespority().loadAllComment(params.key, topicId!!,topicType!!, comment)
            result?.data?.let {
               // Pages continue while key*10 is below total + 10. With total 25, key 3 gives 30 <
               // 35, so the next key is 4; key 4 gives 40 < 35, false, so onResult is skipped. A
               // null pager or total throws here.
               if (params.key*10<result?.pager?.total!!+10){
                   //next key 不断递增
                   callback.onResult(it, params.key + 1)
               }
            }
        }
    }
}
