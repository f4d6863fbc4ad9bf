/*
 * Declares the app's HTTP endpoints as a Retrofit service, so a Retrofit instance builds each
 * request from a method's annotation (verb and path) and its @Query, @Path and @Body arguments,
 * then decodes the reply with its configured converter. Two methods are Kotlin suspend functions
 * returning ApiResponse and must run inside a coroutine. All the others return an rx Observable of
 * PageResult or Result1, which needs an RxJava call adapter on that Retrofit instance. The
 * Observable sends nothing until it is subscribed and sends a fresh request for each subscription.
 * Every path starts with a slash, so it replaces any path part of the base URL and keeps only its
 * scheme, host and port.
 */
package miratix.com.zstax.base

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

import miratix.com.zstax.bean.AgreementBean
import miratix.com.zstax.bean.AppFunction
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.BookBody
import miratix.com.zstax.bean.BookResponse
import miratix.com.zstax.bean.BusinessRight
import miratix.com.zstax.bean.ByTypeReq
import miratix.com.zstax.bean.CertAddReq
import miratix.com.zstax.bean.CheckUserBody
import miratix.com.zstax.bean.CollectionBean
import miratix.com.zstax.bean.CollectionResponse
import miratix.com.zstax.bean.ColumeReq
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentBody
import miratix.com.zstax.bean.CommentReply
import miratix.com.zstax.bean.CommentReplyBody
import miratix.com.zstax.bean.CommentReplyResponse
import miratix.com.zstax.bean.CommentsReq
import miratix.com.zstax.bean.CompanyAuthen
import miratix.com.zstax.bean.CompanyInfo
import miratix.com.zstax.bean.CoursePageReq
import miratix.com.zstax.bean.CourseSaveReq
import miratix.com.zstax.bean.DeleteBody
import miratix.com.zstax.bean.DraftListReq
import miratix.com.zstax.bean.EmptyReq
import miratix.com.zstax.bean.ExpertInfo
import miratix.com.zstax.bean.FavListReq
import miratix.com.zstax.bean.ForgetPasswordReqBody
import miratix.com.zstax.bean.ForumBean
import miratix.com.zstax.bean.ForumReq
import miratix.com.zstax.bean.ForwardBody
import miratix.com.zstax.bean.FunctionReq
import miratix.com.zstax.bean.HerLiveReq
import miratix.com.zstax.bean.HisAdd
import miratix.com.zstax.bean.HisBean
import miratix.com.zstax.bean.HisTalkReq
import miratix.com.zstax.bean.HomeColumn
import miratix.com.zstax.bean.InfoEntity
import miratix.com.zstax.bean.InfoReq
import miratix.com.zstax.bean.InformationDetail
import miratix.com.zstax.bean.JuBaoReq
import miratix.com.zstax.bean.ListCustomServerPersonBean
import miratix.com.zstax.bean.ListCustomServerPersonReq
import miratix.com.zstax.bean.LiveAndCourse
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveDeleteReq
import miratix.com.zstax.bean.LiveStartReq
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.LogBean
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.bean.MediaBody
import miratix.com.zstax.bean.MediaLiveResponse
import miratix.com.zstax.bean.MessageHis
import miratix.com.zstax.bean.NewLoginReqBody
import miratix.com.zstax.bean.Pager
import miratix.com.zstax.bean.PersonAuthen
import miratix.com.zstax.bean.PhoneChangeReqBody
import miratix.com.zstax.bean.Policy
import miratix.com.zstax.bean.ProffReq
import miratix.com.zstax.bean.Qa
import miratix.com.zstax.bean.Question
import miratix.com.zstax.bean.ReservationReq
import miratix.com.zstax.bean.Resouse
import miratix.com.zstax.bean.ResouseReq
import miratix.com.zstax.bean.RevokeReq
import miratix.com.zstax.bean.ScoreResponse
import miratix.com.zstax.bean.SendCodeReqBody
import miratix.com.zstax.bean.ShutUpReq
import miratix.com.zstax.bean.Special
import miratix.com.zstax.bean.SpecialDetail
import miratix.com.zstax.bean.SpecialDetailListReq
import miratix.com.zstax.bean.TaxService
import miratix.com.zstax.bean.ThumbsGetReq
import miratix.com.zstax.bean.UpdatePassReqBody
import miratix.com.zstax.bean.User
import miratix.com.zstax.bean.UserAll
import miratix.com.zstax.bean.UserIdReq
import miratix.com.zstax.bean.UserInfoUpdateReqBody
import miratix.com.zstax.bean.UserLogin
import miratix.com.zstax.bean.UserModifyBean
import miratix.com.zstax.bean.UserResponse
import miratix.com.zstax.bean.UserSearchInfo
import miratix.com.zstax.bean.UserSearchReq
import miratix.com.zstax.bean.VersionBean
import miratix.com.zstax.bean.VideoNum
import miratix.com.zstax.bean.VideoPushReq
import miratix.com.zstax.bean.Zan
import miratix.com.zstax.bean.ZanBody
import miratix.com.zstax.bean.ZanListReq
import miratix.com.zstax.net.ApiResponse
import miratix.com.zstax.view.fragment.imbean.UserInfoBean

