/*
 * Singleton bridge between native code and Flutter over channels named "FlutterBridge". Each init
 * call attaches a new channel to the given engine, with this object as its handler, and keeps it,
 * so outgoing sendMessage calls are broadcast to every engine registered so far. Incoming calls
 * are dispatched in onMethodCall: back requests finish the foreground activity, and the navigation
 * methods pass their argument map to RouteGuiding.gotoPage together with the activity found by
 * getCurrentActivity.
 */
package miratix.com.zstax.flutter;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import miratix.com.zstax.util.share.CustomShareUtils;

/**
 * Describe: FlutterBridge
 */
public class FlutterBridge
        implements IBridge<Object , MethodChannel.Result> , MethodChannel.MethodCallHandler {

    /**
     * Grows by one per init call; nothing in this class removes entries.
     */
    private List<MethodChannel> methodChannels = new ArrayList<>();

    private static class FlutterBridgeHolder {
        private final static FlutterBridge INSTANCE = new FlutterBridge();
    }

    private FlutterBridge() {
    }

    public static FlutterBridge getInstance() {
        return FlutterBridgeHolder.INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(FlutterEngine flutterEngine) {
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor(), "FlutterBridge");
        channel.setMethodCallHandler(this);
        methodChannels.add(channel);
    }

    @Override
    public void sendMessage(String method, Object parameter) {
        // When no channel has been registered yet, the message goes nowhere.
        for (MethodChannel channel : methodChannels) {
            channel.invokeMethod(method, parameter);
        }
    }

    @Override
    public void sendMessage(String method, Object parameter, MethodChannel.Result result) {
        for (MethodChannel channel : methodChannels) {
            channel.invokeMethod(method, parameter, result);
        }
    }

    @Override
    public void onBack(Object parameter) {
        Activity activity = getCurrentActivity();
        // CustomShareUtils is cleared even when no unpaused activity is found or the activity is
        // already destroyed.
        CustomShareUtils.clear();
        if (activity != null && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    @Override
    public void goToNative(Object parameter) {
        Activity activity = getCurrentActivity();
        // Arguments from Dart arrive as a map, which is passed unchanged to RouteGuiding together
        // with the foreground activity, which may be null.
        Map<String, String> params = (Map<String, String>) parameter;
        RouteGuiding routeGuiding = new RouteGuiding();
        routeGuiding.gotoPage(params, activity);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only the listed method names are handled; other method names are answered as not implemented.
        switch (call.method) {
            case "onBack":
                onBack(call.arguments);
                break;
            case "goToNative":
                goToNative(call.arguments);
                break;
            case "goPicActivity":
                goPicActivity(call.arguments);
                break;
            case "goNewsActivity":
                goNewActivity(call.arguments);
                break;
            // clearUnReadMsg is routed exactly like goToNative.
            case "clearUnReadMsg":
                Activity activity = getCurrentActivity();
                RouteGuiding routeGuiding = new RouteGuiding();
                routeGuiding.gotoPage((Map<String, String>) call.arguments, activity);
                break;
            default:
                result.notImplemented();
                return;
        }
        // Every handled method is acknowledged with a null success right after dispatch, without
        // waiting for the navigation to finish.
        result.success(null);
    }


    /**
     * Same body as goToNative; goNewActivity below is identical as well.
     */
    private void goPicActivity(Object parameter) {
        Activity activity = getCurrentActivity();
        Map<String, String> params = (Map<String, String>) parameter;
        RouteGuiding routeGuiding = new RouteGuiding();
        routeGuiding.gotoPage(params, activity);
    }

    private void goNewActivity(Object parameter) {
        Activity activity = getCurrentActivity();
        Map<String, String> params = (Map<String, String>) parameter;
        RouteGuiding routeGuiding = new RouteGuiding();
        routeGuiding.gotoPage(params, activity);
    }

    /**
     * Finds the foreground activity by reflecting into android.app.ActivityThread. It reads the
     * mActivities map of activity records and returns the activity of the first record whose
     * paused flag is false. It returns null when no record is unpaused, or when one of the caught
     * reflection exceptions occurs, after printing its stack trace. With several unpaused records,
     * the result depends on the map's iteration order.
     */
    public static Activity getCurrentActivity() {

        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;

    }

}
