/*
 * Mutable pair of video and draft counts, both starting at zero.
 */
package miratix.com.zstax.bean

//视频、草稿数量统计
class VideoNum {
    var totalVideo: Int = 0
    var totalDraft: Int = 0
}
