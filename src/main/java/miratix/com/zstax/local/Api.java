/*
 * Holds the app's server endpoints and a few fixed values as public static fields that other
 * classes read directly; it has no methods. Each request URL is built by joining one of three base
 * fields (SERVER_API, SERVER_API_KNOWLEDGE, SERVER_20_API) to a path, while a few point at
 * absolute pages that use no base. Because the bases and most URLs are non-final statics, each
 * join runs once when the class is initialized, in declaration order, so later edits to a base do
 * not reach URLs already built. Entries containing %s are format templates that callers must fill,
 * for example with String.format, before use.
 */
package miratix.com.zstax.local;

/**
 * Only TAX_SERVICE_PHONE, TAX_EXPERT_SERVICE_PHONE and isV2 are final; any class can reassign
 * every other field at runtime.
 */
public class Api {

    /**
     * Main base for most endpoints; it ends with a slash, so most paths joined to it start without
     * one. Reassigning it after class initialization affects only code that reads SERVER_API
     * itself, not the URL fields below, which already hold their joined strings.
     */
    public static String SERVER_API = "http://api.example/";
    /**
     * Base for the tax-type, filter, search and industry endpoints; unlike SERVER_API it carries
     * an explicit port.
     */
    public static String SERVER_API_KNOWLEDGE = "http://portal.example:8083/";
    /**
     * Base for the proof upload, proof list and proof image endpoints, all under the same
     * SbClientCredentialsUpload path prefix.
     */
    public static String SERVER_20_API = "http://203.0.113.10:8080/";
    /**
     * Non-final ints, so code that compares a response code against them reads the current value
     * at each use instead of a value inlined at compile time.
     */
    public static int SUCCESS_CODE = 200;
    public static int SUCCESS_SETTING_NAME = 201;
    /**
     * A final String literal is a compile-time constant that the compiler copies into each class
     * that reads it, so changing it means recompiling those classes as well.
     */
    public static final String TAX_SERVICE_PHONE = "400 000 0000";
    /**
     * Built only from literals, this concatenation is folded at compile time into one constant:
     * the service number, then 转, then 3.
     */
    public static final String TAX_EXPERT_SERVICE_PHONE = "400 000 0000" + "转" + "3";

    /**
     * Final and true, so it is inlined, and any if testing isV2 has its false branch left out at
     * compile time.
     */
    public static final boolean isV2 = true;

    /**
     * 图片上传
     */
    public static String URL_QI_NIE_TOKEN = SERVER_API + "api/qiniu/getObjectStorageToken";
    /**
     * The upload and token endpoints here all use SERVER_API, except the proof upload, which goes
     * to SERVER_20_API.
     */
    public static String URL_QI_NIE_LIVE_SPACE_TOKEN = SERVER_API + "api/qiniu/getLiveSpaceToken";
    public static String URL_QI_NIE_UPLOAD_FILE = SERVER_API + "api/qiniu/uploadFile";
    public static String URL_PROOF_UPLOAD_FILES = SERVER_20_API + "SbClientCredentialsUpload/api/xszFilesUpload";
    public static String URL_RONG_CLOUD_TOKEN = SERVER_API + "api/RongCloud/getRongToken";
    public static String URL_PRODUCT_WHETHER_BUY = SERVER_API + "api/AppOrder/whetherBuy";

