// Stand-in for the Mapbox marker-view plugin's MarkerViewManager (for Mapbox GL Android v9, whose AAR needs its
// native renderer): adds marker views to the map view and re-places them on every rendered frame.
package com.mapbox.mapboxsdk.plugins.markerview;

import androidx.annotation.NonNull;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import java.util.ArrayList;
import java.util.List;

public class MarkerViewManager implements MapView.OnDidFinishRenderingFrameListener {
  private final MapView mapView;
  private final MapboxMap mapboxMap;
  private final List<MarkerView> markers = new ArrayList<>();

  public MarkerViewManager(@NonNull MapView mapView, @NonNull MapboxMap mapboxMap) {
    this.mapView = mapView;
    this.mapboxMap = mapboxMap;
    mapView.addOnDidFinishRenderingFrameListener(this);
  }

  public void addMarker(@NonNull MarkerView markerView) {
    if (markers.contains(markerView)) return;
    markerView.setProjection(mapboxMap.getProjection());
    mapView.addView(markerView.getView());
    markers.add(markerView);
    markerView.update();
  }

  public void removeMarker(@NonNull MarkerView markerView) {
    if (!markers.remove(markerView)) return;
    mapView.removeView(markerView.getView());
    markerView.setProjection(null);
  }

  public void onDestroy() {
    for (MarkerView m : new ArrayList<>(markers)) removeMarker(m);
    mapView.removeOnDidFinishRenderingFrameListener(this);
  }

  @Override
  public void onDidFinishRenderingFrame(boolean fully) {
    for (MarkerView m : markers) m.update();
  }
}
