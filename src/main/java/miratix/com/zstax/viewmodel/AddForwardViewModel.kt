/*
 * Submits a ForwardBody: commit stores it and calls request(), and getModel builds an
 * AddForwardModel from the stored body.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.ForwardBody
import miratix.com.zstax.model.AddForwardModel

open class AddForwardViewModel: BaseViewModel<PageResult<Boolean>>() {
   /**
    * Reading it before commit throws, since it is lateinit.
    */
   lateinit var forwardBody: ForwardBody

   override fun getModel(): AddForwardModel = AddForwardModel(forwardBody)

   open fun commit(forwardBody: ForwardBody) {
      this.forwardBody=forwardBody
      request()
   }


}
