// Stand-in for the Aliyun live pusher SDK's AliLiveLocalVideoStats (not served; native-only):
// local encoder statistics.
package com.alivc.live.bean;

public class AliLiveLocalVideoStats {
    /** Bits per second. */
    public int sentBitrate;
    public int sentFps;
    public int encodeFps;
}
