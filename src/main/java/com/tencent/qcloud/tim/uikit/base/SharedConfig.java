/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, so code can store
 * and read typed settings and string lists. init must be called with a Context first. Until then
 * the put methods do nothing, while the getters throw NullPointerException. String lists are
 * turned into JSON text and stored through the string put path.
 */
package com.tencent.qcloud.tim.uikit.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedConfig {
    private static final String SHARED_PREFERENCES_NAME = "config";
    /**
     * volatile lets the double-checked creation in getInstance hand a fully built object to other
     * threads.
     */
    private static volatile SharedConfig instance;
    /**
     * This stays null until init, and the put and get methods check it.
     */
    private SharedPreferences mSharedPreferences;
    public static final String KEY_NEWS_NOTICE = "newsNotice";
    public static final String KEY_REAL = "realName";
    public static final String KEY_MOBILE = "mobile";
    public static final String KEY_FLOW_PLAY_ABLE = "flowPlayAble";
    public static final String KEY_FLOW_DOWNLOAD_ABLE = "flowDownloadAble";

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
     * Each call replaces the handle, always for the same file name.
     */
    public void init(Context context) {
        mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }


    public void putConfig(String key, String value) {
        // A null key or a missing init makes the write a silent no-op. apply updates memory at
        // once and writes to disk in the background.
        if ((key != null) && (mSharedPreferences != null)) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putString(key, value);
            edit.apply();
        }
    }

    public void putConfig(String key, Boolean value) {
        if ((key != null) && (mSharedPreferences != null)) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            // A null value throws NullPointerException on unboxing, and the Long overload does the
            // same.
            edit.putBoolean(key, value);
            edit.apply();
        }
    }

    public void putConfig(String key, Long value) {
        if ((key != null) && (mSharedPreferences != null)) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putLong(key, value);
            edit.apply();
        }
    }

    public void putConfig(String key, int value) {
        if ((key != null) && (mSharedPreferences != null)) {
            SharedPreferences.Editor edit = mSharedPreferences.edit();
            edit.putInt(key, value);
            edit.apply();
        }
    }


    public String getStringConfig(String key, String defaultValue) {
        // Throws NullPointerException with this message if init has not run, and the other getters
        // do the same.
        Objects.requireNonNull(mSharedPreferences, "未初始化配置工具");
        return mSharedPreferences.getString(key, defaultValue);
    }

    public Long getLongConfig(String key, Long defaultValue) {
        Objects.requireNonNull(mSharedPreferences, "未初始化配置工具");
        // A null default throws on unboxing.
        return mSharedPreferences.getLong(key, defaultValue);
    }

    public int getIntConfig(String key, int defaultValue) {
        Objects.requireNonNull(mSharedPreferences, "未初始化配置工具");
        return mSharedPreferences.getInt(key, defaultValue);
    }

    public Boolean getBooleanConfig(String key, Boolean defaultValue) {
        Objects.requireNonNull(mSharedPreferences, "未初始化配置工具");
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * 将list存入sp中
     */
    public void putlistString(List<String> list, String key) {
        // Each element becomes its own one-key object keyed by its index; for example, ["a","b"]
        // is stored as [{"0":"a"},{"1":"b"}].
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject jb = new JSONObject();
            try {
                jb.put("" + i, list.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jb);
        }
        putConfig(key, jsonArray.toString());
    }

    /**
     * 将 sp中list取出
     */
    public List<String> getlistStringConfig(String key) {
        String s = getStringConfig(key, "");
        List<String> list = new ArrayList<>();
        JSONArray jsonArray;
        try {
            // Missing or unparsable text, or an element without its index key, throws
            // JSONException. It is caught, so the items read so far, possibly none, are returned.
            jsonArray = new JSONArray(s);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject joo = jsonArray.getJSONObject(i);
                String content = joo.getString("" + i);
                list.add(content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    public void clear(String key) {
        // Unlike the put methods, this has no init check and throws if called first.
        mSharedPreferences.edit().remove(key).apply();
    }
}
