package miratix.com.zstax.util

/**
 * Holds the list adapter that opened a detail screen, so the detail screen can update that list
 * (e.g. its counts) in place.
 */
class AdapterSingleInstance private constructor() {
    var adapter: Any? = null

    companion object {
        val instance = AdapterSingleInstance()
    }
}
