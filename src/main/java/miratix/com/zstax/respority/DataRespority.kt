/*
 * Fetches paged server data for live videos, comments and replies, user search, a user's lives,
 * special details, scores, bookings and courses, and returns each response object to the caller.
 * Each loader builds its request, calls one of two IAPI services made by NetClient, and copies the
 * emitted result into a local variable inside the subscribe callback before returning it. The
 * current user's id is read from BaseApplication at construction and again inside several loaders.
 * A loader returns null when nothing was delivered by the time subscribe returned.
 */
package miratix.com.zstax.respority

import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.IAPI
import miratix.com.zstax.base.NetClient
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.BookResponse
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentReply
import miratix.com.zstax.bean.CommentsReq
import miratix.com.zstax.bean.HerLiveReq
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.MediaLiveResponse
import miratix.com.zstax.bean.Pager
import miratix.com.zstax.bean.ScoreResponse
import miratix.com.zstax.bean.SpecialDetail
import miratix.com.zstax.bean.SpecialDetailListReq
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.UserSearchInfo
import miratix.com.zstax.bean.UserSearchReq

class DataRespority {
    /**
     * Current user's id captured once in init; it stays null when BaseApplication has no user.
     */
    var id : Long?=null
    /**
     * Built by createService; only loadScoreList, loadBook and loadMyCourse use it, and all other
     * loaders use netWork2 from createService2.
     */
    private var netWork : IAPI =NetClient.getNetClient()!!.createService(IAPI::class.java)
    private var netWork2 : IAPI =NetClient.getNetClient()!!.createService2(IAPI::class.java)
    init {
        id = BaseApplication.instance.getUser_2()?.userId
    }
    fun loadRelevant(id: String, pageId: Int): PageResult<List<LiveVideosBean>>? {
        var ref: PageResult<List<LiveVideosBean>>? = null
        try {
            // Page size is 10. ref only holds what the callback assigned before subscribe
            // returned, so a later emission leaves the method returning null.
            netWork2.getJoinLiveById(id,pageId,10, 2)
                .subscribe { result ->
                    ref = result
                    if (ref?.data != null){
                        if (ref?.data?.size!!> 0){
                            // The first item carries the pager's overall total for whoever
                            // displays the list; the `!!` throws when pager or its total is null.
                            ref?.data?.get(0)?.total = ref?.pager?.total!!
                        }
                    }

                }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return ref

    }

    fun loadAllComment(pageId: Int, topicId: String, topicType: Int, comments: List<Comment>?): PageResult<ArrayList<Comment>>? {
        var ref : PageResult<ArrayList<Comment>>? = null
        try {
            var req = CommentsReq()
            req.pageNo = pageId
            // Comments are fetched 50 per page, while every other loader here asks for 10.
            req.pageSize = 50
            req.topicId = topicId
            req.topicType = topicType
            // This is null when no user is logged in.
            req.userId = BaseApplication.instance.getUser_2()?.userId
            netWork2.getAllCommont(req)
                .subscribe { result ->
                    ref = result
                    if (ref?.data != null ){
                        if (ref?.data?.size!! >0 ){
                            ref?.data?.get(0)?.total = ref?.pager?.total!!
                        }
                    }
                }
            // Local comments are placed ahead of the fetched page, each inserted at index 0, so
            // their order flips: comments [a, b] with fetched [x] give [b, a, x].
            if (comments != null && comments.size >0){
                var list1 = ref?.data
                // A fresh list is attached when the response has no data; if ref itself is null
                // the assignment is skipped, the local comments are dropped and null is returned.
                if (list1 == null){
                    var list = ArrayList<Comment>()
                    ref?.data = list
                    for (i in 0 until comments!!.size)
                        list.add(0,comments[i])
                }else{
                    for (item in comments!!){
                        ref?.data?.add(0, item)
                    }
                }
            }

        }catch (e : Exception){
            e.printStackTrace()
        }
        return ref

    }

    fun loadAllReply(pageId: Int, commentId: Long, comments: List<CommentReply>?): PageResult<ArrayList<CommentReply>>? {
        var ref : PageResult<ArrayList<CommentReply>>? =null
        try {
            // With no logged-in user, toString on the null id sends the text "null"; page size is
            // 10.
            netWork2.getCommentReply(commentId,BaseApplication.instance.getUser_2()?.userId.toString(),pageId,10)
                .subscribe { result ->
                    ref = result
                    if (ref?.data!= null ){
                        if (ref?.data?.size!!>0 ){
                            // Unlike the other loaders there is no `!!`, so a missing pager total
                            // sets the first reply's total to null instead of throwing.
                            ref?.data?.get(0)?.total = ref?.pager?.total
                        }
                    }
                }
            // Same front insertion as loadAllComment, so the passed replies also end up in reverse
            // order before the fetched ones.
            if (comments!=null && comments?.size!! >0){
                var list = ref?.data
                if (list == null){
                    var newList = ArrayList<CommentReply>()
                    ref?.data = newList
                    for (i in 0 until comments.size)
                        newList.add(0,comments[i])
                }else{
                    for (item in comments)
                        ref?.data!!.add(0, item)
                }
            }


        }catch (e : Exception){
            e.printStackTrace()
        }
        return ref

    }

    fun loadUserSearch(pageId: Int, keyword: String): PageResult<List<UserSearchInfo>>? {
        var ref : PageResult<List<UserSearchInfo>>? =null
        try {
            var req = UserSearchReq()
            // The keyword is sent in the mobile field of the request.
            req.mobile = keyword
            var pager = Pager()
            pager.pageNum = pageId
            pager.pageSize = 10
            req.pager = pager
            netWork2.userSearch(req)
                .subscribe { result -> ref = result }
        }catch (e : Exception){
            e.printStackTrace()
        }



        return ref

    }

    fun loadHerLive(userId: String, pageId: Int): PageResult<List<LiveVideosBean>>? {
        var ref : PageResult<List<LiveVideosBean>>? =null
        try {
            var req = HerLiveReq()
            var pager = Pager()
            pager.pageNum = pageId
            pager.pageSize = 10
            req.pager = pager
            req.userId = userId
            // The current user's id goes in as text, which is "null" when nobody is logged in.
            req.reservationId = BaseApplication.instance.getUser_2()?.userId.toString()
            netWork2.getHerLive(req)
                .subscribe { result ->
                    ref = result
                    if (ref?.data != null){
                        if (ref?.data?.size!! >0){
                            ref?.data?.get(0)?.total= ref?.pager?.total!!
                        }
                    }
                }
        }catch (e : Exception){
            e.printStackTrace()
        }

        return ref
    }

    fun loadSpecialDetail(id: Long?, pageId: Int): PageResult<List<SpecialDetail>>? {
        var ref : PageResult<List<SpecialDetail>>? =null
        try {
            var req = SpecialDetailListReq()
            var pager = Pager()
            pager.pageNum = pageId
            pager.pageSize = 10
            req.pager = pager
            // A null id is passed through unchanged as specialId.
            req.specialId = id
            netWork2.getSpecialDetailList(req)
                .subscribe { result ->
                    ref = result

                }

        }catch (e : Exception){
            e.printStackTrace()
        }


        return ref


    }

    fun loadScoreList(id: String?, pageId: Int): PageResult<ScoreResponse>? {
        var ref : PageResult<ScoreResponse>? =null
        try {
            var pager = Pager()
            pager.pageNum = pageId
            pager.pageSize = 10
            // Scores come from the first service, with the second argument always null.
            netWork.getScoreList(id,null,pager)
                .subscribe { result -> ref = result }
        }catch (e : Exception){
            e.printStackTrace()
        }

        return ref


    }

    fun loadBook(pageId: Int, orderState: Int): Result1<BookResponse>? {
        // Without a logged-in user no request is made and null is returned at once.
        var user = BaseApplication.instance.getUser_2() ?: return null

        var ref : Result1<BookResponse>?=null
        try {
            // The orderState filter and a page size of 10 go straight to getBookList.
            netWork.getBookList(user.userId.toString(),orderState,pageId,10)
                .subscribe { result -> ref = result }
        }catch (e : Exception){
            e.printStackTrace()
        }

        return ref
    }

    fun loadMyCourse(pageId: Int): Result1<MediaLiveResponse>? {
        var ref : Result1<MediaLiveResponse>? = null
        try {
            var id = BaseApplication.instance.getUser_2()?.userId
            // A missing user id reaches the server as the text "null".
            netWork.getMyGoodList(1,pageId,10,id.toString())
                .subscribe { result -> ref = result }
        }catch (e : Exception){
            e.printStackTrace()
        }

        return ref
    }
}
