// Stand-in for the Tencent IM SDK's old-API TIMValueCallBack (not served; native-only): result of an
// operation with a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