    /**
     * 登录
     */
    public static String URL_QUICK_LOGIN = SERVER_API + "api/login/loginByMobileAndVerifyCode?mobile=%s&verifyCode=%s";//快捷登录
    /**
     * This login sends the credentials in the request body, whereas the quick-login URL above
     * carries mobile and verifyCode in two %s slots, filled in that order.
     */
    public static String URL_ACCOUNT_LOGIN_BODY = SERVER_API + "api/login/loginByPasswordBody";//账号登录 传入body
    /**
     * Fill the single %s with the mobile number. The type value is fixed in the string, 0 here and
     * 1 in the next field, so a caller chooses the check by picking the field, not by passing an
     * argument. String.format inserts the value as given, without URL encoding.
     */
    public static String URL_SEND_VERIFY_CODE_UNCHECK_MOBILE = SERVER_API + "api/login/sendVerifyCode?mobile=%s&type=0";//发送验证码  未注册允许发送
    public static String URL_SEND_VERIFY_CODE_CHECK_MOBILE = SERVER_API + "api/login/sendVerifyCode?mobile=%s&type=1";//发送验证码 已注册允许发送
    /**
     * Unlike the quick-login and verify-code entries, the three third-party endpoints have no %s
     * slots or query strings.
     */
    public static String URL_LOGIN_THIRD_PARTY = SERVER_API + "api/login/thirdPartyLogin";//第三方登录
    public static String URL_LOGIN_BINDING_MOBILE = SERVER_API + "api/login/bindingMobile";//第三方登录 绑定手机号
    public static String URL_SETTING_PASSWORD = SERVER_API + "api/login/settingPassword";//第三方登录 设置密码

    /**
     * Holds only the path; the URL field below adds SERVER_API in front of it. It must stay
     * declared before that field, because Java rejects a static initializer that reads a static
     * field by simple name before the field's declaration.
     */
    public static String HOME_LOGO = "api/Home/V2/selectAppLogoImg";
    /**
     * Joined once at class initialization, so assigning a new HOME_LOGO later leaves this URL
     * unchanged.
     */
    public static String URL_HOME_SELECT_APP_LOGO_IMG = SERVER_API + HOME_LOGO;//查询app设置的默认图片

    public static String HOME_BANNERS = "api/Home/V2/listBanner";
    public static String URL_HOME_GET_BANNERS = SERVER_API + HOME_BANNERS;//轮播图

    /**
     * Unlike its neighbours, this endpoint has no separate path field; its path is written inline.
     */
    public static String URL_HOME_GET_LIVE_BROADCAST = SERVER_API + "api/Home/V2/liveBroadcastForHome";//获取当日直播+课程
    public static String HOME_LIVE = "api/Home/V2/searchLiveBroadcastForHome";
    public static String URL_HOME_GET__MORE_LIVE_BROADCAST = SERVER_API + HOME_LIVE;//获取更多直播+课程

    public static String HOME_GOOD = "api/Home/V2/goodVoiceForHome";
    public static String URL_HOME_GET_GOOD_VOICE = SERVER_API + HOME_GOOD;//获取好声音

    public static String URL_HOME_SELECT_GOOD_VOICE = SERVER_API + "api/Home/V2/selectGoodVoice";//app好声音分类列表

    public static String HOME_GOOD_PAGE = "api/Home/V2/selectGoodVoiceByPage";
    public static String URL_HOME_SELECT_GOOD_VOICE_BY_PAGE = SERVER_API + HOME_GOOD_PAGE;//查询一种好声音下的听课记录根据id

    public static String HOME_AUDIO = "api/Home/V2/selectAudioPeriods";

    public static String URL_HOME_SELECT_AUDIO_PERIODS = SERVER_API + HOME_AUDIO;//根据音频找到课程并跳转

    public static String HOME_GOOD_RECORD = "api/Home/V2/updateAudioPlayRecord";
    public static String URL_HOME_SAVE_GOOD_VOICE_RECORD = SERVER_API + HOME_GOOD_RECORD;//添加好声音听课记录信息

    public static String URL_HOME_GET_HISTORY_LIVE_BROADCAST_LIST = SERVER_API + "api/Home/V2/historyLiveBroadcastList";//历史直播
    public static String HOME_BROADCAST_LIST_2 ="api/Home/V2/liveBroadcastList";
    /**
     * Depends on HOME_BROADCAST_LIST_2 just above, which is read here when the class initializes;
     * the history list on the line before has no path field of its own.
     */
    public static String URL_HOME_GET_LIVE_BROADCAST_LIST_2 = SERVER_API + HOME_BROADCAST_LIST_2;//直播

    public static String HOME_EXPERT_LIST = "api/Home/V2/taxExpertList";

    public static String URL_HOME_GET_TAX_EXPERT_LIST = SERVER_API + HOME_EXPERT_LIST;//税务专家图文课程列表

