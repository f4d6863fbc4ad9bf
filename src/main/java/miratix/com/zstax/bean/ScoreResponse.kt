package miratix.com.zstax.bean

/**
 * One page of Score records; total is the count over all pages.
 */
class ScoreResponse {
    var total = 0
    var records: List<Score>? = null
}
