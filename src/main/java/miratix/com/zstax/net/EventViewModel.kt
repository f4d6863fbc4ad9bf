package miratix.com.zstax.net

import androidx.lifecycle.MutableLiveData

/**
 * 全局事件 ViewModel，由 BaseApp 的 ViewModelStore 持有，所有页面共享同一个实例。
 */
class EventViewModel : BaseViewToolModel() {
    val todoEvent = MutableLiveData<String>()
}
