// Stand-in for the Aliyun live pusher SDK's AliLiveRemoteVideoStats (not served; native-only).
package com.alivc.live.bean;

public class AliLiveRemoteVideoStats {
}
