/*
 * Order request and result body, filled at construction with the current user's id and nickname,
 * plus order fields such as state and payment that are filled later.
 */
package miratix.com.zstax.bean

import miratix.com.zstax.base.BaseApplication

class BookBody {
//    {
//        "goodsId": "",
//        "goodsName": "",
//        "goodsPrice": 0,
//        "orderNo": "",
//        "orderType": 1,
//        "userId": 0,
//        "userName": ""
//    }
     var goodsId: String = ""
     var goodsName: String? = null
     var goodsPrice: Number = 0.0
     var orderNo: String? = null
     var orderType: Int = 1
     var userId: String
     var userName: String
    constructor() {
        // If user_2 is null, toString() on the null gives the text "null", so userId and userName
        // then hold "null" rather than being empty.
        userId = BaseApplication.instance.user_2?.userId.toString()
        userName = BaseApplication.instance.user_2?.nickname.toString()
    }

    var id: Long? = null   // 订单ID
    var orderState: Int? = null   //  订单状态
    var payState: Int? = null    // 支付状态
    var payTime: String? = null    // 支付时间
    var payType: Int? = null

}
