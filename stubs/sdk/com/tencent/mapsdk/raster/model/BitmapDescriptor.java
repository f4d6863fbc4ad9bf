// Stand-in for the Tencent raster map SDK's BitmapDescriptor (not served): a marker image given
// by drawable resource.
package com.tencent.mapsdk.raster.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
