/*
 * Hosts Flutter pages that run on the shared FlutterBoost engine and are opened by FlutterUtils in
 * single-engine mode. onCreate reads the page's unique id from the intent and registers a
 * ChannelUtils listener for gAcceptNativeMethod events. Each matching event is forwarded to
 * ChannelUtils.actionMethod tagged as SingleEngine. onDestroy removes the id from
 * LaunchEngineTypeInstance and unregisters the listener before calling super.
 */
package miratix.com.zstax.engine.singleEngine

import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.miratix.annotation.EngineType
import miratix.com.zstax.engin.base.ChannelUtils
import miratix.com.zstax.engine.base.BaseEngineInf
import miratix.com.zstax.engine.base.LaunchEngineTypeInstance

class SingleEngineActtivity : FlutterBoostActivity(), BaseEngineInf {
    var unique_id: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is missing, this stays null and the registry removal in onDestroy does
        // nothing.
        unique_id = intent.getStringExtra("unique_id")
        ChannelUtils.registerSingleEngineFlutterEventListener(
            ChannelUtils.gAcceptNativeMethod,
            object : ChannelUtils.VoidCallback {
                override fun call(key: String?, args: MutableMap<String, Any>?) {
                    // Only maps whose gAcceptNativeMethodKey entry is a String are handled; all
                    // other events are ignored.
                    if (args != null && args.size > 0 && args.containsKey(ChannelUtils.gAcceptNativeMethodKey) && args.get(
                            ChannelUtils.gAcceptNativeMethodKey
                        ) != null && args.get(
                            ChannelUtils.gAcceptNativeMethodKey
                        ) is String
                    ) {
                        val event_name =
                            args.get(ChannelUtils.gAcceptNativeMethodKey) as String
                        // Both control keys are removed so actionMethod gets only the payload,
                        // e.g. {eventKey=e, routeKey=/a, x=1} forwards {x=1}.
                        args.remove(ChannelUtils.gAcceptNativeMethodKey)
                        // The route entry must be present and be a String, otherwise this cast
                        // throws.
                        val route =
                            args.get(ChannelUtils.gSendNativerRouteKey) as String
                        args.remove(ChannelUtils.gSendNativerRouteKey)
                        ChannelUtils.actionMethod(
                            EngineType.SingleEngine,
                            route,
                            event_name,
                            args
                        )
                    }
                }
            })
    }


    override fun onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed()
    }


    /**
     * The registry entry and the listener are removed before super.onDestroy runs.
     */
    override fun onDestroy() {
        LaunchEngineTypeInstance.get().removeLanuchEngine(EngineType.SingleEngine, unique_id)
        ChannelUtils.removeSingleEngineEventListener()
        super.onDestroy()
    }
}
