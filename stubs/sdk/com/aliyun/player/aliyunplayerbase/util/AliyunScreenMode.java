// Stand-in for the Aliyun player base module's AliyunScreenMode (not served): small or full
// screen.
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small, Full
}