/**
 * Retrofit's create() supplies the implementation at runtime, reading each method's annotations on
 * its first call; PageResult and Result1 are used without an import, so they resolve from this
 * package.
 */
interface IAPI {
    /**
     * Despite its name this sends a GET; as a suspend function with a plain body type it returns
     * the decoded body and throws an HttpException for a non-2xx status instead of returning a
     * value.
     */
    @GET("/zsapp/api/zstax/v1/app/user/getUserById")
    suspend fun postUserById(
        @Query("userId") userId: String
    ): ApiResponse<UserInfoBean>

    /**
     * Hits the same path as informationDetail further down, but decodes the reply as ApiResponse
     * rather than PageResult, so both wrappers must fit the one JSON shape the server returns.
     */
    @GET("/zsapp/api/zstax/v1/app/context/information/queryDetailById/noToken")
    suspend fun informationDetail2(
        @Query("id") id: Long
    ): ApiResponse<InformationDetail>
    @POST("/oauth/auth/login")
    fun newLogin(@Body newLoginReq: NewLoginReqBody?): Observable<PageResult<LoginResponse>>

    @GET("/zsapp/api/zstax/v1/app/user/loginOut")
    fun quit(@Query("userId") userId: String?): Observable<PageResult<String>>

    @POST("/oauth/auth/forgetPassword")
    fun forgetPassword(@Body forgetPasswordReq: ForgetPasswordReqBody?): Observable<PageResult<Boolean>>

    @POST("/oauth/auth/sendValidCode")
    fun sendValidCode(@Body sendCodeReqBody: SendCodeReqBody?): Observable<PageResult<Boolean>>

    /**
     * Same request type as sendValidCode; the pair under /authority/sms below also shares
     * SendCodeReqBody, so one body object can be built for either prefix.
     */
    @POST("/oauth/auth/useValidCode")
    fun useValidCode(@Body sendCodeReqBody: SendCodeReqBody?): Observable<PageResult<Boolean>>

    @POST("/authority/sms/code/send")
    fun smsSend(@Body sendCodeReq: SendCodeReqBody?): Observable<PageResult<Boolean>>

    @POST("/authority/sms/code/use")
    fun useSmsCode(@Body sendCodeReq: SendCodeReqBody?): Observable<PageResult<Boolean>>

    @POST("/oauth/auth/logout")
    fun logout(@Body body: EmptyReq?): Observable<PageResult<Boolean>>

    @GET("/authority/user/noToken/checkIsExistByUsername")
    fun checkIsExist(@Query("username") username: String?): Observable<PageResult<Boolean>>

    /**
     * InfoReq is also the body for policy, mentoring, question and getSpecialList, so a field
     * added to it is sent to all five list endpoints.
     */
    @POST("/zsapp/api/zstax/v1/app/context/information/list/noToken")
    fun infomations(@Body body: InfoReq?): Observable<PageResult<List<InfoEntity>>>

    @POST("/zsapp/api/zstax/v1/app/context/policy/list/noToken")
    fun policy(@Body body: InfoReq?): Observable<PageResult<List<Policy>>>

