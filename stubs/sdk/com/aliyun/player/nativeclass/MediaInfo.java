// Stand-in for the Aliyun player SDK's MediaInfo (not served; native-only): what the player knows
// about the prepared source.
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final int duration;

    public MediaInfo(int duration) {
        this.duration = duration;
    }

    /** Milliseconds; 0 when unknown. */
    public int getDuration() {
        return duration;
    }
}
