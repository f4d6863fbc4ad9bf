/*
 * Summary states returned by LaunchEngineTypeInstance.getLaunchEngineType: single, mutable, both,
 * or no engine kind in use.
 */
package miratix.com.zstax.engine.base

enum class LaunchEngineType {
    SingleEngine, MutableEngine, BothEngine,
    NONE//一个都没有
}
