// Stand-in for the Aliyun player SDK's InfoCode (not served; native-only): kinds of player info
// events.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart, CurrentPosition, CacheSuccess, CacheError, SwitchToSoftwareVideoDecoder
}
