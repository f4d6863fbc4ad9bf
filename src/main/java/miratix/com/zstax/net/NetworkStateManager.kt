/*
 * Process-wide holder of a single LiveData of network state. The lazy companion property creates
 * the only instance on the first getInstance call, and the private constructor stops any other
 * from being made.
 */
package miratix.com.zstax.net

import androidx.lifecycle.MutableLiveData

/**
 * 网络变化管理者：NetworkChangeReceiver 在连接状态改变时写入 mNetworkStateCallback，页面基类订阅它。
 */
class NetworkStateManager private constructor() {

    val mNetworkStateCallback = MutableLiveData<NetState>()

    companion object {
        private val sInstance: NetworkStateManager by lazy { NetworkStateManager() }

        fun getInstance(): NetworkStateManager = sInstance
    }
}
