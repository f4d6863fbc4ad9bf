// Stand-in for the Tencent location SDK's TencentLocationRequest (native-only, cannot run here):
// a request for fixes; the stand-in answers each request once, so it carries no options.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }
}
