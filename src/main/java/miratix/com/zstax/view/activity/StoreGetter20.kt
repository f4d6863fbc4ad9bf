/*
 * Supplies the activity's ViewModelStore through a no-argument function, reading the property on
 * every call.
 */
package miratix.com.zstax.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreGetter20(
    private val activity: ComponentActivity
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
