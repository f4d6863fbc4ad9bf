package miratix.com.zstax.bean

/**
 * Posted on the EventBus when a payment finishes: id is the paid goods, type 1 a book order.
 */
class PayComplate {
    var id: String? = null
    var success: Boolean = false
    var type: Int = 0
}
