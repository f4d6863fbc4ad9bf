/*
 * Sends the given BookBody through api.addBook and exposes the resulting Result1 of BookBean as
 * the model's response observable.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1
import miratix.com.zstax.bean.BookBean
import miratix.com.zstax.bean.BookBody

class AddBookModel(var bookBody: BookBody) : BaseModel2<Result1<BookBean>>() {

    override fun getResponse(): Observable<Result1<BookBean>> {
        return api.addBook(bookBody)
    }
}
