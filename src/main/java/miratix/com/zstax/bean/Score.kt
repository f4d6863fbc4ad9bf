package miratix.com.zstax.bean

/**
 * 活力值记录。reason 1 is a deduction and 2 a rise of updateScore; score is the total after it.
 */
data class Score(
    var id: Long? = null,
    var reason: Int = 0,
    var updateScore: Int = 0,
    var score: Int = 0,
    var remark: String? = null,
    var updateTime: String? = null
)
