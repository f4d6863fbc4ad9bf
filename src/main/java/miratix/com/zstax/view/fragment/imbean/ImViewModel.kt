/*
 * Empty view model that adds no members to BaseViewToolModel.
 */
package miratix.com.zstax.view.fragment.imbean

import miratix.com.zstax.net.BaseViewToolModel

class ImViewModel : BaseViewToolModel(){
}
