/*
 * A Flutter screen that runs on an engine already held in the engine cache under a route-named id.
 * It adds a decor-view accessor and a hook that attaches the current search to the page log, which
 * FlutterLoggedActivity reports on stop.
 */
package miratix.com.zstax.view.activity;

import android.view.View;

import miratix.com.zstax.base.BaseApplication;

/**
 * flutter 页面容器：使用 FlutterCacheManager 按路由缓存的引擎（引擎 id 即路由名）。
 * 页面日志见 FlutterLoggedActivity。
 */
public class FlutterContainerActivity extends FlutterLoggedActivity {

    //flutter 页面申请存储权限的请求码
    public static final int REQUEST_WRITE = 1001;

    /**
     * 以缓存引擎打开本容器，engineId 须已放入 FlutterEngineCache。
     */
    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterContainerActivity.class, cachedEngineId);
    }

    /**
     * 页面的根 view，用作弹窗的锚点。
     */
    public View getView() {
        return getWindow().getDecorView();
    }

    /**
     * 一次搜索结束：把这次搜索（setStartSearch 之后记录的）挂到日志上，随页面日志上报。
     */
    public void setSearchEnd() {
        // Skipped on first run, where the log manager was never initialized, and when no search
        // has been started.
        if (!BaseApplication.instance.isFirst() && getLogM().searchBean != null) {
            getLogM().setSearch();
        }
    }
}
