/*
 * Wraps the addFav call on api2, posting the CollectionBean as given and returning an observable
 * PageResult of Boolean as the model's response.
 */
package miratix.com.zstax.model

import rx.Observable
import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.CollectionBean

class AddCollectionModel(var collection: CollectionBean) :BaseModel2<PageResult<Boolean>>() {

    override fun getResponse(): Observable<PageResult<Boolean>> {
       return api2.addFav(collection)
    }

}