    public static String HOME_EXPERT_DETAIL_BY_ID = "api/Home/V2/taxExpertDetailById";

    public static String URL_HOME_GET_TAX_EXPERT_DETAIL_BY_ID = SERVER_API + HOME_EXPERT_DETAIL_BY_ID;//查询税务专家的详情

    public static String HOME_EXPERT_CLASS_BY_ID = "api/Home/V2/selectExpertClassById";
    public static String URL_HOME_SELECT_EXPERT_CLASS_BY_ID = SERVER_API + HOME_EXPERT_CLASS_BY_ID;//App端点进详情页面的查看更多

    //税务分类
    public static String URL_HOME_GET_TAX_TYPE_FOR_HOME = SERVER_API_KNOWLEDGE + "api/TaxType/selectTaxTypesForHome";
    /**
     * Both tax-type lookups use SERVER_API_KNOWLEDGE, while the course queries by tax type and by
     * parameter below go to SERVER_API.
     */
    public static String URL_HOME_GET_TAX_TYPE = SERVER_API_KNOWLEDGE + "api/TaxType/selectTaxTypes";
    public static String HOME_COURSE_BY_TAX_TYPE = "api/Home/V2/selectCourseByTaxTypeId";
    public static String URL_HOME_GET_COURSE_BY_TAX_TYPE = SERVER_API + HOME_COURSE_BY_TAX_TYPE;//根据税种ID查询所有课程

    public static String HOME_COURSE_BY_PARAM = "api/Home/V2/selectCourseByParam";
    public static String URL_HOME_GET_COURSE_BY_PARAM = SERVER_API + HOME_COURSE_BY_PARAM;//查询某个等级下的所有课程

    /**
     * 用户信息
     */
    public static String URL_EDIT_USER_PHOTO_BY_FILE = SERVER_API + "api/User/editUserPhotoByFile";
    /**
     * None of the user endpoints in this group has a %s slot or a query string, so callers pass no
     * values through the URL itself.
     */
    public static String URL_EDIT_USER_INFO = SERVER_API + "api/User/editUserInfo";
    public static String URL_USER_JUDGE_OLD_PASSWORD = SERVER_API + "api/User/judgeOldPassword";
    public static String URL_USER_EDIT_PASSWORD_ON = SERVER_API + "api/User/editUserPassword";
    public static String URL_EDIT_USER_INFO_NICKNAME = SERVER_API + "api/User/editUserNickname";
    public static String URL_GET_USER_INFO_BY_ID = SERVER_API + "api/User/selectUserInfoById";
    public static String URL_GET_VIP_BY_EXCHANGE_CODE = SERVER_API + "api/User/exchangeVipCard";//兑换获取vip

