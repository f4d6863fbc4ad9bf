// Stand-in for the Aliyun player SDK's CacheConfig (not served; native-only): local cache
// settings handed to the player.
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable = false;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
