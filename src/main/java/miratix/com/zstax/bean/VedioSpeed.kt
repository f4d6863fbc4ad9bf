/*
 * Mutable holder for a playback speed, starting at SpeedView.SpeedValue.Normal.
 */
package miratix.com.zstax.bean

import com.aliyun.player.alivcplayerexpand.view.speed.SpeedView

//播放速度
class VedioSpeed {
    var speed: SpeedView.SpeedValue = SpeedView.SpeedValue.Normal
}
