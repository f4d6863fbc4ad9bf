/*
 * Wraps a ComponentActivity as a no-argument function returning its
 * defaultViewModelProviderFactory, read again on each invoke.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda17(private val thisViewModels: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
