// Stand-in for the Tencent location SDK's TencentLocation (native-only, cannot run here): one
// location fix and the result codes a request is answered with.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    /** Metres. */
    float getAccuracy();
}