    @POST("/zsapp/api/zstax/v1/app/context/mentoring/list/noToken")
    fun mentoring(@Body body: InfoReq?): Observable<PageResult<List<Qa>>>

    @POST("/zsapp/api/zstax/v1/app/question/list/noToken")
    fun question(@Body body: InfoReq?): Observable<PageResult<List<Question>>>

    @POST("/zsapp/api/zstax/v1/app/context/resource/select/noToken")
    fun resource(@Body body: ResouseReq?): Observable<PageResult<List<Resouse>>>

    @POST("/zsapp/api/zstax/v1/app/context/application/select/noToken")
    fun application(@Body body: FunctionReq?): Observable<PageResult<List<AppFunction>>>

    @POST("/zsapp/api/zstax/v1/app/context/column/select/noToken")
    fun column(@Body body: ColumeReq?): Observable<PageResult<List<HomeColumn>>>

    @POST("/zsapp/api/zstax/v1/app/context/forum/homeList/noToken")
    fun forumList(@Body body: ForumReq?): Observable<PageResult<List<ForumBean>>>

    @POST("/zsapp/api/zstax/v1/app/user/getUserFund")
    fun getUserFund(@Body user: UserModifyBean?): Observable<PageResult<List<String>>>

    @POST("/zsapp/api/zstax/v1/app/user/queryQyxxLikeName")
    fun getCompanyInfo(@Query("companyName") companyName: String?): Observable<PageResult<List<CompanyInfo>>>

    @POST("/zsapp/api/zstax/v1/app/user/cert/save")
    fun addPersonAuthentication(@Body certAddReq: CertAddReq?): Observable<PageResult<User>>

    /**
     * Both this and checkPersonAuthentication call the same path; which method the caller picks
     * decides whether the reply is decoded as CompanyAuthen or PersonAuthen. A null userId makes
     * Retrofit throw, since path values may not be null.
     */
    @POST("/zsapp/api/zstax/v1/app/user/cert/queryById/{userId}")
    fun checkCompanyAuthentication(@Path("userId") userId: String?): Observable<PageResult<CompanyAuthen>>

    @POST("/zsapp/api/zstax/v1/app/user/cert/queryById/{userId}")
    fun checkPersonAuthentication(@Path("userId") userId: String?): Observable<PageResult<PersonAuthen>>

    @POST("/zsapp/api/zstax/v1/app/user/update")
    fun updateUser(@Body user: User?): Observable<PageResult<UserLogin>>

    @POST("/zsapp/api/zstax/v1/app/basic/pact/getByType/noToken")
    fun getAgreement(@Body req: ByTypeReq?): Observable<PageResult<AgreementBean>>

    @POST("/authority/open/user/update-username")
    fun updatePhone(@Body user: PhoneChangeReqBody?): Observable<PageResult<Boolean>>

    @POST("/authority/open/user/update-password")
    fun updatePassword3(@Body body: UpdatePassReqBody?): Observable<PageResult<Boolean>>

    @POST("/zsapp/api/zstax/v1/app/live/new/ssbkcList/noToken")
    fun getMediaResources(@Body pager: CoursePageReq?): Observable<PageResult<List<LiveAndCourse>>>

    @GET("/zsapp/api/zstax/v1/app/live/new/getUserVideoSet")
    fun getUserVideoSet(@Query("userId") userId: String?): Observable<PageResult<List<LiveAndCourse>>>

    /**
     * This and getLiveBySmallId differ only in path; each sends its id as a query on a POST with
     * an empty body.
     */
    @POST("/zsapp/api/zstax/v1/app/live/new/getVideoSetById/noToken")
    fun getLiveByLargeId(@Query("id") liveSetId: String?): Observable<PageResult<LiveAndCourse>>

    @POST("/zsapp/api/zstax/v1/app/live/new/getVideoSetByLiveId/noToken")
    fun getLiveBySmallId(@Query("id") liveId: String?): Observable<PageResult<LiveAndCourse>>

