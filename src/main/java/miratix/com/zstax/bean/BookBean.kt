package miratix.com.zstax.bean

import java.io.Serializable

/**
 * 订单, with the field names the server returns (the ones it shares with BookBody are named alike);
 * passed between screens as a Serializable extra.
 */
class BookBean : Serializable {
    var id: Long? = null   // 订单ID
    var goodsId: String = ""
    var goodsName: String? = null
    var goodsUrl: String? = null
    var goodsPrice: Number = 0.0
    var orderNo: String? = null
    var orderState: Int? = null   //  订单状态
    var createTime: String? = null
}
