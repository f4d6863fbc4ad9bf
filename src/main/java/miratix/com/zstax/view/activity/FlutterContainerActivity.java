package miratix.com.zstax.view.activity;

import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.util.DialogUtil;
import miratix.com.zstax.viewmodel.LogViewModel;

/**
 * flutter 页面容器：使用 FlutterCacheManager 按路由缓存的引擎（引擎 id 即路由名）。
 * 启动参数 pageId、from、id 用于页面日志，和 BaseActivity 一样在 onStop 时上报。
 */
public class FlutterContainerActivity extends FlutterActivity {

    //flutter 页面申请存储权限的请求码
    public static final int REQUEST_WRITE = 1001;

    private LogManager logM;
    private final LogViewModel logViewModel = new LogViewModel();
    private String pageId;
    private String lastPageId;
    private String pageItemId;
    private long startTime;

    /**
     * 以缓存引擎打开本容器，engineId 须已放入 FlutterEngineCache。
     */
    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterContainerActivity.class, cachedEngineId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 没有传 pageId 时为 null
        pageId = getIntent().getStringExtra("pageId");
        lastPageId = getIntent().getStringExtra("from");
        pageItemId = getIntent().getStringExtra("id");
        startTime = System.currentTimeMillis();
        logM = new LogManager();
        if (!BaseApplication.instance.isFirst()) logM.init();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到页面只保留之后记录的事件和搜索
        if (!BaseApplication.instance.isFirst()) {
            logM.clearEvents();
            logM.removeSearch();
        }
    }

    @Override
    protected void onStop() {
        DialogUtil.dismissDialog();
        if (!BaseApplication.instance.isFirst()) {
            try {
                long ts = System.currentTimeMillis() - startTime;
                logM.setPageBean(pageId, lastPageId, ts, pageItemId);
                if (BaseApplication.instance.getEnvironment() == BaseApplication.Environment.ONLINE) {
                    logViewModel.commit(logM.getLogBean());
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        super.onStop();
    }

    public LogManager getLogM() {
        return logM;
    }

    public String getPageId() {
        return pageId;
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
        if (!BaseApplication.instance.isFirst() && logM.searchBean != null) {
            logM.setSearch();
        }
    }
}
