/*
 * Deletes collection entries by handing the caller-built DeleteBody unchanged to
 * api2.deleteCollection, with a Boolean inside the PageResult.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.DeleteBody

class CollectionDeleteModel(var deleteBody:DeleteBody): BaseModel2<PageResult<Boolean>>(){
    override fun getResponse(): Observable<PageResult<Boolean>> {
        return api2.deleteCollection(deleteBody)
    }

}
