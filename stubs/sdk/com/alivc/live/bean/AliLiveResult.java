// Stand-in for the Aliyun live pusher SDK's AliLiveResult (not served; native-only): the outcome
// of a subscribe call.
package com.alivc.live.bean;

public class AliLiveResult {
}
