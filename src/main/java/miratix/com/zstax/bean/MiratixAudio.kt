/*
 * Holds one audio item, with title, suggest and pic set at construction and the other fields
 * assigned later. Being Serializable, it can go through Java object serialization.
 */
package miratix.com.zstax.bean

import java.io.Serializable

class MiratixAudio(title: String, suggest: String, pic: Int) : Serializable {
    var title: String? = title
    var suggest: String? = suggest
    var miratixAudioId: Long? = null
    var sortNum: Int? = null
    var audioUrl : String? = null
    var imageUrl : String? = null
    var state : Int? = null
    var publicDate : String? = null
    var studyNum = 0
    var moduleCardId : Int? = null
    /**
     * Starts at 0, but the init block replaces it with the constructor's pic before any caller can
     * read it.
     */
    var pic: Int? = 0
    var industryType: String? = null  //行业类型

    init {
        this.pic = pic
    }

    /**
     * Leaves out suggest, pic, moduleCardId and industryType.
     */
    override fun toString(): String {
        return "MiratixAudio{" +
                "miratixAudioId=" + miratixAudioId +
                ", title='" + title + '\'' +
                ", sortNum=" + sortNum +
                ", audioUrl='" + audioUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", state=" + state +
                ", publicDate=" + publicDate +
                ", studyNum=" + studyNum +
                '}'
    }
}
