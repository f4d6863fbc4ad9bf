package miratix.com.zstax.view.activity;

import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.flutter.FlutterCacheManager;
import miratix.com.zstax.util.DialogUtil;
import miratix.com.zstax.viewmodel.LogViewModel;

/**
 * 可重复打开的 flutter 页面：每次用 FlutterCacheManager.getCacheFlutterEngineRepeat 新建引擎（不缓存），
 * 页面关闭时引擎随之销毁。页面日志同 FlutterContainerActivity。
 */
public class FlutterRepeatActivity extends FlutterActivity {

    private LogManager logM;
    private final LogViewModel logViewModel = new LogViewModel();
    private String pageId;
    private String lastPageId;
    private String pageItemId;
    private long startTime;

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder(FlutterRepeatActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageId = getIntent().getStringExtra("pageId");
        lastPageId = getIntent().getStringExtra("from");
        pageItemId = getIntent().getStringExtra("id");
        startTime = System.currentTimeMillis();
        logM = new LogManager();
        if (!BaseApplication.instance.isFirst()) logM.init();
    }

    /**
     * 新引擎：初始路由取启动参数里的路由，并已接上 FlutterBridge。
     */
    @Override
    public FlutterEngine provideFlutterEngine(Context context) {
        return FlutterCacheManager.getInstance().getCacheFlutterEngineRepeat(context, getInitialRoute());
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!BaseApplication.instance.isFirst()) {
            logM.clearEvents();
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
}
