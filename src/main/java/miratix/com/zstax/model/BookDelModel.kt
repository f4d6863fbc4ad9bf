/*
 * Passes id to api.removeBookById to remove that book and returns the resulting Result1 of String.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.Result1

class BookDelModel(var id: String) : BaseModel2<Result1<String>>() {
    public override fun getResponse(): Observable<Result1<String>> {
        return api.removeBookById(id)
    }

}
