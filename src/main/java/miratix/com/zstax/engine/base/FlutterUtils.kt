/*
 * Opens a Flutter page through FlutterBoost in one of three modes: the shared single engine, a new
 * mutable engine, or a cached mutable engine. Every public start overload ends in _openFlutterPage
 * with two flags, and the two-argument forms pass a null parameter map. Before the page is
 * launched, each path records the page's unique id in the LaunchEngineTypeInstance registry under
 * its EngineType. That registry therefore tracks which engine kinds currently have pages open.
 */
package miratix.com.zstax.engine.base

import android.content.Context
import com.idlefish.flutterboost.FlutterBoostUtils
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.miratix.annotation.EngineType
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import miratix.com.zstax.engine.mutableEngine.FlutterPageActivity
import miratix.com.zstax.engine.singleEngine.SingleEngineActtivity

class FlutterUtils {
    companion object {
        fun start(activity: Context, route: String) {
            FlutterUtils.start(activity, route, null)
        }

        fun start(activity: Context, route: String, parameter: HashMap<String, Any>?) {
            _openFlutterPage(activity, false, route, parameter, true)
        }

        fun startMutableEngine(activity: Context, route: String) {
            FlutterUtils.startMutableEngine(activity, route, null)
        }

        fun startMutableEngine(
            activity: Context,
            route: String,
            parameter: HashMap<String, Any>?
        ) {
            _openFlutterPage(activity, false, route, parameter, false)
        }

        fun startMutableCacheEngine(activity: Context, route: String) {
            FlutterUtils.startMutableCacheEngine(activity, route, null)
        }

        fun startMutableCacheEngine(
            activity: Context,
            route: String,
            parameter: HashMap<String, Any>?
        ) {
            _openFlutterPage(activity, true, route, parameter, false)
        }

        ///开启flutter界面
        fun _openFlutterPage(
            activity: Context,
            isCacheEngine: Boolean,
            route: String,
            parameter: Map<String, Any>?,
            isSingleEngine: Boolean
        ) {
            // The same id goes to both the launch and the registry, so the opened page can later
            // remove its own entry.
            val unique_id = FlutterBoostUtils.createUniqueId(route)
            // isCacheEngine has no effect on this branch; only the mutable branch picks between a
            // cached and a new engine.
            if (isSingleEngine) {
                //不支持多引擎的时候
                val builder = FlutterBoostActivity.CachedEngineIntentBuilder(
                    SingleEngineActtivity::class.java
                )
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                    .destroyEngineWithActivity(false)
                    .uniqueId(unique_id)
                    .url(route)
                // Here parameters travel as URL params built from route, id and map, not as the
                // nested arguments map used on the mutable branch.
                builder.urlParams(FlutterPageActivity.getParameterMap(route, unique_id, parameter))
                val intent = builder.build(activity)
                // The id is registered before startActivity runs, so the registry already counts
                // the page while its activity is starting.
                LaunchEngineTypeInstance.get()
                    .addLanuchEngine(EngineType.SingleEngine, unique_id)
                activity.startActivity(intent)
            } else {
                val arguments = HashMap<String, Any>()
                // A null or empty map leaves arguments empty; a non-empty map is nested under the
                // route, e.g. route "/home" with {a=1} gives {"/home"={a=1}}.
                if (parameter != null && parameter.size > 0) {
                    arguments[route] = parameter
                }
                LaunchEngineTypeInstance.get()
                    .addLanuchEngine(EngineType.MutableEngine, unique_id)
                // Both launchers receive the same route, id and arguments and differ only in
                // whether an engine is taken from the cache.
                if (isCacheEngine) {
                    FlutterPageActivity.lanuchCache(activity, route, unique_id, arguments)
                } else {
                    FlutterPageActivity.lanuch(activity, route, unique_id, arguments)
                }
            }
        }
    }
}
