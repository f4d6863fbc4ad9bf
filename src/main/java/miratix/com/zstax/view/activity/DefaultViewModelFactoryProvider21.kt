/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModelProvider factory on every call.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider21(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
