/*
 * Empty subclass of BaseViewToolModel that adds no members or behavior.
 */
package miratix.com.zstax.view.fragment.im

import miratix.com.zstax.net.BaseViewToolModel

class RequestNewModelViewTool :  BaseViewToolModel() {
}
