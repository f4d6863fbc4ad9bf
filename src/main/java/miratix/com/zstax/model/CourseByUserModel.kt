/*
 * Loads the live and course items for the given id by passing that id unchanged to
 * api2.getUserVideoSet.
 */
package miratix.com.zstax.model

import rx.Observable

import miratix.com.zstax.base.BaseModel2
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.LiveAndCourse

class CourseByUserModel(var id:String) :BaseModel2<PageResult<List<LiveAndCourse>>>(){

    override fun getResponse(): Observable<PageResult<List<LiveAndCourse>>> {
        return api2.getUserVideoSet(id)
    }

}
