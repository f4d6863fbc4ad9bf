/*
 * Wraps a ComponentActivity as a no-argument function returning that activity's ViewModelStore on
 * every call.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider8(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
