/*
 * Fetches one information detail by its numeric id through the shared request helper and publishes
 * the resulting ResultState on informationDetailData for observers; commentsData uses the same
 * wrapper, typed for a list of comments.
 */
package miratix.com.zstax.viewmodel

import java.util.ArrayList

import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.InformationDetail
import miratix.com.zstax.net.BaseViewToolModel
import miratix.com.zstax.net.ResultState
import miratix.com.zstax.net.apiService2
import miratix.com.zstax.net.request
import miratix.com.zstax.util.SingleLiveEvent

class InformationViewModelTool : BaseViewToolModel() {
    var informationDetailData = SingleLiveEvent<ResultState<InformationDetail>>()
    var commentsData = SingleLiveEvent<ResultState<ArrayList<Comment>>>()
    fun getInfoDetail(id: Long) {
        request({ apiService2.informationDetail2(id) }, informationDetailData, false)
    }
}
