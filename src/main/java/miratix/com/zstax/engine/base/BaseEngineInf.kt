/*
 * Empty marker interface, implemented here only by SingleEngineActtivity.
 */
package miratix.com.zstax.engine.base

interface BaseEngineInf {
}
