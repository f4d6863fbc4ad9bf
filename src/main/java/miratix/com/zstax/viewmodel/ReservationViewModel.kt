/*
 * Commit stores a liveId and a username, then calls the base request; getModel passes both to a
 * ReservationModel in that order.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.model.ReservationModel

open class ReservationViewModel : BaseViewModel<PageResult<String>>(){

    lateinit var liveId: String
    lateinit var username: String
    /**
     * Throws unless commit has set both fields.
     */
    override fun getModel(): ReservationModel {
        return ReservationModel(liveId,username)
    }

    open fun commit(liveId: String, username: String){
        this.liveId=liveId
        this.username=username
        super.request()
    }
}
