/*
 * Sets up FlutterBoost so Flutter pages run on a shared engine started from the singleEngineMain
 * Dart entrypoint, and supplies the delegate that turns route requests into Android activities.
 * Native pushes open NavigationActivity for a result, and Flutter pushes open a container activity
 * chosen by opacity. Both pushes launch from FlutterBoost's current activity, so an activity must
 * be in front when a push arrives.
 */
package miratix.com.zstax.engine.singleEngine.flutterUtils

import android.content.Intent
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.FlutterBoostSetupOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.engine.singleEngine.TransparencyPageActivity
import miratix.com.zstax.view.activity.NavigationActivity

class FlutterInit {
    companion object{
        /**
         * Must run before any route is pushed, because the delegate below works through the
         * FlutterBoost instance set up here.
         */
        fun init(context: BaseApplication){
            val options= FlutterBoostSetupOptions.Builder()
                .dartEntrypoint("singleEngineMain")
                .build()
            FlutterBoost.instance().setup(context,object :
                FlutterBoostDelegate {
                override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                    // Every native route opens NavigationActivity, and options.requestCode() is
                    // passed so the result comes back to the activity that pushed.
                    val intent = Intent(FlutterBoost.instance().currentActivity(), NavigationActivity::class.java)
                    FlutterBoost.instance().currentActivity().startActivityForResult(intent,options.requestCode())
                }

                override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                    // 不透明页面用 FlutterBoostActivity，透明页面用 TransparencyPageActivity
                    val builder = if (options.opaque()) {
                        FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                    } else {
                        FlutterBoostActivity.CachedEngineIntentBuilder(TransparencyPageActivity::class.java)
                    }
                    // destroyEngineWithActivity(false) keeps the shared cached engine alive when
                    // this container closes, so later pages reuse it. The background mode follows
                    // the same opaque flag as the activity class, and pageName and arguments
                    // become the page url and url params.
                    val intent = builder.destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .backgroundMode(if(options.opaque())FlutterActivityLaunchConfigs.BackgroundMode.opaque else FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity())
                    FlutterBoost.instance().currentActivity().startActivity(intent)
                }

                override fun popRoute(options: FlutterBoostRouteOptions): Boolean {
                    return false
                }


            }, {
                    flutterEngine ->flutterEngine.plugins

            },options)

        }
    }
}
