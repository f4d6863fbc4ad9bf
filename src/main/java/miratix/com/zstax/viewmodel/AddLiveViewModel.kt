/*
 * Submits a LiveBody: commit sets the field and then calls request(), and getModel builds an
 * AddLiveModel from it, so the field must be set first.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveBody
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.model.AddLiveModel

open class AddLiveViewModel :BaseViewModel<PageResult<LiveVideosBean>>(){
   lateinit var liveBody: LiveBody;

   override fun getModel(): AddLiveModel = AddLiveModel(liveBody)

   open fun commit(liveBody: LiveBody) {
      this.liveBody = liveBody
      request()
   }




}
