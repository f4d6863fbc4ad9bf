package miratix.com.zstax.alilive;

import com.alivc.live.AliLiveConstants;

/**
 * Told which voice changer mode was chosen.
 */
public interface AliLiveVoiceChangeListener {
    void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode aliLiveVoiceChangerMode);
}
