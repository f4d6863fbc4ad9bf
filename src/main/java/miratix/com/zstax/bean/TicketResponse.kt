package miratix.com.zstax.bean

class TicketResponse {
    /**
     * code : 200
     * data : null
     * msg : 上传成功！
     */
    @JvmField
    var code = 0
    @JvmField
    var data: Any? = null
    @JvmField
    var msg: String? = null
}
