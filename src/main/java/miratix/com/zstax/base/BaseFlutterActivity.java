/*
 * Base class for Android activities that host one Flutter page. Each subclass names its page
 * through getTargetPage. That page is used as the initial "route" extra and as the key for
 * FlutterCacheManager when the activity asks for its engine. The static toPage builds the launch
 * intent for any subclass. The lifecycle is captured from FlutterActivity before super.onCreate
 * and returned from the override.
 */
package miratix.com.zstax.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import miratix.com.zstax.flutter.FlutterCacheManager;

public abstract class BaseFlutterActivity extends FlutterActivity implements LifecycleOwner {

    private static final String ROUTE_ACTION = "android.intent.action.RUN";
    protected Lifecycle mLifecycle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Written before super.onCreate because FlutterActivity reads its initial route from the
        // "route" intent extra during creation.
        getIntent().putExtra("route", getTargetPage());
        // Bound to FlutterActivity's own registry before super.onCreate, so getLifecycle is never
        // null during the super call.
        mLifecycle = super.getLifecycle();
        super.onCreate(savedInstanceState);
        // The cached engine for this page is handed to super.onCreate through provideFlutterEngine,
        // and the plugins are registered on it.
        FlutterEngine mFlutterEngine = getFlutterEngine();
        GeneratedPluginRegistrant.registerWith(mFlutterEngine);
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return FlutterCacheManager.getInstance().getCacheFlutterEngine(this,getTargetPage());
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the activities
     * above it are finished rather than a second copy being stacked on top.
     */
    public static <P extends BaseFlutterActivity> void toPage(Context context, Class<P> clazz){
        Intent intent = new Intent(context, clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(ROUTE_ACTION);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    /**
     * Must return the same page name on every call, because it is read both for the route and for
     * the engine cache lookup.
     */
    protected abstract String getTargetPage();
}
