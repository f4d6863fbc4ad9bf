// Stand-in for the Aliyun live pusher SDK's AliLiveConfig (not served; native-only): the push
// settings an engine is created with.
package com.alivc.live;

public class AliLiveConfig {
    public AliLiveRTMPConfig rtmpConfig;
    public int videoFPS = 20;
    public AliLiveConstants.AliLiveVideoPushProfile videoPushProfile =
            AliLiveConstants.AliLiveVideoPushProfile.AliLiveVideoProfile_540P;
    public boolean enableHighDefPreview;
    public String accountId;
    public String extra;

    public AliLiveConfig(AliLiveRTMPConfig rtmpConfig) {
        this.rtmpConfig = rtmpConfig;
    }
}
