package miratix.com.zstax.net

/**
 * 网络状态：与 EventBus 上发出的 bean.NetState 是同一个类（state 为 NetState.good 或 NetState.poor）。
 */
typealias NetState = miratix.com.zstax.bean.NetState
