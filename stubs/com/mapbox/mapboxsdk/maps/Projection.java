// Stand-in for Mapbox GL Android v9's Projection (the SDK's AAR needs its native renderer): Web Mercator with
// 512-pixel tiles, the camera target at the centre of the padded view, rotated by the bearing (tilt is not drawn).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

public final class Projection {
  static final double TILE_SIZE = 512;
  private static final double MAX_LAT = 85.051128779806;
  private final MapboxMap map;

  Projection(MapboxMap map) {
    this.map = map;
  }

  /** 0..1 from west to east */
  static double mercatorX(double lon) {
    return (lon + 180) / 360;
  }

  /** 0..1 from north to south */
  static double mercatorY(double lat) {
    double s = Math.sin(Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, lat))));
    return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
  }

  static LatLng unproject(double x, double y) {
    double lon = (x - Math.floor(x)) * 360 - 180;
    y = Math.max(0, Math.min(1, y));
    return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), lon);
  }

  static double scale(double zoom) {
    return TILE_SIZE * Math.pow(2, zoom);
  }

  @NonNull
  public PointF toScreenLocation(@NonNull LatLng location) {
    CameraPosition c = map.getCameraPosition();
    double s = scale(c.zoom);
    double dx = (mercatorX(location.getLongitude()) - mercatorX(c.target.getLongitude())) * s;
    double dy = (mercatorY(location.getLatitude()) - mercatorY(c.target.getLatitude())) * s;
    double b = Math.toRadians(c.bearing);
    return new PointF((float) (centerX(c) + dx * Math.cos(b) + dy * Math.sin(b)),
        (float) (centerY(c) - dx * Math.sin(b) + dy * Math.cos(b)));
  }

  @NonNull
  public LatLng fromScreenLocation(@NonNull PointF point) {
    CameraPosition c = map.getCameraPosition();
    double s = scale(c.zoom);
    double rx = point.x - centerX(c);
    double ry = point.y - centerY(c);
    double b = Math.toRadians(c.bearing);
    double dx = rx * Math.cos(b) - ry * Math.sin(b);
    double dy = rx * Math.sin(b) + ry * Math.cos(b);
    return unproject(mercatorX(c.target.getLongitude()) + dx / s, mercatorY(c.target.getLatitude()) + dy / s);
  }

  public double getMetersPerPixelAtLatitude(double latitude) {
    return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / scale(map.getCameraPosition().zoom);
  }

  private double centerX(CameraPosition c) {
    return c.padding[0] + (map.width() - c.padding[0] - c.padding[2]) / 2.0;
  }

  private double centerY(CameraPosition c) {
    return c.padding[1] + (map.height() - c.padding[1] - c.padding[3]) / 2.0;
  }
}
