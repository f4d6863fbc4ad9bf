// Stand-in for the Tencent IM SDK's V2TIMSDKConfig (not served; native-only): SDK start options.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
