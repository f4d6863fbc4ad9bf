package miratix.com.zstax.util;

import android.content.Context;

import java.util.List;

/**
 * The app's settings store, the "config" SharedPreferences. It is the same store as the IM kit's
 * com.tencent.qcloud.tim.uikit.base.SharedConfig: every call goes to that one instance, so init()
 * here also initialises it, and both read and write the same values.
 */
public class SharedConfig {
    private static volatile SharedConfig instance;
    private final com.tencent.qcloud.tim.uikit.base.SharedConfig config =
            com.tencent.qcloud.tim.uikit.base.SharedConfig.getInstance();

    public static final String KEY_NEWS_NOTICE = com.tencent.qcloud.tim.uikit.base.SharedConfig.KEY_NEWS_NOTICE;
    public static final String KEY_REAL = com.tencent.qcloud.tim.uikit.base.SharedConfig.KEY_REAL;
    public static final String KEY_MOBILE = com.tencent.qcloud.tim.uikit.base.SharedConfig.KEY_MOBILE;
    public static final String KEY_FLOW_PLAY_ABLE = com.tencent.qcloud.tim.uikit.base.SharedConfig.KEY_FLOW_PLAY_ABLE;
    public static final String KEY_FLOW_DOWNLOAD_ABLE = com.tencent.qcloud.tim.uikit.base.SharedConfig.KEY_FLOW_DOWNLOAD_ABLE;

    private SharedConfig() {
    }

    public static SharedConfig getInstance() {
        if (instance == null) {
            synchronized (SharedConfig.class) {
                if (instance == null) {
                    instance = new SharedConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any getter or clear(); until then puts are dropped and getters throw.
     */
    public void init(Context context) {
        config.init(context);
    }

    public void putConfig(String key, String value) {
        config.putConfig(key, value);
    }

    public void putConfig(String key, Boolean value) {
        config.putConfig(key, value);
    }

    public void putConfig(String key, Long value) {
        config.putConfig(key, value);
    }

    public void putConfig(String key, int value) {
        config.putConfig(key, value);
    }

    public String getStringConfig(String key, String defaultValue) {
        return config.getStringConfig(key, defaultValue);
    }

    public Long getLongConfig(String key, Long defaultValue) {
        return config.getLongConfig(key, defaultValue);
    }

    public int getIntConfig(String key, int defaultValue) {
        return config.getIntConfig(key, defaultValue);
    }

    public Boolean getBooleanConfig(String key, Boolean defaultValue) {
        return config.getBooleanConfig(key, defaultValue);
    }

    /**
     * 将list存入sp中
     */
    public void putlistString(List<String> list, String key) {
        config.putlistString(list, key);
    }

    /**
     * 将 sp中list取出
     */
    public List<String> getlistStringConfig(String key) {
        return config.getlistStringConfig(key);
    }

    public void clear(String key) {
        config.clear(key);
    }
}
