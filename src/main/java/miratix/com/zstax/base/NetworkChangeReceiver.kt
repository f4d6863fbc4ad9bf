package miratix.com.zstax.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import miratix.com.zstax.bean.NetState
import miratix.com.zstax.net.NetworkStateManager
import miratix.com.zstax.util.AppUtils

/**
 * 网络变化广播：更新 AppUtils.netState，并在连接状态改变时通知 NetworkStateManager；
 * 断网时再经 EventBus 发出 NetState.poor，供首页等显示无网络提示。
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        AppUtils.netState = AppUtils.getAPNType(context)
        val state = if (AppUtils.isNetworkAvailable(context)) NetState.good else NetState.poor
        val callback = NetworkStateManager.getInstance().mNetworkStateCallback
        // Only a change is passed on; the sticky broadcast at registration counts as the first
        // change.
        if (callback.value?.state != state) {
            callback.value = NetState(state)
            if (state == NetState.poor) {
                EventBus.getDefault().post(NetState(state))
            }
        }
    }
}
