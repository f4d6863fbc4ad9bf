// Stand-in for FlutterBoost (not served; needs the Flutter engine). setup() makes the one shared
// engine (cached under ENGINE_ID), starts its Dart entrypoint and follows the app's activities.
// The Flutter side talks to it over the method channel CHANNEL of that engine: "pushNativeRoute",
// "pushFlutterRoute" and "popRoute" go to the app's delegate, "sendEventToNative" to the listeners
// added for the event key. Native events go to the Flutter side as "sendEventToFlutter", and the
// containers announce their pages as "pushRoute" / "removeRoute". open() pushes a Flutter page
// through the delegate, as a push from the Flutter side does.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * All routes and events depend on setup() having run first: open() and the calls from the Flutter
 * side go through the stored delegate, and sendToFlutter drops messages while no channel exists.
 * The activity list and the container map are filled only by the lifecycle follower, with
 * containers keyed by their unique id. That lets popRoute finish a container itself when the
 * delegate does not handle the pop.
 */
public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    public static final String CHANNEL = "flutter_boost";

    private static FlutterBoost instance;

    private FlutterBoostDelegate delegate;
    private MethodChannel channel;
    private Application followed;
    private final LinkedList<Activity> activities = new LinkedList<>();
    private final Map<String, FlutterBoostActivity> containers = new LinkedHashMap<>();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static synchronized FlutterBoost instance() {
        if (instance == null) {
            instance = new FlutterBoost();
        }
        return instance;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback, FlutterBoostSetupOptions options) {
        this.delegate = delegate;
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            engine = new FlutterEngine(application);
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        }
        channel = new MethodChannel(engine.getDartExecutor(), CHANNEL);
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                onCallFromFlutter(call, result);
            }
        });
        if (!engine.getDartExecutor().isExecutingDart()) {
            String entrypoint = options != null ? options.dartEntrypoint() : "main";
            engine.getDartExecutor().executeDartEntrypoint(new DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(), entrypoint));
        }
        if (callback != null) {
            callback.onStart(engine);
        }
        if (followed != application) {
            // one follower per Application (a test run makes a new Application per test)
            followed = application;
            activities.clear();
            containers.clear();
            application.registerActivityLifecycleCallbacks(new ActivityFollower());
        }
    }

    /** The activity on top of the app, or null when none is alive. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.getLast();
    }

    /** Opens a Flutter page: the delegate starts its container. */
    public void open(FlutterBoostRouteOptions options) {
        delegate.pushFlutterRoute(options);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
        Map<String, Object> event = new HashMap<>();
        event.put("key", key);
        event.put("arguments", args);
        sendToFlutter("sendEventToFlutter", event);
    }

    public ListenerRemover addEventListener(final String key, final EventListener listener) {
        List<EventListener> keyListeners = listeners.get(key);
        if (keyListeners == null) {
            keyListeners = new ArrayList<>();
            listeners.put(key, keyListeners);
        }
        keyListeners.add(listener);
        return new ListenerRemover() {
            @Override
            public void remove() {
                List<EventListener> current = listeners.get(key);
                if (current != null) {
                    current.remove(listener);
                }
            }
        };
    }

    /** Used by the containers to tell the Flutter side about their pages. */
    public void sendToFlutter(String method, Map<String, Object> arguments) {
        if (channel != null) {
            channel.invokeMethod(method, arguments);
        }
    }

    @SuppressWarnings("unchecked")
    private void onCallFromFlutter(MethodCall call, MethodChannel.Result result) {
        Map<String, Object> args = call.arguments instanceof Map ? (Map<String, Object>) call.arguments : new HashMap<String, Object>();
        switch (call.method) {
            case "pushNativeRoute":
                delegate.pushNativeRoute(options(args));
                result.success(null);
                break;
            case "pushFlutterRoute": {
                FlutterBoostRouteOptions options = options(args);
                if (options.uniqueId() == null) {
                    options = new FlutterBoostRouteOptions.Builder()
                            .pageName(options.pageName())
                            .arguments(options.arguments())
                            .requestCode(options.requestCode())
                            .opaque(options.opaque())
                            .uniqueId(FlutterBoostUtils.createUniqueId(options.pageName()))
                            .build();
                }
                delegate.pushFlutterRoute(options);
                result.success(null);
                break;
            }
            case "popRoute": {
                FlutterBoostRouteOptions options = options(args);
                if (!delegate.popRoute(options)) {
                    FlutterBoostActivity container = containers.get(options.uniqueId());
                    if (container != null) {
                        container.finish();
                    }
                }
                result.success(null);
                break;
            }
            case "sendEventToNative": {
                String key = (String) args.get("key");
                Map<String, Object> eventArgs = args.get("arguments") instanceof Map
                        ? (Map<String, Object>) args.get("arguments") : new HashMap<String, Object>();
                List<EventListener> keyListeners = listeners.get(key);
                if (keyListeners != null) {
                    for (EventListener listener : new ArrayList<>(keyListeners)) {
                        listener.onEvent(key, eventArgs);
                    }
                }
                result.success(null);
                break;
            }
            default:
                result.notImplemented();
        }
    }

    @SuppressWarnings("unchecked")
    private static FlutterBoostRouteOptions options(Map<String, Object> args) {
        Object requestCode = args.get("requestCode");
        Object opaque = args.get("opaque");
        return new FlutterBoostRouteOptions.Builder()
                .pageName((String) args.get("pageName"))
                .arguments(args.get("arguments") instanceof Map ? (Map<String, Object>) args.get("arguments") : new HashMap<String, Object>())
                .requestCode(requestCode instanceof Integer ? (Integer) requestCode : 0)
                .uniqueId((String) args.get("uniqueId"))
                .opaque(!(opaque instanceof Boolean) || (Boolean) opaque)
                .build();
    }

    private class ActivityFollower implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.remove(activity);
            activities.addLast(activity);
            if (activity instanceof FlutterBoostActivity) {
                containers.put(((FlutterBoostActivity) activity).getUniqueId(), (FlutterBoostActivity) activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activities.remove(activity);
            activities.addLast(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
            if (activity instanceof FlutterBoostActivity) {
                containers.remove(((FlutterBoostActivity) activity).getUniqueId());
            }
        }
    }
}
