// Stand-in for Mapbox GL Android v9's GeoJsonSource (the SDK's AAR needs its native renderer): holds the features
// it shows, as GeoJSON.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import java.util.ArrayList;

public class GeoJsonSource extends Source {
  private FeatureCollection data = FeatureCollection.fromFeatures(new ArrayList<Feature>());

  public GeoJsonSource(@NonNull String id) {
    super(id);
  }

  public GeoJsonSource(@NonNull String id, @Nullable Feature feature) {
    super(id);
    if (feature != null) data = FeatureCollection.fromFeature(feature);
  }

  public GeoJsonSource(@NonNull String id, @Nullable FeatureCollection features) {
    super(id);
    if (features != null) data = features;
  }

  public void setGeoJson(@NonNull Feature feature) {
    setGeoJson(FeatureCollection.fromFeature(feature));
  }

  public void setGeoJson(@NonNull Geometry geometry) {
    setGeoJson(Feature.fromGeometry(geometry));
  }

  /**
   * Stores the collection and runs the holding style's redraw at once, while the Mapbox SDK passes
   * the GeoJSON to its native renderer.
   */
  public void setGeoJson(@NonNull FeatureCollection features) {
    data = features;
    changed();
  }
}
