package miratix.com.zstax.alilive;

/**
 * Events of the background-music panel. isBackgroundMix is whether the music is mixed into the
 * push; positions are in milliseconds and the volume is 0..100.
 */
public interface BGMClickListener {
    void onPlayClick(String path, boolean isBackgroundMix, boolean isLoop);

    void onResumeClick();

    void onPauseClick();

    void onStopClick();

    void onSeek(int position);

    void onVolume(int volume);

    void onPushSwitchChanged(String path, boolean isBackgroundMix, boolean isLoop);

    void onLoopSwitchChanged(String path, boolean isBackgroundMix, boolean isLoop);
}
