// Stand-in for the Tencent IM SDK's old-API TIMCallBack (the SDK is not served here and is native-only):
// result of an operation without a value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