    /**
     * 个人中心
     */
    public static String URL_MINE_SELECT_MY_ORDER_LIST = SERVER_API + "/api/MyRelevant/selectMyOrderList?type=%s";//查询用户我的订单列表
    public static String URL_MINE_SELECT_MY_COLLECTION_LIST = SERVER_API + "/api/MyRelevant/selectMyCollection";//我的收藏（直播、直播+课程、图文课程、面授课程、书籍）
    public static String URL_MINE_SELECT_MY_COLLECTION_EDIT= SERVER_API + "/api/MyRelevant/updateMyCollectionRecord";//删除我的收藏（直播、直播+课程、图文课程、面授课程、书籍）
    public static String URL_MINE_GET_ACCOUNT_BINDING = SERVER_API + "/api/MyRelevant/getAccountBinding";//获取账号绑定情况
    public static String URL_MINE_BINDING_ACCOUNT = SERVER_API + "/api/MyRelevant/bindAccount";//绑定账号
    public static String URL_MINE_UNBOUND_ACCOUNT = SERVER_API + "/api/MyRelevant/UnboundAccount";//解除账号
    public static String URL_MINE_SET_COURSE_STUDY_PROGRESS = SERVER_API + "/api/MyRelevant/setCourseStudyProgress";//设置某个课程任务（视频或音频）的播放进度
    public static String URL_MINE_SELECT_MY_MESSAGE_LIST = SERVER_API + "/api/UserMessage/selectMyMessageList";//消息
    public static String URL_MINE_SELECT_UN_READ_COUNT = SERVER_API + "/api/UserMessage/selectUnReadMsgCount";//统计未读消息个数
    public static String URL_POST_READ_ONE_MESSAGE = SERVER_API + "api/UserMessage/readOneMessage";//修改单条消息
    public static String URL_MINE_SELECT_MY_STUDY_LIST = SERVER_API + "/api/MyRelevant/selectMyStudyList";//查看某个用户的学习进度
    public static String URL_MINE_SELECT_TODAY_STUDY_TIME = SERVER_API + "/api/MyRelevant/getTodayStudyTime";
    public static String URL_POST_GET_PUSH_FLOW_ADDRESS = SERVER_API + "api/qiniu/getPushFlowAddress";//获取推流地址
    public static String URL_POST_GET_MY_VIP_PAGE = SERVER_API + "api/MyRelevant/myVipPage";//我的vip页面 传 userId
    public static String URL_POST_SELECT_VIP_SUB_MEMBERS = SERVER_API + "api/MyRelevant/selectVipSubMembersById";//查询vip子成员 传 _id
    public static String URL_POST_EDIT_SUB_MEMBER_INFO = SERVER_API + "api/MyRelevant/editSubMemberInfo";//修改vip子成员 传 _id name headPortrait
    /**
     * Creating the order and fetching payment information use two separate endpoints, under the
     * AppPay and AppOrder paths respectively.
     */
    public static String URL_POST_GET_ORDER_PAY_PARAM = SERVER_API + "api/AppPay/createOrderInfo";//创建订单获取支付信息，返回给客户端调用了微信 or 支付宝的支付方法
    public static String URL_POST_PAY_ORDER_PAY_PARAM = SERVER_API + "api/AppOrder/payOrder";//获取支付信息
    /**
     * 搜索
     */
    public static String URL_POST_GET_FILTER_CONDITION = SERVER_API_KNOWLEDGE + "api/Currency/filterCondition";//获取筛选条件
    /**
     * These searches go to SERVER_API_KNOWLEDGE, as does the filter-condition entry above; only
     * the extended-learning search that ends the group uses SERVER_API.
     */
    public static String URL_POST_SEARCH_PRACTICE_QUESTION_ANSWERS = SERVER_API_KNOWLEDGE + "api/Search/searchTaxPracticesForApp";//搜索实操问答
    public static String URL_POST_SEARCH_LAWS_AND_REGULATIONS = SERVER_API_KNOWLEDGE + "api/Search/searchLawsAndRegulationsForApp";//搜索法律法规
    public static String URL_POST_SEARCH_AUDIT_RISK = SERVER_API_KNOWLEDGE + "api/Search/searchAuditRiskForApp";//搜索稽查风险
    public static String URL_POST_SEARCH_PRACTICAL_CASES = SERVER_API_KNOWLEDGE + "api/Search/searchPracticalCasesForApp";//搜索实操案例
    public static String URL_POST_SEARCH_EXTENDED_LEARNING = SERVER_API + "api/Search/searchExtendedLearning";//搜索相关知识拓展

    /**
     * 发现
     */
    public static String HOME_JUDGE_COLLECTION = "api/Home/V2/judgeCollection";
    /**
     * Built from HOME_JUDGE_COLLECTION at class initialization, so it follows the same
     * declare-before-use order as the other HOME_ pairs.
     */
    public static String URL_POST_JUDGE_COLLECTION = SERVER_API + HOME_JUDGE_COLLECTION;//用户对直播课程或图文课程的满意度

