/*
 * Holds string identifiers for app screens and for the controls on them, as read-only properties
 * of one class. There are two groups. Screen names come first. Control names follow, and each is
 * built as the screen value, an underscore, then an action word. Every value is distinct, and
 * nothing here is computed or changed after construction.
 */
package miratix.com.zstax.constant

/**
 * The properties are plain instance vals, not const or companion members, so a caller must create
 * an instance to read them; each instance carries its own copy of the same fields.
 */
class LogConstant {
    //页面名称
    val loading = "loading"
    /**
     * For every screen entry except four, the string equals the property name. The exceptions are
     * home, discover, chatGroup and chatPersonCard.
     */
    val quickLogin = "quickLogin"
    val pwdLogin = "pwdLogin"
    val register = "register"
    val resetPwd = "resetPwd"
    /**
     * The field is home but the value is "index". Controls for this screen therefore use the
     * prefix index_, not home_.
     */
    val home = "index"
    val infoList = "infoList"
    val infoDetail = "infoDetail"
    val liveList = "liveList"
    val liveDetail = "liveDetail"
    val courseList = "courseList"
    val courseDetail = "courseDetail"
    /**
     * The field is discover but the value is "find", so the matching controls further down start
     * with find_.
     */
    val discover = "find"
    val lawLib = "lawLib"
    val tools = "tools"
    val search = "search"
    val exclusiveService = "exclusiveService"
    val my = "my"
    val myInfo = "myInfo"
    val comInfo = "comInfo"
    val myCard = "myCard"
    val myFav = "myFav"
    val myComment = "myComment"
    val myLearn = "myLearn"
    val myDownload = "myDownload"
    val settings = "settings"
    val message = "message"
    val newFriend = "newFriend"
    /**
     * The value "group" is shorter than the field name chatGroup, and the group_ controls below
     * follow the value.
     */
    val chatGroup = "group"
    val addGroupMethod = "addGroupMethod"
    val contactPerson = "contactPerson"
    /**
     * The value is "personCard", which is what the personCard_ controls below are prefixed with.
     */
    val chatPersonCard = "personCard"
    val chat = "chat"
    val newFriendRequest = "newFriendRequest"


    //控件名称
    //加载页
    val loading_skipAD = "loading_skipAD"
    /**
     * Control entries keep the screen value as a prefix. For example, "loading" plus "_clickAD"
     * gives "loading_clickAD", so a value names both the screen and the action.
     */
    val loading_clickAD = "loading_clickAD"

    //注册
    val register_sendCode = "register_sendCode"
    /**
     * Only two register controls exist, one for sending a code and one for submitting.
     */
    val register_submit = "register_submit"

    //密码登录页
    val pwdLogin_register = "pwdLogin_register"
    /**
     * The quickLogin screen repeats most of these actions under its own prefix, so a shared action
     * still yields a different string on each screen.
     */
    val pwdLogin_login = "pwdLogin_login"
    val pwdLogin_quickLogin = "pwdLogin_quickLogin"
    val pwdLogin_forgetPwd = "pwdLogin_forgetPwd"

    //快速登录页
    val quickLogin_register = "quickLogin_register"
    /**
     * sendCode appears on quickLogin, register and resetPwd. Each copy carries its own screen
     * prefix, so the three values stay distinct.
     */
    val quickLogin_sendCode = "quickLogin_sendCode"
    val quickLogin_login = "quickLogin_login"
    val quickLogin_pwdLogin = "quickLogin_pwdLogin"
    val quickLogin_forgetPwd = "quickLogin_forgetPwd"
    //忘记密码
    val resetPwd_sendCode = "resetPwd_sendCode"
    /**
     * Only two resetPwd controls are defined here.
     */
    val resetPwd_checkIdentity = "resetPwd_checkIdentity"
    //首页
    val index_switchIndustry = "index_switchIndustry"
    /**
     * These sixteen entries all use the index prefix taken from the home value rather than the
     * field name home.
     */
    val index_selectIndustry = "index_selectIndustry"
    val index_search = "index_search"
    val index_scan = "index_scan"
    val index_clickBanner = "index_clickBanner"
    val index_refreshInfo = "index_refreshInfo"
    val index_clickInfo = "index_clickInfo"
    val index_clickAllInfo = "index_clickAllInfo"
    val index_refreshLive = "index_refreshLive"
    val index_clickLive = "index_clickLive"
    val index_clickAllLive = "index_clickAllLive"
    val index_moreCourse = "index_moreCourse"
    val index_courseTag = "index_courseTag"
    val index_clickCourse = "index_clickCourse"
    val index_clickAllCourse = "index_clickAllCourse"
    val index_pullRefresh = "index_pullRefresh"

