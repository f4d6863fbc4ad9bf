/*
 * Base for the Flutter screens that records a page log. onCreate reads the page ids from the
 * intent and starts the clock. onResume restarts the clock and clears earlier events and searches.
 * onStop records the elapsed time and commits the log only in the online environment. All logging
 * is skipped while BaseApplication reports a first run.
 */
package miratix.com.zstax.view.activity;

import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.util.DialogUtil;
import miratix.com.zstax.viewmodel.LogViewModel;

/**
 * flutter 页面容器的页面日志（FlutterContainerActivity、FlutterRepeatActivity 共用）：
 * 启动参数 pageId、from、id 用于页面日志，和 BaseActivity 一样在 onStop 时上报。
 */
public abstract class FlutterLoggedActivity extends FlutterActivity {

    private LogManager logM;
    private final LogViewModel logViewModel = new LogViewModel();
    private String pageId;
    private String lastPageId;
    private String pageItemId;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 没有传 pageId 时为 null
        pageId = getIntent().getStringExtra("pageId");
        lastPageId = getIntent().getStringExtra("from");
        pageItemId = getIntent().getStringExtra("id");
        startTime = System.currentTimeMillis();
        logM = new LogManager();
        // On first run, init is skipped here, and onResume and onStop skip their log calls too, so
        // the manager is never used uninitialized.
        if (!BaseApplication.instance.isFirst()) logM.init();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so ts in onStop covers only the latest visible span: resumed at
        // 10000 ms and stopped at 13500 ms gives 3500.
        startTime = System.currentTimeMillis();
        // 每次回到页面只保留之后记录的事件和搜索
        if (!BaseApplication.instance.isFirst()) {
            logM.clearEvents();
            logM.removeSearch();
        }
    }

    @Override
    protected void onStop() {
        // Any dialog shown through DialogUtil is closed when the screen stops, whether or not
        // logging runs.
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
