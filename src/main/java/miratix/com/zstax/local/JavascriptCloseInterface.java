package miratix.com.zstax.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * Bridge object a page's script reaches as "AndroidMethod"; the context argument is the hosting
 * page and is not kept. Script calls arrive on the WebView's bridge thread; each is handed to the
 * matching listener on the handler's thread (the main thread when no handler is given). A call
 * whose listener is not set is dropped.
 */
public class JavascriptCloseInterface {

    private final Handler handler;
    private FilterListener filterListener;
    private EListener eListener;
    private RouteListener routeListener;

    public JavascriptCloseInterface(Context context, Handler handler) {
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public FilterListener getFilterListener() {
        return filterListener;
    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public EListener getEListener() {
        return eListener;
    }

    public void setEListener(EListener eListener) {
        this.eListener = eListener;
    }

    public RouteListener getRouteListener() {
        return routeListener;
    }

    public void setRouteListener(RouteListener routeListener) {
        this.routeListener = routeListener;
    }

    //关闭当前页面
    @JavascriptInterface
    public void close() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (filterListener != null) filterListener.showDrawer();
            }
        });
    }

    //打开相机/相册
    @JavascriptInterface
    public void showCamera() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (filterListener != null) filterListener.showCamera();
            }
        });
    }

    //打开链接或附件
    @JavascriptInterface
    public void showUrl(final String url) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (filterListener != null) filterListener.showUrl(url);
            }
        });
    }

    //保存当前页面截图
    @JavascriptInterface
    public void event() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eListener != null) eListener.event();
            }
        });
    }

    //扫一扫
    @JavascriptInterface
    public void toScan() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (routeListener != null) routeListener.toScan();
            }
        });
    }

    public interface FilterListener {
        void showCamera();

        void showDrawer();

        void showUrl(String url);
    }

    public interface EListener {
        void event();
    }

    public interface RouteListener {
        void toScan();
    }
}
