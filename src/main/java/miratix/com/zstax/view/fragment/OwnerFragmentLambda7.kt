/*
 * Zero-argument function returning the fragment given at construction, the same instance every
 * call.
 */
package miratix.com.zstax.view.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentLambda7(private val thisViewModels: Fragment) :
        Function0<Fragment> {
    override fun invoke(): Fragment {
        var ownerFragment = thisViewModels
        return ownerFragment
    }
}
