/*
 * Accepts audio focus changes from AudioManager and ignores every one of them.
 */
package miratix.com.zstax.view.activity

import android.media.AudioManager

class CourseDetailAudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
