// Stand-in for the Aliyun player demo module's GlobalPlayerConfig (not served): process-wide
// player settings and the live credentials the app refreshes.
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {
    /** Appended to the app's cache dir to form the player cache directory. */
    public static final String CACHE_DIR_PATH = "/player_cache/";

    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;

    public static String mLivePlayAuth;
    public static String mLiveStsAccessKeyId;
    public static String mLiveStsAccessKeySecret;
    public static String mLiveStsSecurityToken;
    /** Expiry of the live credentials as an ISO-8601 UTC time, e.g. 2024-01-01T08:00:00Z. */
    public static String mLiveExpiration;

    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir;
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