    @POST("/zsapp/api/zstax/v1/app/live/new/getUserVideos/noToken")
    fun getHerLive(@Body body: HerLiveReq): Observable<PageResult<List<LiveVideosBean>>>

    @POST("/zsapp/api/zstax/v1/app/live/new/getSPageLiveVideos/noToken")
    fun getLives(@Body media: MediaBody): Observable<PageResult<List<LiveVideosBean>>>

    @POST("/zsapp/api/zstax/v1/app/live/new/reservation")
    fun reservation(@Body model: ReservationReq): Observable<PageResult<String>>

    @POST("/zsapp/api/zstax/v1/app/live/new/getVideoById")
    fun getVideoById(@Body bean: VideoPushReq): Observable<PageResult<LiveVideosBean>>

    /**
     * userId is a nullable Long, so passing null sends no userId parameter rather than the text
     * "null".
     */
    @POST("/zsapp/api/zstax/v1/app/user/getAll")
    fun getUserAll(@Query("userId") userId: Long?): Observable<PageResult<UserAll>>

    @POST("/zsapp/api/zstax/v1/app/user/updateUserAll")
    fun setUserAll(@Body body: UserInfoUpdateReqBody?): Observable<PageResult<UserLogin>>

    @POST("/zsapp/api/zstax/v1/app/user/score/listByUserId")
    fun getScoreList(
        @Query("userId") userId: String?, @Query("reason") reason: Int?,
        @Query("pager") pager: Pager?
    ): Observable<PageResult<ScoreResponse>>

    @POST("/zsapp/api/zstax/v1/app/action/forward/add")
    fun addForward(@Body forWard: ForwardBody?): Observable<PageResult<Boolean>>

    @POST("/zsapp/api/zstax/v1/app/action/favorites/list")
    fun getCollection(@Body fav: FavListReq?): Observable<PageResult<List<CollectionBean>>>

    /**
     * CollectionBean is both the element type returned by getCollection and the request body here,
     * so a fetched item can be sent back as it is.
     */
    @POST("/zsapp/api/zstax/v1/app/action/favorites/addOrCancel")
    fun addFav(@Body fav: CollectionBean?): Observable<PageResult<Boolean>>

