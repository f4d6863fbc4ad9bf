/*
 * Holds one live plan's fields plus display values (title, time, people, startTime, book, pic)
 * that the constructor copies in.
 */
package miratix.com.zstax.bean

import android.graphics.Bitmap
import java.io.Serializable
import java.math.BigDecimal

class LivePlan(
    tilte: String,
    time: String,
    people: String,
    startTime: String,
    book: Boolean,
    pic: Int
) : Serializable {
    var appointmentCount = 0
    var bitmap: Bitmap? = null
    var detailExplain: String? = null
    var endLiveDate: String? = null
    var h5ContentId: Long? = null
    var imageUrl: String? = null
    var liveDate: String? = null
    var liveName: String? = null
    var livePlanId: Long? = null
    var liveRoom: String? = null
    /**
     * BigDecimal keeps the price as an exact decimal.
     */
    var price: BigDecimal? = null
    var state: Int? = null
    var studyPersonCount = 0
    var timeTotal: Int? = null
    var videoUrl: String? = null
    /**
     * pic is nullable, but the constructor sets it from a non-null Int, so it stays non-null
     * unless reassigned.
     */
    var pic: Int? =0
    var title: String? = null
    var time: String? = null
    var people: String? = null
    var startTime: String? = null
    var book = false

    init {
        // The constructor parameter is spelled tilte and is stored in title.
        title = tilte
        this.time = time
        this.people = people
        this.startTime = startTime
        this.book = book
        this.pic = pic
    }
}
