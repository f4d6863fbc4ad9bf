/*
 * Returns the wrapped activity's default ViewModelProvider.Factory on each invoke, so it can act
 * as a lazy factory producer.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AppFunActivity2ViewModelFactory7(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
