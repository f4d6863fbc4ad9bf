package miratix.com.zstax.bean

/**
 * 联想词：title as shown, markTitle with the matched parts wrapped in &lt;mark&gt;.
 */
class SuggestBean {
    var title: String? = null
    var markTitle: String? = null
}
