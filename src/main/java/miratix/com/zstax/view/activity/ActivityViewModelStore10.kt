/*
 * Wraps a ComponentActivity as a zero-argument function returning its ViewModelStore, looked up on
 * every call.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore10(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
