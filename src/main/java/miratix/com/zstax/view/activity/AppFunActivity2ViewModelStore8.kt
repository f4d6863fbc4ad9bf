/*
 * Returns the wrapped activity's ViewModelStore when invoked, so store lookup can be deferred
 * until first use.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AppFunActivity2ViewModelStore8(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
