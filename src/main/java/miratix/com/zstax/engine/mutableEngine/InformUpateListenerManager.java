/*
 * Process-wide relay from FlutterPageActivity to one InformUpdateListener. getInstance creates the
 * instance on first use, and setInformUpdateListener replaces any earlier listener. onCreate,
 * onUpdateData and onDestroy forward to that listener and do nothing while none is set. Since
 * every page shares the instance, one listener gets events from all pages.
 */
package miratix.com.zstax.engine.mutableEngine;

import android.content.Context;

import com.miratix.annotation.EngineType;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class InformUpateListenerManager {
    private static InformUpateListenerManager manager;
    private InformUpdateListener informUpdateListener;
    private Context mContext;
    public static InformUpateListenerManager getInstance(Context context){

        // Only the first call's context is used; contexts from later calls are ignored.
        if(manager==null){
            manager=new InformUpateListenerManager(context);
        }
        return manager;
    }

    public InformUpateListenerManager(Context context) {
        // Keeps the application context rather than the activity passed in, so the singleton holds
        // no page.
        mContext = context.getApplicationContext();
    }

    public void setInformUpdateListener(InformUpdateListener informUpdateListener) {
        this.informUpdateListener = informUpdateListener;

    }

    public void onCreate(String url,FlutterPageActivity flutterPageActivity,MethodChannel mMessageChannel){
        if (informUpdateListener != null) {
            informUpdateListener.onCreate(url,flutterPageActivity,mMessageChannel);
        }
    }

    public void onUpdateData(EngineType flutterEngineType,FlutterPageActivity flutterPageActivity, String methodId,MethodCall call, MethodChannel.Result result) {
        if (informUpdateListener != null) {
            informUpdateListener.onUpdateData(flutterEngineType,flutterPageActivity, methodId,call,result);
        }
    }

    public void onDestroy(String channelId) {
        if (informUpdateListener != null) {
            informUpdateListener.onDestroy(channelId);
        }
    }

}
