/*
 * Base ViewModel that runs a model request and publishes the result through LiveData. request()
 * gets its model from the subclass's getModel() and writes both success and failure responses into
 * liveData, a SingleLiveEvent. request2 does the same for a model and LiveData supplied by the
 * caller.
 */
package miratix.com.zstax.base

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import miratix.com.zstax.util.SingleLiveEvent

abstract class BaseViewModel<T> : ViewModel() {

    @JvmField var liveData = SingleLiveEvent<T>()
    fun getLiveData() = liveData



    open fun request() {
        // Exceptions thrown while starting the request are logged and swallowed, which leaves
        // liveData unchanged.
        try {
            val model = getModel()
           if (model != null) {
                model.requset(object : OnGetDataListener<T> {
                    override fun success(response: T) {
                        liveData.value = response
                    }

                    // A failure publishes its response as well and drops msg, so observers must
                    // read the response itself to tell a failure apart.
                    override fun fail(response: T, msg: String?) {
                        liveData.value = response


                    }

                })
            }

        } catch (e: Exception) {
            Log.d("requestError = ", e.toString())
        }
    }

    open fun <T : BaseModel2<T>> request2(model: T, liveData: MutableLiveData<T>) {
        model.requset(object : OnGetDataListener<T> {
            override fun success(response: T?) {
                liveData.value = response
            }

            override fun fail(response: T?, msg: String?) {
                liveData.value = response
            }

        })
    }

    abstract fun getModel(): BaseModel2<T>


}
