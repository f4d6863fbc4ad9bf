// Stand-in for FlutterBoost's FlutterBoostActivity (not served; needs the Flutter engine): a
// FlutterActivity on FlutterBoost's shared engine showing one Flutter page (url, url params and
// unique id from the launch intent). Its page is announced to the Flutter side ("pushRoute") when
// it first shows and withdrawn ("removeRoute") when it is destroyed.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class FlutterBoostActivity extends FlutterActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";
    private static final String EXTRA_UNIQUE_ID = "unique_id";

    private String uniqueId;
    private boolean pageShown;

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private boolean destroyEngineWithActivity = false;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private String url;
        private HashMap<String, Object> params;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.params = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new FlutterActivity.CachedEngineIntentBuilder(activityClass, FlutterBoost.ENGINE_ID)
                    .destroyEngineWithActivity(destroyEngineWithActivity)
                    .backgroundMode(backgroundMode)
                    .build(context);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_URL_PARAM, params);
            intent.putExtra(EXTRA_UNIQUE_ID, uniqueId);
            return intent;
        }
    }

    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        // The library returns this extra as stored, so its result can be null; here a missing
        // extra, or one that is not a map, gives an empty map.
        Object params = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<String, Object>();
    }

    /** The id from the launch intent, or a new one for the url when the intent has none. */
    public String getUniqueId() {
        if (uniqueId == null) {
            uniqueId = getIntent().getStringExtra(EXTRA_UNIQUE_ID);
            if (uniqueId == null) {
                uniqueId = FlutterBoostUtils.createUniqueId(getUrl());
            }
        }
        return uniqueId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!pageShown) {
            pageShown = true;
            Map<String, Object> page = new HashMap<>();
            page.put("pageName", getUrl());
            page.put("uniqueId", getUniqueId());
            page.put("arguments", getUrlParams());
            FlutterBoost.instance().sendToFlutter("pushRoute", page);
        }
    }

    @Override
    protected void onDestroy() {
        if (pageShown) {
            Map<String, Object> page = new HashMap<>();
            page.put("uniqueId", getUniqueId());
            FlutterBoost.instance().sendToFlutter("removeRoute", page);
        }
        super.onDestroy();
    }
}
