/*
 * Tracks open Flutter page activities in a static map keyed by method name, and routes native-call
 * requests coming from Flutter. init empties the map and registers a listener with
 * InformUpateListenerManager. After that, the listener's onCreate and onDestroy add and remove
 * pages, and onUpdateData unpacks request arguments for ChannelUtils.actionMethod.
 */
package miratix.com.zstax.engine.mutableEngine.flutterUtils;

import android.content.Context;

import com.miratix.annotation.EngineType;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import miratix.com.zstax.engin.base.ChannelUtils;
import miratix.com.zstax.engine.mutableEngine.FlutterPageActivity;
import miratix.com.zstax.engine.mutableEngine.InformUpateListenerManager;
import miratix.com.zstax.engine.mutableEngine.InformUpdateListener;

/**
 * 引擎初始化
 */
public class FlutterInit {
    /**
     * Static and unsynchronized; it is changed only by init and the listener callbacks.
     */
    public static HashMap<String, FlutterPageActivity> flutterAcList = new HashMap<>();

    public static void init(Context context) {
        flutterAcList.clear();
        InformUpateListenerManager.getInstance(context).setInformUpdateListener(new MyInformUpdateListener(context));
        checkMethodRepeat(context);
    }

    public static void checkMethodRepeat(Context context) {
    }

    static class MyInformUpdateListener implements InformUpdateListener {

        private WeakReference<Context> mWeakReference;

        public MyInformUpdateListener(Context context) {
            mWeakReference = new WeakReference<>(context);
        }

        @Override
        public void onUpdateData(EngineType engineType, FlutterPageActivity flutterPageActivity, String methodName, MethodCall call, MethodChannel.Result result) {
            // Only map arguments with a String under the accept key are forwarded; other calls are
            // ignored, and result is never answered in this method.
            if (call.arguments instanceof Map) {
                HashMap<String, Object> objHashMap = (HashMap) call.arguments;
                if (objHashMap.containsKey(ChannelUtils.gAcceptNativeMethodKey)
                        && objHashMap.get(ChannelUtils.gAcceptNativeMethodKey) != null
                        && (objHashMap.get(ChannelUtils.gAcceptNativeMethodKey) instanceof String)) {
                    String nowMethodName = (String) objHashMap.get(ChannelUtils.gAcceptNativeMethodKey);
                    // Both routing keys are removed so that only the payload is passed on. For
                    // example, with acceptKey "share", routeKey "policy" and id "7", actionMethod
                    // receives sendName "policy", method "share" and the map {id: "7"}. sendName
                    // is null if the route key is absent.
                    objHashMap.remove(ChannelUtils.gAcceptNativeMethodKey);
                    String sendName = (String) objHashMap.get(ChannelUtils.getGSendNativerRouteKey());
                    objHashMap.remove(ChannelUtils.getGSendNativerRouteKey());
                    ChannelUtils.actionMethod(engineType, sendName, nowMethodName, objHashMap);
                }
            }
        }

        @Override
        public void onCreate(String methodName, FlutterPageActivity flutterPageActivity,MethodChannel methodChannel) {
            // The first page registered under a name is kept; later pages with the same name are
            // ignored until onDestroy removes the entry.
            if (!flutterAcList.containsKey(methodName)) {
                flutterAcList.put(methodName, flutterPageActivity);
            }
        }

        @Override
        public void onDestroy(String methodName) {
            if (flutterAcList.containsKey(methodName)) {
                flutterAcList.remove(methodName);
            }
        }

    }

}
