/*
 * Hands back the activity's default ViewModelProvider.Factory whenever invoked, fitting any API
 * that takes a zero-argument factory supplier.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AppFunActivity2ViewModelFactory9(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
