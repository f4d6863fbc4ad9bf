// Stand-in for the Tencent web-service search SDK's reverse-geocoding answer (not served): the
// queried point with its address and nearby places.
package com.tencent.lbssearch.httpresponse;

import com.tencent.lbssearch.object.Location;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public Location location;
        public String address;
        public List<String> pois = new ArrayList<>();
    }
}
