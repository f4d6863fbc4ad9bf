/*
 * Submits a CollectionBean: commit stores it and calls request(), and getModel builds an
 * AddCollectionModel from the stored value.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CollectionBean
import miratix.com.zstax.model.AddCollectionModel

open class AddCollectionViewModel:BaseViewModel<PageResult<Boolean>>() {



   var collection: CollectionBean?=null

   /**
    * The !! throws NullPointerException if getModel runs before commit has set collection.
    */
   override fun getModel(): AddCollectionModel =
      AddCollectionModel(collection!!)

   open fun commit(collection: CollectionBean){
      this.collection = collection
      request()
   }



}