    /**
     * Every entry in the find group uses SERVER_API with a fixed path and no slots.
     */
    public static String URL_POST_SELECT_BOOKS_FOR_FIND = SERVER_API + "api/Find/selectBookForFind";//推荐书籍
    public static String URL_POST_SELECT_BOOKS_DETAILS_BY_ID = SERVER_API + "api/Find/selectBookDetailById";//推荐书籍详情
    public static String URL_POST_SELECT_BOOK_LIST = SERVER_API + "api/Find/selectBookList";//书籍列表
    public static String URL_POST_SELECT_FACE_TO_FACE_COURSE_FOR_FIND = SERVER_API + "api/Find/selectFaceToFaceCourseForFind";//面授课推荐
    public static String URL_POST_SELECT_FACE_TO_FACE_COURSE_DETAIL_BY_ID = SERVER_API + "api/Find/selectFaceToFaceCourseDetailById";//面授课推荐详情
    public static String URL_POST_SELECT_RELATED_COURSES = SERVER_API + "api/Find/selectAboutCourseById";//相关课程推荐
    public static String URL_POST_SELECT_FACE_TO_FACE_COURSE_LIST = SERVER_API + "api/Find/selectFaceToFaceCourseList";//面授课列表
    /**
     * 课程
     */
    public static String URL_POST_SELECT_COURSE_INFO_BY_ID = SERVER_API + "api/Course/selectCourseBaseInfoById";//查询影音课程 基本信息
    public static String URL_POST_SELECT_COURSE_BASE_INFO_BY_CODE = SERVER_API + "api/Course/selectCourseBaseInfoByCode";//邀请码查询空中直播+课程详情
    public static String URL_POST_SELECT_COURSE_STUDY_PROGRESS_BY_ID = SERVER_API + "api/Course/selectStudyProgressById";//查询影音课程 学习进度与购买情況
    public static String URL_POST_SELECT_COURSE_BY_BIG_ID = SERVER_API + "api/Course/selectSmallCourseByBigId";//查询系列课程子课程
    public static String URL_POST_SELECT_COURSE_CHAPTER_BY_ID = SERVER_API + "api/Course/selectCourseChapterById";//查询课程目录
    public static String URL_POST_SELECT_COURSE_COMMENT_BY_ID = SERVER_API + "api/Comment/selectCourseCommentList";//查询影音课程 评论
    public static String URL_POST_SAVE_COMMENT = SERVER_API + "api/Comment/saveComment";//保存影音课程评论
    public static String URL_POST_SELECT_COURSE_RELATED_BY_ID = SERVER_API + "api/Course/selectRelatedCourseById";//查询影音课程相关 系列课程
    /**
     * 支付宝登录
     */
    public static String URL_POST_GET_PARAM_FOR_ALIPAY = SERVER_API + "api/login/getAlipayAuthInfo";//支付宝授权登录（携带返回的参数）
    /**
     * 分享
     */
    public static String URl_SHARE_AUDIO = SERVER_API + "api/share/shareAudio";
    public static String URl_SHARE_BOOK = SERVER_API + "api/share/shareBook";
    /**
     * Ends in the query key _id=, so a caller appends the id directly: URl_SHARE_COURSE + "abc"
     * ends in shareCourse?_id=abc. The other share URLs carry no query text.
     */
    public static String URl_SHARE_COURSE = SERVER_API + "api/share/shareCourse?_id=";
    public static String URl_SHARE_LIVE_BROADCASTING = SERVER_API + "api/share/shareLivePlan";
    public static String URL_SHARE_EXPERT = SERVER_API + "api/share/shareExpert";//税务专家分享
    public static String URL_SHARE_MORE_GRAPHIC = SERVER_API + "api/share/shareMoreGraphic";//更多图文分享
    public static String URl_SHARE_FACE_TO_FACE_COURSE = SERVER_API + "api/share/shareFaceToFaceCourse";
    /**
     * 腾讯 实时聊天
     */
    public static String URl_POST_GET_TENCENT_USER_SIGN = SERVER_API + "api/TencentYun/getUserSig";//获取 tencentYun userSign
    public static String URl_POST_GET_LIVE_PLAN_CHAT_ROOM_INFO = SERVER_API + "api/TencentYun/getLivePlanChatRoomInfo";//获取 closeChatRoom ChatRoomId 信息
    public static String URl_POST_GET_LIVE_PLAN_CHAT_ROOM_INFO_AND_SIGN = SERVER_API + "api/TencentYun/getLivePlanChatRoomInfoAndSign";//获取 closeChatRoom ChatRoomId 信息 获取签名
    /**
     * 腾讯 云课堂
     */
    public static String URl_POST_GET_LIVE_PLAN_INFO = SERVER_API + "api/livePlan/getLivePlanInfo";//获取类目信息
    public static String URL_POST_GET_LIVE_PLAN_IS_PLAY = SERVER_API + "api/livePlan/getLivePlanIsPlay";//腾讯播放前获取播放信息
    public static String URL_POST_NOW_RESERVATION = SERVER_API + "api/livePlan/nowReservation";//点击腾讯课堂立即预约
    public static String URl_POST_SAVE_LIVE_PLAN_STUDY_INFO = SERVER_API + "api/livePlan/saveLivePlanStudyInfo";//播放前保存播放信息
    /**
     * 订单
     */
    public static String URL_CANCEL_ORDER_BY_ID = SERVER_API + "api/AppOrder/cancelOrder";//取消订单
    /**
     * 实时考试模拟系统
     */
    public static String URL_EXAM_QUESTION = SERVER_API + "api/examQuestion?id=%s&refreshFlag=%s";   //获取一条试题（整体跳转至模拟考试结果的测评）
    /**
     * This entry and the three below have no slots, unlike URL_EXAM_QUESTION just above, which
     * needs id then refreshFlag.
     */
    public static String URL_POST_SELECT_EVALUATION_LIST = SERVER_API + "api/Exam/selectEvaluationList";   //查询所有测评类目
    public static String URL_POST_SELECT_EVALUATION_EXAM_LIST = SERVER_API + "api/Exam/selectEvaluationExamList";   //根据测评类目选择套卷
    public static String URL_POST_SELECT_EXAM_PAGER_EXPLAIN = SERVER_API + "api/Exam/selectExamPagerExplain";  //根据套卷ID查询该试卷的说明
    public static String URL_POST_JUDGE_PAPERS_AVAILABLE = SERVER_API + "api/Exam/judgePapersAvailable";   //判断用户是否有权限进入考试
    public static String URL_SEARCH_INDEX_APP = SERVER_API + "api/searchIndexAPP";
    public static String URL_TAX_PRODUCTS = SERVER_API + "api/zstaxProduct";
    public static String URL_SELECT_COURSE_PRACTICE_BY_ID = SERVER_API + "api/Course/selectCoursePracticeById";//随堂练习
    public static String URL_SELECT_COURSE_SHOW_TIME = SERVER_API + "api/Course/selectCourseShowTime";
    public static String URL_SELECT_CONFIG_LIVE_IPS = SERVER_API + "api/Config/selectLiveIps";
    /**
     * 评测相关
     */
    public static String URL_EXAM_WRONG_ANALYSIS = SERVER_API + "api/examWrongAnalysis?id=%s"; //获取一套卷子的所有错题及解析
    /**
     * Takes one %s, the exam id, as the wrong-analysis URL above does:
     * String.format(URL_EXAM_REPORT, "7") gives SERVER_API followed by api/examReport?id=7.
     */
    public static String URL_EXAM_REPORT = SERVER_API + "api/examReport?id=%s"; //获取考试报告
    public static String URL_NONE_COURSE = SERVER_API + "api/courseNone";
    /**
     * From here through the agreement pages the URLs are absolute and use no base field, so
     * changing SERVER_API or SERVER_API_KNOWLEDGE leaves them untouched.
     */
    public static String URL_INTELLIGENT_DECLARE = "http://portal.example";
    public static String URL_INTELLIGENT_EM = "http://tools.portal.example/software/ys/";
    public static String URL_AGREEMENT_TAX_INTRO = "http://agreement.portal.example/tax_introduce.html";
    public static String URL_AGREEMENT_TAX_PRIVACY_AGREEMENT = "http://agreement.portal.example/tax_privacy_clause.html";
    public static String URL_AGREEMENT_TAX_USER_SERVICE_AGREEMENT = "http://agreement.portal.example/tax_user_service_agreement.html";
    public static String URL_ZHUANJIA_SERVICE_DETAILS = "http://agreement.portal.example/zhuanjia-service.html";   //专家服务详情
    public static String URL_POST_GET_APP_DOWNLOAD_PATH = SERVER_API + "api/Config/getAppDownloadPath";   //获取下载链接
    /**
     * The proof list and proof images share the SERVER_20_API prefix with the proof upload near
     * the top, while the proof popup data and completion entries below use SERVER_API.
     */
    public static String URL_POST_GET_PROOF_LIST = SERVER_20_API + "SbClientCredentialsUpload/api/QueryClientCredentials";    //获取大会证明列表
    public static String GET_PROOF_PHOTO = SERVER_20_API + "SbClientCredentialsUpload/api/showImages";//获取大会证明图片
    public static String URL_HOME_GET_PROOF_INFO = SERVER_API + "api/Jpush/JpushPhone";//首页获取证明弹框数据
    public static String URL_PROOF_OVER_CONFIRM = SERVER_API + "api/Jpush/JpushKad";//大会证明完成
    /**
     * The industry lookups use SERVER_API_KNOWLEDGE with paths that have no api/ prefix.
     */
    public static String GET_INDUSTRY_TOTAL = SERVER_API_KNOWLEDGE + "IndustryTotalClass/findAll";//查询全部行业数据
    public static String GET_INDUSTRY_TOTAL_BY_ID = SERVER_API_KNOWLEDGE + "IndustryTotalClass/findIndustryTotal";//通过ID查询行业数据
    public static String GET_COMPANY = SERVER_API + "api/check/companyCheck";//企业查询
    /**
     * Each tool entry from here to the end of the group is a fixed SERVER_API path with no slots;
     * callers use it as it stands.
     */
    public static String URL_RPA = SERVER_API + "api/tool/toRpaRebotIndex"; // RPA
    public static String URL_FK = SERVER_API + "api/tool/toInterconnectedRubiksCubeIndex"; // 方科
    public static String URL_BLZC = SERVER_API + "api/tool/toBadAssetIndex"; // 奔流智策
    public static String URL_HSQJ = SERVER_API + "api/tool/toTaxPaymentSettlementIndex"; //汇算清缴
    public static String URL_HQ = SERVER_API + "api/propaganda/heqinPromote"; //和钦推广链接
    public static String URL_ABC = SERVER_API + "api/tool/toABCTechnologyMiddleground"; // ABC
    public static String URL_ERP = SERVER_API + "api/tool/toAllTaxesErpIndex"; // 首页-ERP
    public static String URL_DXHY = SERVER_API + "api/tool/toDxyunBillButlerIndex"; // 点喜云海_发票管家

