/*
 * Returns a ViewModelStore on demand, taken from whichever owner the stored producer yields.
 */
package miratix.com.zstax.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLambda12(private val ownerProducer: () -> ViewModelStoreOwner) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Producer is rerun on every call.
        var viewModelStore = ownerProducer().viewModelStore
        return viewModelStore
    }
}
