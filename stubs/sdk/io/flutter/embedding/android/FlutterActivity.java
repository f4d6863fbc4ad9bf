// Stand-in for the Flutter embedding's FlutterActivity (not served; the engine is native-only).
// A plain activity hosting a FlutterEngine: a cached engine named in the launch intent, or a new
// one (provideFlutterEngine, else new FlutterEngine). The engine is handed to
// configureFlutterEngine, its Dart side is started with the initial route on the first onStart
// unless already running, and onFlutterUiDisplayed follows the first onResume. The Flutter view
// is an empty FrameLayout: nothing is drawn. A new engine is destroyed with the activity, a cached
// or provided one only when the intent asks for it. Its Lifecycle follows the activity's callbacks.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Back is left to Activity here, so pressing it finishes the activity; FlutterActivity instead
 * passes back to the Dart side to pop a route.
 */
public class FlutterActivity extends Activity implements LifecycleOwner {
    private static final String EXTRA_INITIAL_ROUTE = "route";
    private static final String EXTRA_BACKGROUND_MODE = "background_mode";
    private static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    private static final String EXTRA_DART_ENTRYPOINT_ARGS = "dart_entrypoint_args";
    private static final String DEFAULT_INITIAL_ROUTE = "/";
    private static final String DEFAULT_DART_ENTRYPOINT = "main";

    private FlutterEngine flutterEngine;
    private boolean destroyEngineWithActivity;
    private boolean flutterUiDisplayed;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public static NewEngineIntentBuilder withNewEngine() {
        return new NewEngineIntentBuilder(FlutterActivity.class);
    }

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, cachedEngineId);
    }

    public static class NewEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private String initialRoute = DEFAULT_INITIAL_ROUTE;
        private String backgroundMode = BackgroundMode.opaque.name();
        private List<String> dartEntrypointArgs;

        public NewEngineIntentBuilder(Class<? extends FlutterActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public NewEngineIntentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public NewEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public NewEngineIntentBuilder dartEntrypointArgs(List<String> dartEntrypointArgs) {
            this.dartEntrypointArgs = dartEntrypointArgs;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass)
                    .putExtra(EXTRA_INITIAL_ROUTE, initialRoute)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode)
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, true);
            if (dartEntrypointArgs != null) {
                intent.putExtra(EXTRA_DART_ENTRYPOINT_ARGS, new ArrayList<>(dartEntrypointArgs));
            }
            return intent;
        }
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;
        private boolean destroyEngineWithActivity = false;
        private String backgroundMode = BackgroundMode.opaque.name();

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId)
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachedEngineId = getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + cachedEngineId + "'");
            }
            destroyEngineWithActivity = getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false);
        } else {
            flutterEngine = provideFlutterEngine(this);
            // an engine the subclass provides outlives the activity unless the intent asks
            boolean provided = flutterEngine != null;
            if (flutterEngine == null) {
                flutterEngine = new FlutterEngine(this);
            }
            destroyEngineWithActivity = getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, !provided);
        }
        flutterEngine.getPlatformViewsController().attach(this);
        // The default configureFlutterEngine in this stub does nothing, whereas FlutterActivity's
        // registers the generated plugins on an engine that the activity did not get from its
        // host.
        configureFlutterEngine(flutterEngine);
        if (getBackgroundMode() == BackgroundMode.transparent) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(new FrameLayout(this));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DartExecutor dartExecutor = flutterEngine.getDartExecutor();
        if (!dartExecutor.isExecutingDart()) {
            flutterEngine.getNavigationChannel().setInitialRoute(getInitialRoute());
            dartExecutor.executeDartEntrypoint(new DartExecutor.DartEntrypoint(
                    FlutterInjector.instance().flutterLoader().findAppBundlePath(), DEFAULT_DART_ENTRYPOINT),
                    getDartEntrypointArgs());
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The engine is not told of resume, pause or stop in this stub, while FlutterActivity
        // reports these states to the Dart side through the engine's lifecycle channel.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (!flutterUiDisplayed) {
            // the first frame follows the first resume
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!flutterUiDisplayed && !isFinishing() && !isDestroyed()) {
                        flutterUiDisplayed = true;
                        onFlutterUiDisplayed();
                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
        if (flutterEngine != null && destroyEngineWithActivity) {
            flutterEngine.destroy();
        }
    }

    /** An engine for this activity when no cached engine is named; null lets the activity make one. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** Called once the engine is attached, before the Dart side is started. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** Called when the Flutter UI shows its first frame. */
    public void onFlutterUiDisplayed() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** The route from the launch intent, or "/". */
    public String getInitialRoute() {
        String route = getIntent().getStringExtra(EXTRA_INITIAL_ROUTE);
        return route != null ? route : DEFAULT_INITIAL_ROUTE;
    }

    /** The Dart entrypoint arguments from the launch intent, or null. */
    public List<String> getDartEntrypointArgs() {
        return getIntent().getStringArrayListExtra(EXTRA_DART_ENTRYPOINT_ARGS);
    }

    protected BackgroundMode getBackgroundMode() {
        String mode = getIntent().getStringExtra(EXTRA_BACKGROUND_MODE);
        return mode != null ? BackgroundMode.valueOf(mode) : BackgroundMode.opaque;
    }
}
