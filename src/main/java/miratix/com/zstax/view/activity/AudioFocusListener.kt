/*
 * Receives audio focus changes but ignores every one, taking no action.
 */
package miratix.com.zstax.view.activity

import android.media.AudioManager

class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