    //资讯列表页
    val infoList_clickColumn = "infoList_clickColumn"
    /**
     * Several actions (showTag, clickTag, clearTag, pullRefresh, back) recur on infoList, liveList
     * and courseList, and only the prefix tells them apart.
     */
    val infoList_showTag = "infoList_showTag"
    val infoList_clickTag = "infoList_clickTag"
    val infoList_clearTag = "infoList_clearTag"
    val infoList_clickTopInfo = "infoList_clickTopInfo"
    val infoList_clickInfo = "infoList_clickInfo"
    val infoList_pullRefresh = "infoList_pullRefresh"
    val infoList_back = "infoList_back"

    //资讯详情页
    val infoDetail_back = "infoDetail_back"
    /**
     * The moreFavorite and favorite entries are separate strings on the same screen.
     */
    val infoDetail_more = "infoDetail_more"
    val infoDetail_moreFavorite = "infoDetail_moreFavorite"
    val infoDetail_forward = "infoDetail_forward"
    val infoDetail_screenshot = "infoDetail_screenshot"
    val infoDetail_favorite = "infoDetail_favorite"
    val infoDetail_thumbsUp = "infoDetail_thumbsUp"
    val infoDetail_comment = "infoDetail_comment"

    //直播列表页
    val liveList_showTag = "liveList_showTag"
    val liveList_clickTag = "liveList_clickTag"
    val liveList_clearTag = "liveList_clearTag"
    val liveList_clickTopLive = "liveList_clickTopLive"
    val liveList_clickLive = "liveList_clickLive"
    val liveList_pullRefresh = "liveList_pullRefresh"
    val liveList_back = "liveList_back"
    /**
     * clickColumn sits last in this group but first in the infoList group. The order has no effect
     * because callers reach each value by property name.
     */
    val liveList_clickColumn = "liveList_clickColumn"

    //直播详情页
    val liveDetail_back = "liveDetail_back"
    /**
     * The liveDetail entries are the only ones on that screen: back, close, send and like.
     */
    val liveDetail_close = "liveDetail_close"
    val liveDetail_send = "liveDetail_send"
    val liveDetail_like = "liveDetail_like"

    //课程列表页
    val courseList_showTag = "courseList_showTag"
    /**
     * This group mirrors the liveList tag and refresh actions but has no clickColumn entry.
     */
    val courseList_clickTag = "courseList_clickTag"
    val courseList_clearTag = "courseList_clearTag"
    val courseList_clickTopCourse = "courseList_clickTopCourse"
    val courseList_clickCourse = "courseList_clickCourse"
    val courseList_pullRefresh = "courseList_pullRefresh"
    val courseList_back = "courseList_back"

    //课程详情页
    val courseDetail_back = "courseDetail_back"
    /**
     * courseDetail has the same more, moreFavorite, forward, favorite, thumbsUp and comment
     * actions as infoDetail, plus download, closeAD, subCourse and recommend.
     */
    val courseDetail_more = "courseDetail_more"
    val courseDetail_moreFavorite = "courseDetail_moreFavorite"
    val courseDetail_forward = "courseDetail_forward"
    val courseDetail_download = "courseDetail_download"
    val courseDetail_closeAD = "courseDetail_closeAD"
    val courseDetail_favorite = "courseDetail_favorite"
    val courseDetail_thumbsUp = "courseDetail_thumbsUp"
    val courseDetail_comment = "courseDetail_comment"
    val courseDetail_subCourse = "courseDetail_subCourse"
    val courseDetail_recommend = "courseDetail_recommend"

    //发现
    val find_lawLib = "find_lawLib"
    /**
     * The lawLib, tools, search and exclusiveService suffixes reuse the screen values of those
     * pages after the find prefix.
     */
    val find_tools = "find_tools"
    val find_search = "find_search"
    val find_exclusiveService = "find_exclusiveService"

    //工具控件id
    val tools_ticketsManager = "tools_ticketsManager"
    /**
     * Each tools entry keeps its suffix exactly as written, including the upper-case suffixes.
     */
    val tools_HRS = "tools_HRS"
    val tools_costControl = "tools_costControl"
    val tools_RPA = "tools_RPA"
    val tools_ERP = "tools_ERP"
    val tools_ABC = "tools_ABC"
    val tools_smartCompute = "tools_smartCompute"
    val tools_badHandle = "tools_badHandle"
    val tools_back = "tools_back"

