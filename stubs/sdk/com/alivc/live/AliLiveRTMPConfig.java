// Stand-in for the Aliyun live pusher SDK's AliLiveRTMPConfig (not served; native-only): RTMP
// bitrates in kbps.
package com.alivc.live;

public class AliLiveRTMPConfig {
    public int videoInitBitrate;
    public int videoTargetBitrate;
    public int videoMinBitrate;
}
