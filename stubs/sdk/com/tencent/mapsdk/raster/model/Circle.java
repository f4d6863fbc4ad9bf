// Stand-in for the Tencent raster map SDK's Circle (not served): a circle on a map; changing it
// redraws the map.
package com.tencent.mapsdk.raster.model;

public class Circle {
    private LatLng center;
    private double radius;
    private final int fillColor;
    private final float strokeWidth;
    private final Runnable onChange;

    public Circle(CircleOptions options, Runnable onChange) {
        this.center = options.getCenter();
        this.radius = options.getRadius();
        this.fillColor = options.getFillColor();
        this.strokeWidth = options.getStrokeWidth();
        this.onChange = onChange;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        onChange.run();
    }

    /** Metres. */
    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        onChange.run();
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
