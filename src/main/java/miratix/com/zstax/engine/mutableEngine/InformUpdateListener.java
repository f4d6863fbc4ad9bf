/*
 * Callbacks that FlutterPageActivity drives through the manager: onCreate when its engine is
 * configured, onUpdateData for each Dart call on the global channel, and onDestroy with the page's
 * initial route.
 */
package miratix.com.zstax.engine.mutableEngine;

import com.miratix.annotation.EngineType;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 用来接收flutter数据主动更新引擎
 */
public interface InformUpdateListener {
    void onCreate(String url, FlutterPageActivity flutterPageActivity, MethodChannel mMessageChannel);
    void onUpdateData(EngineType flutterEngineType,FlutterPageActivity flutterPageActivity, String methodId, MethodCall call, MethodChannel.Result result);
    void onDestroy(String channelId);
}
