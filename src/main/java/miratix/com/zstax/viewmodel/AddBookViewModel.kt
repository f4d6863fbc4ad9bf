/*
 * Submits a BookBody: commit stores it, then calls request(), and getModel wraps the stored body
 * in a new AddBookModel.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.BookBody
import miratix.com.zstax.model.AddBookModel

open class AddBookViewModel :BaseViewModel<Result1<BookBean>>() {


   /**
    * This is lateinit, so getModel throws if it is called before any commit.
    */
   lateinit var bookBody:BookBody

   override fun getModel(): AddBookModel {
      return AddBookModel(bookBody)
   }

   open fun commit(bookBody:BookBody){
      this.bookBody = bookBody
      request()


   }







}
