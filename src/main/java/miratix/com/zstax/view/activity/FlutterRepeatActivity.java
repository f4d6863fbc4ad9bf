/*
 * A Flutter screen that gets a fresh engine from FlutterCacheManager on every launch, started at
 * the route from the launch intent. It shares the page logging of FlutterLoggedActivity.
 */
package miratix.com.zstax.view.activity;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

import miratix.com.zstax.flutter.FlutterCacheManager;

/**
 * 可重复打开的 flutter 页面：每次用 FlutterCacheManager.getCacheFlutterEngineRepeat 新建引擎（不缓存），
 * 页面关闭时引擎随之销毁。页面日志见 FlutterLoggedActivity。
 */
public class FlutterRepeatActivity extends FlutterLoggedActivity {

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder(FlutterRepeatActivity.class);
    }

    /**
     * 新引擎：初始路由取启动参数里的路由，并已接上 FlutterBridge。
     */
    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        // getInitialRoute reads the route from the launch intent, so the route set on the builder
        // decides which page the new engine shows.
        return FlutterCacheManager.getInstance().getCacheFlutterEngineRepeat(context, getInitialRoute());
    }
}
