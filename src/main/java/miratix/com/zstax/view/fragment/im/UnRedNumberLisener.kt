/*
 * Declares one callback method that hands an integer count to implementers.
 */
package miratix.com.zstax.view.fragment.im

interface UnRedNumberLisener {
    fun getUnrednum(number:Int)
}
