// Stand-in for the Tencent web-service search SDK's TencentSearch (not served): the web service
// is not reachable here and no address data is held, so a reverse-geocoding query is answered on
// the main thread with the queried point, an empty address and no places; a query without a
// point fails.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.Geo2AddressResultObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;

public class TencentSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener listener) {
        handler.post(() -> {
            if (param == null || param.getLocation() == null) {
                listener.onFailure(400, "location is required", null);
                return;
            }
            Geo2AddressResultObject answer = new Geo2AddressResultObject();
            answer.status = 0;
            answer.message = "query ok";
            answer.result = new Geo2AddressResultObject.ReverseAddressResult();
            answer.result.location = param.getLocation();
            answer.result.address = "";
            listener.onSuccess(200, answer);
        });
    }
}