    /**
     * 首页菜单
     */
    public static String HOME_MENU = "api/Home/V2/searchCurAppEditionAppBoard";

    /**
     * Reads HOME_MENU, declared just above, when the class initializes; moving that field below
     * this line would stop the class from compiling.
     */
    public static String URL_MENU = SERVER_API + HOME_MENU;//根据当前版本的EditionId查看启用中的app配置

    /**
     * 产业数据定制化
     */
    public static String HOME_CUSTOM_DATA_LIST = "api/Home/V2/searchCurAppEditionMoreGraphicInformation";

    /**
     * Copies HOME_CUSTOM_DATA_LIST once at class initialization, so reassigning the path field
     * later does not change this URL.
     */
    public static String URL_CUSTOM_DATA_LIST = SERVER_API + HOME_CUSTOM_DATA_LIST;//根据当前版本的EditionId和分类查看当前的产业数据

    /**
     * Unlike the other paths joined to SERVER_API, this one has no api/ prefix.
     */
    public static String URL_CUSTOM_DATA_DETAIL = SERVER_API + "IndustryInformation/detail";//数据详情

    /**
     * 第一次安装时查询当前启用版本的约束条件
     */
    public static String URL_APP_EDITION = SERVER_API + "api/appEdition/searchAllOpenStateAppEdition";

    /**
     * 安装后根据用户信息选择对应的版本app
     */
    public static String URL_EDIT_USER_EDITION = SERVER_API + "api/User/editUserAppEdition";

}
