// Stand-in for the Tencent raster map SDK's TencentMap (not served): the camera (centre and zoom),
// markers and circles of one MapView. Camera moves are reported to the camera listener: each move
// at once, and its end on the main thread right after.
package com.tencent.tencentmap.mapsdk.map;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TencentMap {

    public interface OnMapCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private LatLng center = new LatLng(0, 0);
    private float zoom = 10;
    private OnMapCameraChangeListener cameraChangeListener;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public LatLng getMapCenter() {
        return center;
    }

    public float getZoomLevel() {
        return zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView::invalidate);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, mapView::invalidate);
        circles.add(circle);
        mapView.invalidate();
        return circle;
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(circles);
    }

    /**
     * The camera jumps to the target at once, with no animation as in the Tencent map SDK;
     * onCameraChangeFinish still comes later, posted to the main thread by finishCameraMove.
     */
    public void animateTo(LatLng target) {
        moveCamera(target, zoom);
        finishCameraMove();
    }

    public void setZoom(int zoom) {
        moveCamera(center, zoom);
        finishCameraMove();
    }

    /** A step of a camera move, e.g. while the map is dragged. */
    void moveCamera(LatLng target, float newZoom) {
        center = target;
        zoom = newZoom;
        mapView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(new CameraPosition(center));
        }
    }

    void finishCameraMove() {
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChangeFinish(new CameraPosition(center));
            }
        });
    }
}
