// Stand-in for the Aliyun live pusher SDK's AliLiveStats (not served; native-only): whole-session
// statistics.
package com.alivc.live.bean;

public class AliLiveStats {
}
