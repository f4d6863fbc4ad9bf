// Stand-in for the Aliyun live pusher SDK's AliLiveError (not served; native-only): an error code
// with its description.
package com.alivc.live;

public class AliLiveError {
    public static final int AliLiveSdkErrorCodePushError = 1;

    public int errorCode;
    public String errorDescription;

    public AliLiveError(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }
}
