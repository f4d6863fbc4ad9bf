package miratix.com.zstax.alilive;

import com.alivc.live.AliLiveConstants;

/**
 * Sound settings chosen in the sound-effect panels. The ear-back volume is 0..100 and the pitch
 * 0.5..2.0.
 */
public interface AliLiveConfigListener {
    void onEarbackChanged(boolean isEnable);

    void onEarbackVolume(int volume);

    void onPicthValue(float pitch);

    void onAliLiveReverbMode(AliLiveConstants.AliLiveReverbMode reverbMode);

    void onAliLiveVoiceChangerMode(AliLiveConstants.AliLiveVoiceChangerMode aliLiveVoiceChangerMode);
}
