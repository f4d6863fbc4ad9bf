/*
 * Keeps a process-wide registry of open Flutter page ids grouped by EngineType, reached through
 * the lazily created singleton returned by get(). FlutterUtils adds an id before it launches a
 * page, and SingleEngineActtivity removes its id in onDestroy. getLaunchEngineType reduces the map
 * to a single LaunchEngineType value. Only get() is synchronized; the registry methods work on a
 * plain HashMap.
 */
package miratix.com.zstax.engine.base

import android.text.TextUtils
import android.util.Log
import com.miratix.annotation.EngineType

/**
 * 用来保存Activity打开的当前的种类
 */
class LaunchEngineTypeInstance {
    /**
     * Lists can hold duplicate ids because add does not check for one that is already there; a key
     * is dropped only after its list empties.
     */
    val lanuchEngineType = HashMap<EngineType, ArrayList<String>>()

    fun addLanuchEngine(type: EngineType, activityUnique_id: String) {
        // An empty id is ignored, so no empty string is ever stored.
        if (TextUtils.isEmpty(activityUnique_id)
        ) {
            return
        }
        if (lanuchEngineType[type] == null) {
            lanuchEngineType[type] = ArrayList<String>()
        }
        // The list for this type exists at this point, either from before or from the line above.
        lanuchEngineType[type]!!.add(activityUnique_id)
    }

    /**
     * Removes one occurrence of the id. A null or empty id, or a type with no key, returns without
     * any change.
     */
    fun removeLanuchEngine(type: EngineType, activityUnique_id: String?) {
        if (TextUtils.isEmpty(activityUnique_id)
        ) {
            return
        }
        if (lanuchEngineType == null) {
            return
        }
        if (!lanuchEngineType.containsKey(type)) {
            return
        }
        if (!lanuchEngineType.containsKey(type) || lanuchEngineType[type] == null || lanuchEngineType[type]!!.size == 0) {
            lanuchEngineType[type]!!.remove(activityUnique_id)
            return
        }
        // ArrayList.remove(Object) deletes only the first matching id, so an id added twice needs
        // two removals.
        lanuchEngineType[type]!!.remove(activityUnique_id)
        // drop the entry once its last id is gone
        if (lanuchEngineType[type] == null || lanuchEngineType[type]!!.size == 0) {
            lanuchEngineType.remove(type)
        }
    }

    fun getLaunchEngineType(): LaunchEngineType {
        Log.i("getLaunchEngineType", "getLaunchEngineType:$lanuchEngineType")
        // BothEngine needs non-empty lists for both types; e.g. {SingleEngine=[a],
        // MutableEngine=[b]} gives BothEngine, {SingleEngine=[a]} gives SingleEngine, and an empty
        // map gives NONE.
        if (lanuchEngineType.containsKey(EngineType.SingleEngine) && lanuchEngineType[EngineType.SingleEngine] != null && lanuchEngineType[EngineType.SingleEngine]!!.size > 0) {
            if (lanuchEngineType.containsKey(EngineType.MutableEngine) && lanuchEngineType[EngineType.MutableEngine] != null && lanuchEngineType[EngineType.MutableEngine]!!.size > 0
            ) {
                return LaunchEngineType.BothEngine
            }
        }

        if (lanuchEngineType.containsKey(EngineType.SingleEngine) && lanuchEngineType[EngineType.SingleEngine] != null && lanuchEngineType[EngineType.SingleEngine]!!.size > 0) {
            return LaunchEngineType.SingleEngine
        }
        if (lanuchEngineType.containsKey(EngineType.MutableEngine) && lanuchEngineType[EngineType.MutableEngine] != null && lanuchEngineType[EngineType.MutableEngine]!!.size > 0) {
            return LaunchEngineType.MutableEngine
        }
        return LaunchEngineType.NONE
    }

    companion object {
        private var instance: LaunchEngineTypeInstance? = null
        private fun getInstance(): LaunchEngineTypeInstance? {
            if (instance == null) {
                instance = LaunchEngineTypeInstance()
            }
            return instance
        }

        /**
         * Synchronized so that concurrent first calls share one instance instead of each creating
         * its own.
         */
        @Synchronized
        fun get(): LaunchEngineTypeInstance {
            return getInstance()!!
        }
    }
}
