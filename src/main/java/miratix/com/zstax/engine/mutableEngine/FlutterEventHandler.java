/*
 * Sends one JSON message from native code to Flutter over an EventChannel. registerWith creates
 * the channel on a Dart executor and installs a handler that holds a method name and string
 * parameters. When the Dart side starts listening, onListen wraps them in a FlutterChannelBean,
 * serializes it with Gson and emits it. The channel and activity are static, so each registerWith
 * call replaces the ones before it.
 */
package miratix.com.zstax.engine.mutableEngine;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;

import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.engine.mutableEngine.model.FlutterChannelBean;

public class FlutterEventHandler implements EventChannel.StreamHandler {
    /**
     * Built from the package name, e.g. a package miratix.com.zstax gives
     * miratix.com.zstax.event/plugin.
     */
    public static final String CHANNEL_NAME = BaseApplication.instance.getPackageName() + ".event/plugin";

    private static EventChannel eventChannel;
    private static Activity mActivity;
    private String method;
    private HashMap<String, String> parameter;


    private FlutterEventHandler(Activity context, String method, HashMap<String, String> parameter) {
        FlutterEventHandler.mActivity = context;
        this.parameter = parameter;
        this.method = method;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {

        FlutterChannelBean flutterChannelBean = new FlutterChannelBean(method, parameter);
        String json = new Gson().toJson(flutterChannelBean);
        // Emits one event for each listen and never ends the stream, so a listener that cancels
        // and listens again gets the same payload.
        events.success(json);
    }


    @Override
    public void onCancel(Object arguments) {
        Log.i("FlutterEventHandler", "FlutterEventHandler:onCancel");
        // Clears the static activity reference; method and parameter stay on the handler for a
        // later listen.
        FlutterEventHandler.mActivity = null;
    }

    /**
     * Must run before Dart listens on CHANNEL_NAME, since the payload is only sent from onListen.
     */
    public static void registerWith(DartExecutor dartExecutor, Activity context, String method, HashMap<String, String> parameter) {
        eventChannel = new EventChannel(dartExecutor, CHANNEL_NAME);
        FlutterEventHandler handler = new FlutterEventHandler(context, method, parameter);
        eventChannel.setStreamHandler(handler);

    }
}
