// Stand-in for the Aliyun live pusher SDK's AliLiveRemoteAudioStats (not served; native-only).
package com.alivc.live.bean;

public class AliLiveRemoteAudioStats {
}
