// Stand-in for the Tencent raster map SDK's MapView (not served): a map surface without tiles. It
// draws a plain background with the map's circles and markers placed by Web Mercator projection
// around the camera centre, and dragging it moves the camera.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;

public class MapView extends FrameLayout {
    private static final double EARTH_RADIUS_M = 6378137.0;

    private final TencentMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        map = new TencentMap(this);
    }

    public TencentMap getMap() {
        return map;
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.getZoomLevel());
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize();
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
    }

    private double longitude(double worldX) {
        return worldX / worldSize() * 360 - 180;
    }

    private double latitude(double worldY) {
        double n = Math.PI - 2 * Math.PI * worldY / worldSize();
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private float screenX(LatLng point) {
        return (float) (worldX(point.getLongitude()) - worldX(map.getMapCenter().getLongitude()) + getWidth() / 2.0);
    }

    private float screenY(LatLng point) {
        return (float) (worldY(point.getLatitude()) - worldY(map.getMapCenter().getLatitude()) + getHeight() / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Circle circle : map.getCircles()) {
            if (circle.getCenter() == null) {
                continue;
            }
            double metresPerPixel = Math.cos(Math.toRadians(circle.getCenter().getLatitude()))
                    * 2 * Math.PI * EARTH_RADIUS_M / worldSize();
            float radius = (float) (circle.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(screenX(circle.getCenter()), screenY(circle.getCenter()), radius, paint);
            if (circle.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                // The outline is always painted blue in this stub, while the Tencent map SDK draws
                // a circle with the stroke colour set in its options.
                paint.setColor(Color.BLUE);
                canvas.drawCircle(screenX(circle.getCenter()), screenY(circle.getCenter()), radius, paint);
            }
        }
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null
                    : BitmapFactory.decodeResource(getResources(), marker.getIcon().getResourceId());
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() * marker.getAnchorU(),
                        y - icon.getHeight() * marker.getAnchorV(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 12, paint);
            }
        }
    }

    /**
     * Only a one-finger drag that pans the map is handled here; the Tencent map SDK also zooms on
     * a pinch, which this stub ignores.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                LatLng center = map.getMapCenter();
                double x = worldX(center.getLongitude()) - (event.getX() - lastX);
                double y = worldY(center.getLatitude()) - (event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                map.moveCamera(new LatLng(latitude(y), longitude(x)), map.getZoomLevel());
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                map.finishCameraMove();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