    /**
     * The message, newFriend, newFriendRequest, group, addGroupMethod, contactPerson, personCard
     * and chat groups follow without separating headings. The prefix alone marks which screen each
     * entry belongs to.
     */
    val message_search = "message_search"
    val message_more = "message_more"
    val message_startChat = "message_startChat"
    val message_addFriend = "message_addFriend"
    val message_subscribeChannel = "message_subscribeChannel"
    val message_scan = "message_scan"
    val message_pullRefresh = "message_pullRefresh"
    val message_newFriend = "message_newFriend"
    val message_group = "message_group"
    val message_channel = "message_channel"
    val message_contactPerson = "message_contactPerson"
    val message_chatList = "message_chatList"
    val newFriend_back = "newFriend_back"
    val newFriend_search = "newFriend_search"
    val newFriend_pullRefresh = "newFriend_pullRefresh"
    val newFriend_addressBook = "newFriend_addressBook"
    val newFriend_newFriendList = "newFriend_newFriendList"
    val newFriend_agree = "newFriend_agree"
    /**
     * The prefix is the full newFriendRequest value, distinct from the newFriend entries above.
     */
    val newFriendRequest_back = "newFriendRequest_back"
    val newFriendRequest_agree = "newFriendRequest_agree"
    val newFriendRequest_refuse = "newFriendRequest_refuse"
    val group_back = "group_back"
    val group_confirm = "group_confirm"
    val group_autoCheck = "group_autoCheck"
    val group_friendList = "group_friendList"
    val group_valterIndex = "group_valterIndex"

    /**
     * The suffixes here are kept exactly as spelled, because the stored string equals the property
     * name.
     */
    val addGroupMethod_back = "addGroupMethod_back"
    val addGroupMethod_comfirm = "addGroupMethod_comfirm"
    val addGroupMethod_option = "addGroupMethod_option"
    val contactPerson_back = "contactPerson_back"
    val contactPerson_valterIndex = "contactPerson_valterIndex"
    val contactPerson_friendList = "contactPerson_friendList"
    val personCard_back = "personCard_back"
    val personCard_chat = "personCard_chat"
    /**
     * The chat prefix matches the chat screen value.
     */
    val chat_back = "chat_back"
    val chat_more = "chat_more"
    val chat_startGroupChat = "chat_startGroupChat"
    val chat_repostCard = "chat_repostCard"
    val chat_chatPic = "chat_chatPic"
    val chat_delFriend = "chat_delFriend"
    val chat_myAvatar = "chat_myAvatar"
    val chat_friendAvatar = "chat_friendAvatar"
    val chat_voice = "chat_voice"
    val chat_send = "chat_send"
    val chat_plus = "chat_plus"
    val chat_picture = "chat_picture"
    val chat_takePhoto = "chat_takePhoto"
    val chat_file = "chat_file"
    val chat_expression = "chat_expression"

    /**
     * These use the my prefix, while the destination screens have their own values such as myInfo
     * and myFav.
     */
    val my_modifyInfo = "my_modifyInfo"
    val my_comInfo = "my_comInfo"
    val my_card = "my_card"
    val my_fav = "my_fav"
    val my_comment = "my_comment"
    val my_learn = "my_learn"
    val my_download = "my_download"
    val my_settings = "my_settings"

    /**
     * Control entries for the myInfo, comInfo and myCard screens continue the same
     * prefix-underscore-action pattern.
     */
    val myInfo_back = "myInfo_back"
    val myInfo_save = "myInfo_save"
    val comInfo_back = "comInfo_back"
    val comInfo_check = "comInfo_check"
    val myCard_back = "myCard_back"
    val myCard_shareWeChat = "myCard_shareWeChat"
    val myCard_saveAlbum = "myCard_saveAlbum"

    /**
     * The myFav group holds ten entries, covering tabs and per-item actions.
     */
    val myFav_back = "myFav_back"
    val myFav_more = "myFav_more"
    val myFav_fav = "myFav_fav"
    val myFav_comment = "myFav_comment"
    val myFav_learn = "myFav_learn"
    val myFav_download = "myFav_download"
    val myFav_cancel = "myFav_cancel"
    val myFav_devale = "myFav_devale"
    val myFav_clickFav = "myFav_clickFav"
    val myFav_clickLearn = "myFav_clickLearn"
    /**
     * The settings group ends the list with two entries.
     */
    val settings_back = "settings_back"
    val settings_signOut = "settings_signOut"

}
