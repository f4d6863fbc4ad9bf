/*
 * Zero-argument function returning the fragment passed at construction, the same instance on every
 * call.
 */
package miratix.com.zstax.view.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentLambda13(private val thisViewModels: Fragment) :
        Function0<Fragment> {
    override fun invoke(): Fragment {
        var viewModelStoreOwners = thisViewModels
        return viewModelStoreOwners
    }
}
