package miratix.com.zstax.bean

class CheckUserBody {
    /**
     * Defaults to false, so an unset value reads as not opened.
     */
    var isOpen: Boolean = false // true 开通  false 未开通
}
