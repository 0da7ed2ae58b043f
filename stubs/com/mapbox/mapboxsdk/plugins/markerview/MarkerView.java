// Stand-in for the Mapbox marker-view plugin's MarkerView (for Mapbox GL Android v9, whose AAR needs its native
// renderer): an Android view pinned to a map position.
package com.mapbox.mapboxsdk.plugins.markerview;

import android.graphics.PointF;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Projection;

public class MarkerView {
  private final View view;
  private LatLng latLng;
  private OnPositionUpdateListener onPositionUpdateListener;
  private Projection projection;

  public MarkerView(@NonNull LatLng latLng, @NonNull View view) {
    this.latLng = latLng;
    this.view = view;
  }

  public void setLatLng(@NonNull LatLng latLng) {
    this.latLng = latLng;
    update();
  }

  /** The listener may move the screen point (the view's top-left corner) before the view is placed. */
  public void setOnPositionUpdateListener(@Nullable OnPositionUpdateListener listener) {
    onPositionUpdateListener = listener;
  }

  View getView() {
    return view;
  }

  void setProjection(@Nullable Projection projection) {
    this.projection = projection;
  }

  void update() {
    if (projection == null) return;
    PointF point = projection.toScreenLocation(latLng);
    if (onPositionUpdateListener != null) point = onPositionUpdateListener.onUpdate(point);
    view.setX(point.x);
    view.setY(point.y);
  }

  public interface OnPositionUpdateListener {
    PointF onUpdate(PointF pointF);
  }
}