    /**
     * Unlike getCollection, this lists favourites with GET and four query values, any of which is
     * left out when null.
     */
    @GET("/zsapp/api/zstax/v1/app/action/favorites/qylistPageMyFavorites")
    fun getAllCollection(
        @Query("topicType") topicType: Int?,
        @Query("userId") userId: Long?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<PageResult<List<CollectionResponse.RecordsBean>>>

    @HTTP(method = "DELETE", path = "/zsapp/api/zstax/v1/app/action/favorites/logicDeleteByIds", hasBody = true)
    fun deleteCollection(@Body bean: DeleteBody?): Observable<PageResult<Boolean>>

    @POST("/zsapp/api/zstax/v1/app/action/thumbsup/list")
    fun getZan(@Body bean: ZanListReq?): Observable<PageResult<List<Zan.RecordsBean>>>

    @POST("/zsapp/api/zstax/v1/app/action/thumbsup/giveOrCancel")
    fun zanOrCancle(@Body bean: ZanBody?): Observable<PageResult<Boolean>>

    @POST("/zsapp/api/zstax/v1/app/action/comment/add")
    fun addComment(@Body bean: CommentBody?): Observable<PageResult<Comment>>

    /**
     * Declared as java.util.ArrayList, which in Kotlin is the same type as
     * kotlin.collections.ArrayList, so callers get a mutable list.
     */
    @POST("/zsapp/api/zstax/v1/app/action/comment/listPageByCondition")
    fun getAllCommont(@Body bean: CommentsReq?): Observable<PageResult<ArrayList<Comment>>>

    /**
     * commentId is a non-null Long and is always sent; userId, pageNo and pageSize are omitted
     * when null.
     */
    @GET("/zsapp/api/zstax/v1/app/action/reply/listByCondition")
    fun getCommentReply(
        @Query("commentId") commentId: Long,
        @Query("userId") userId: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<PageResult<ArrayList<CommentReply>>>

    /**
     * Plain DELETE: the id rides in the query string and there is no body.
     */
    @DELETE("/zsapp/api/zstax/v1/app/action/comment/logicDelete")
    fun removeComment(@Query("id") id: Long): Observable<PageResult<Boolean>>

    @DELETE("/zsapp/api/zstax/v1/app/action/reply/logicDelete")
    fun removeReply(@Query("id") id: Long): Observable<PageResult<Boolean>>

    @POST("/zsapp/api/zstax/v1/app/action/reply/add")
    fun addReply(@Body bean: CommentReplyBody?): Observable<PageResult<CommentReplyResponse>>

    /**
     * The data type is Any, so the caller gets whatever untyped value the converter produces and
     * must not rely on a particular class.
     */
    @POST("/zsapp/api/zstax/v1/app/action/report/add")
    fun reportAdd(@Body bean: JuBaoReq?): Observable<PageResult<Any>>

    /**
     * The Kotlin parameter is called type, but it is sent as the topicType query.
     */
    @GET("/zsapp/api/zstax/v1/app/action/browse/qylist")
    fun getHisList(
        @Query("topicType") type: Int?,
        @Query("userId") userId: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?
    ): Observable<PageResult<List<HisBean>>>

    @POST("/zsapp/api/zstax/v1/app/action/browse/add")
    fun addHis(@Body his: HisAdd?): Observable<PageResult<Boolean>>

    /**
     * All ids go in one query value, so the caller must join them into a single string; Retrofit
     * URL-encodes it.
     */
    @DELETE("/zsapp/api/zstax/v1/app/action/browse/deleteBatch")
    fun delHis(@Query("ids") ids: String?): Observable<PageResult<Boolean>>

    /**
     * add, check and update all take LiveBody and answer with a LiveVideosBean, which issueLive
     * below accepts as its body.
     */
    @POST("/zsapp/api/zstax/v1/app/live/draft/add")
    fun addLive(@Body bean: LiveBody?): Observable<PageResult<LiveVideosBean>>

    @POST("/zsapp/api/zstax/v1/app/live/draft/check")
    fun checkLive(@Body bean: LiveBody?): Observable<PageResult<LiveVideosBean>>

    @POST("/zsapp/api/zstax/v1/app/live/draft/update")
    fun modifyLive(@Body bean: LiveBody?): Observable<PageResult<LiveVideosBean>>

    @POST("/zsapp/api/zstax/v1/app/live/draft/list")
    fun getUnissueLive(@Body bean: DraftListReq?): Observable<PageResult<List<LiveVideosBean>>>

    @POST("/zsapp/api/zstax/v1/app/live/draft/publish")
    fun issueLive(@Body bean: LiveVideosBean?): Observable<PageResult<LiveVideosBean>>


    @POST("/zsapp/api/zstax/v1/app/context/special/list/noToken")
    fun getSpecialList(@Body info: InfoReq?): Observable<PageResult<List<Special>>>

    @POST("/zsapp/api/zstax/v1/app/context/special/content/listApp")
    fun getSpecialDetailList(@Body info: SpecialDetailListReq?): Observable<PageResult<List<SpecialDetail>>>

    @GET("/zsapp/api/zstax/v1/app/user/im/sign")
    fun getSign(@Query("imcode") imcode: String?): Observable<PageResult<String>>

    /**
     * No parameters on a POST, so Retrofit sends an empty body; getSign above takes an imcode
     * string as its query.
     */
    @POST("/zsapp/api/zstax/v1/app/user/loginIM")
    fun getIMCode(): Observable<PageResult<String>>

    @GET("/oauth/user/justToken")
    fun checkToken(): Observable<PageResult<Boolean>>

    @POST("/zsapp/api/zstax/v1/app/user/open")
    fun checkUserBusinessRight(): Observable<PageResult<BusinessRight>>

    @POST("/zsapp/api/zstax/v1/app/user/rightAllListByParams")
    fun userSearch(@Body bean: UserSearchReq): Observable<PageResult<List<UserSearchInfo>>>

    @POST("/zsapp/api/zstax/v1/app/user/message/history/record")
    fun messageHistoryRecord(@Body bean: HisTalkReq): Observable<PageResult<List<MessageHis>>>

    @POST("/zsapp/api/zstax/v1/app/imgroup/shutUp")
    fun shutUp(@Body bean: ShutUpReq): Observable<PageResult<String>>

    @POST("/zsapp/api/zstax/v1/app/context/forum/checkUserEP")
    fun checkUserEP(@Body req: EmptyReq): Observable<PageResult<CheckUserBody>>

    /**
     * The Long goes into the path; a null value makes Retrofit throw instead of building the URL.
     */
    @GET("/zsapp/api/zstax/v1/app/basic/liveOpen/power/{userId}")
    fun liveOpen(@Path("userId") userId: Long?): Observable<PageResult<Boolean>>

    /**
     * From here several endpoints decode into Result1 rather than PageResult, so their callers
     * must unwrap a different envelope; their paths also sit outside the /zsapp/api prefix.
     */
    @POST("/feedback/submit")
    fun feedback(@Body bean: ProffReq?): Observable<Result1<String>>

    @POST("/log_post")
    fun appLog(@Body log: LogBean?): Observable<Result1<String>>

    /**
     * All four values are non-null Strings, so each is always sent as a query on this POST.
     */
    @POST("/xhDevice/scanLogin")
    fun xhlogin(
        @Query("deviceId") deviceId: String,
        @Query("randomCode") randomCode: String,
        @Query("userId") userId: String,
        @Query("username") username: String
    ): Observable<Result1<UserResponse>>

    @GET("/zsapp/qrCode/response")
    fun getQr(@Query("type") type: String ): Observable<Result1<String>>

    @GET("/oauth/user/getUserInfo")
    fun getUser(): Observable<PageResult<LoginResponse>>

    /**
     * bhsje is a Number converted with toString, so Double 100.0 goes out as "100.0" and Int 100
     * as "100"; every null argument is dropped from the URL.
     */
    @POST("/ticket/verify")
    fun ticketV(
        @Query("bhsje") bhsje: Number?,
        @Query("fpdm") fpdm: String?,
        @Query("fphm") fphm: String?,
        @Query("kprq") kprq: String?,
        @Query("userId") userId: String?,
        @Query("xym") xym: String?
    ): Observable<Result1<String>>

    @POST("/order/add")
    fun addBook(@Body bean: BookBody): Observable<Result1<BookBean>>


    /**
     * Paging here uses page and size, not the pageNo and pageSize used by getMyGoodList, so caller
     * values must match each endpoint's names.
     */
    @GET("/order/list")
    fun getBookList(
        @Query("userId") userId: String,
        @Query("orderState") orderState: Int,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Observable<Result1<BookResponse>>

    @GET("/order/payList")
    fun getMyGoodList(
        @Query("orderType") orderType: Int,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("userId") userId: String
    ): Observable<Result1<MediaLiveResponse>>

    @DELETE("/order/delete")
    fun removeBookById(@Query("id") id: String): Observable<Result1<String>>

    /**
     * totalAmount is a String, so the caller fixes its decimal format; Retrofit only URL-encodes
     * it. A null subject is omitted.
     */
    @GET("/alipay/getAppPagePay")
    fun getPay(
        @Query("outTradeNo") outTradeNo: String,
        @Query("subject") subject: String?,
        @Query("totalAmount") totalAmount: String
    ): Observable<Result1<String>>

    /**
     * The Long is placed straight into the path, e.g. userId 42 yields /authority/user/42/info.
     */
    @GET("/authority/user/{userId}/info")
    fun getUserInfo(@Path("userId") userId: Long): Observable<PageResult<LoginResponse>>

    @POST("/zsapp/api/zstax/v1/app/live/new/getThumbsUpCustom")
    fun getLiveThumbs(@Body bean: ThumbsGetReq): Observable<PageResult<String>>

    /**
     * A POST whose four nullable values all go in the query string; the body is empty.
     */
    @POST("/zsapp/api/zstax/v1/app/live/new/getJoinVideos")
    fun getJoinLiveById(
        @Query("liveId") liveId: String?,
        @Query("pageNo") pageNo: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: Int?
    ): Observable<PageResult<List<LiveVideosBean>>>


    /**
     * saveStudy and saveTime send the same CourseSaveReq, one with POST and one with PUT to a
     * different path.
     */
    @POST("/zsapp/api/zstax/v1/app/live/new/video/save")
    fun saveStudy(@Body bean: CourseSaveReq): Observable<PageResult<String>>

    @PUT("/zsapp/api/zstax/v1/app/live/new/video/saveTime")
    fun saveTime(@Body bean: CourseSaveReq): Observable<PageResult<String>>

    @GET("/zsapp/api/zstax/v1/context/dict/getDict/search_app/search/noToken")
    fun searchHot(): Observable<PageResult<String>>

    /**
     * No arguments and an untyped Any result; the POST carries an empty body.
     */
    @POST("/oauth/user/cancel")
    fun addLogoff(): Observable<PageResult<Any>>

    /**
     * liveId is non-null, so it is always present as a query on this POST.
     */
    @POST("/zsapp/api/zstax/v1/app/live/new/updateStudyNum")
    fun setStudy(@Query("liveId") liveId: String): Observable<PageResult<String>>

    /**
     * startLive and closeLive share LiveStartReq and differ only in path.
     */
    @POST("/zsapp/api/zstax/v1/app/live/new/start")
    fun startLive(@Body bean: LiveStartReq): Observable<PageResult<String>>

    @POST("/zsapp/api/zstax/v1/app/live/new/close")
    fun closeLive(@Body bean: LiveStartReq): Observable<PageResult<String>>

    /**
     * Removes through the draft path with LiveDeleteReq, while deleteIssueLive uses the revoke
     * path with RevokeReq.
     */
    @POST("/zsapp/api/zstax/v1/app/live/draft/delete")
    fun deleteWaitLive(@Body bean: LiveDeleteReq): Observable<PageResult<String>>

    @POST("/zsapp/api/zstax/v1/app/live/new/revoke")
    fun deleteIssueLive(@Body bean: RevokeReq): Observable<PageResult<String>>

    @POST("/zsapp/api/zstax/v1/app/imUser/listCustomServerPerson")
    fun listCustomServerPerson(@Body bean: ListCustomServerPersonReq): Observable<PageResult<List<ListCustomServerPersonBean>>>


    /**
     * Kotlin names and query names differ: markets(null, 1, 10, null) sends ?page=1&size=10, with
     * keyword and validity omitted because they are null.
     */
    @GET("/zsapp/api/zstax/v1/app/market/product/noToken")
    fun markets(@Query("keyword") keyword: String?, @Query("page") pageNo: Int?,
                @Query("size") pageSize: Int?,@Query("validity") validity: Int?): Observable<PageResult<List<TaxService>>>

    /**
     * The parameter named type is sent as the code query, not as type.
     */
    @GET("/zsapp/api/zstax/v1/app/market/open/getUserMarketStatus")
    fun getUserMarketStatus(@Query("mobile") mobile: String, @Query("code") type: String): Observable<PageResult<String>>


    @POST("/zsapp/api/zstax/v1/app/live/new/getUserVideoDraftNum/noToken")
    fun getVedioNum(@Body bean: UserIdReq): Observable<PageResult<VideoNum>>

    /**
     * type is URL-encoded into one path segment, so characters such as a slash are escaped rather
     * than adding segments.
     */
    @GET("/zsapp/api/zstax/v1/app/appInstallPackage/getNewVersion/{type}/noToken")
    fun getVersion(@Path("type") type: String): Observable<PageResult<VersionBean>>

    /**
     * Observable form of informationDetail2: same path and id query, but decoded into PageResult.
     */
    @GET("/zsapp/api/zstax/v1/app/context/information/queryDetailById/noToken")
    fun informationDetail(
        @Query("id") id: Long
    ): Observable<PageResult<InformationDetail>>

    /**
     * Returns Result1 like the order and payment endpoints; the non-null id is always sent.
     */
    @GET("/expert/queryById")
    fun getExpertById(
        @Query("id") id: String
    ): Observable<Result1<ExpertInfo>>
}
