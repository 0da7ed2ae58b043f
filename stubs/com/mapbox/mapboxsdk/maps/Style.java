// Stand-in for Mapbox GL Android v9's Style (the SDK's AAR needs its native renderer): the images, sources and
// ordered layers a map draws. A style that a newer one replaced refuses further calls.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {
  public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
  public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
  public static final String DARK = "mapbox://styles/mapbox/dark-v10";

  private final String uri;
  private final Runnable invalidate;
  private final Map<String, Bitmap> images = new HashMap<>();
  private final Map<String, Source> sources = new LinkedHashMap<>();
  private final List<Layer> layers = new ArrayList<>();
  private boolean fullyLoaded;

  Style(String uri, Runnable invalidate) {
    this.uri = uri;
    this.invalidate = invalidate;
  }

  void setFullyLoaded(boolean loaded) {
    fullyLoaded = loaded;
  }

  public boolean isFullyLoaded() {
    return fullyLoaded;
  }

  @NonNull
  public String getUri() {
    return uri;
  }

  public void addImage(@NonNull String name, @NonNull Drawable drawable) {
    Bitmap bitmap;
    if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
      bitmap = ((BitmapDrawable) drawable).getBitmap();
    } else {
      bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()),
          Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
    }
    addImage(name, bitmap);
  }

  public void addImage(@NonNull String name, @NonNull Bitmap image) {
    validate("addImage");
    images.put(name, image);
    invalidate.run();
  }

  @Nullable
  public Bitmap getImage(@NonNull String id) {
    validate("getImage");
    return images.get(id);
  }

  public void addSource(@NonNull Source source) {
    validate("addSource");
    if (sources.containsKey(source.getId())) {
      throw new CannotAddSourceException("Source " + source.getId() + " already exists");
    }
    sources.put(source.getId(), source);
    source.setOwner(invalidate);
    invalidate.run();
  }

  @Nullable
  public Source getSource(@NonNull String id) {
    validate("getSource");
    return sources.get(id);
  }

  /** False while a layer still uses the source. */
  public boolean removeSource(@NonNull Source source) {
    return removeSource(source.getId());
  }

  public boolean removeSource(@NonNull String sourceId) {
    validate("removeSource");
    for (Layer l : layers) {
      if (sourceId.equals(l.getSourceId())) return false;
    }
    Source removed = sources.remove(sourceId);
    if (removed == null) return false;
    removed.setOwner(null);
    invalidate.run();
    return true;
  }

  public void addLayer(@NonNull Layer layer) {
    validate("addLayer");
    addLayerAt(layer, layers.size());
  }

  public void addLayerAbove(@NonNull Layer layer, @NonNull String above) {
    validate("addLayerAbove");
    addLayerAt(layer, indexOf(above) + 1);
  }

  public void addLayerBelow(@NonNull Layer layer, @NonNull String below) {
    validate("addLayerBelow");
    addLayerAt(layer, indexOf(below));
  }

  @Nullable
  public Layer getLayer(@NonNull String id) {
    validate("getLayer");
    for (Layer l : layers) {
      if (l.getId().equals(id)) return l;
    }
    return null;
  }

  @NonNull
  public List<Layer> getLayers() {
    validate("getLayers");
    return new ArrayList<>(layers);
  }

  public boolean removeLayer(@NonNull Layer layer) {
    return removeLayer(layer.getId());
  }

  public boolean removeLayer(@NonNull String layerId) {
    validate("removeLayer");
    Layer layer = getLayer(layerId);
    if (layer == null) return false;
    layers.remove(layer);
    layer.setOwner(null);
    invalidate.run();
    return true;
  }

  private int indexOf(String id) {
    for (int i = 0; i < layers.size(); i++) {
      if (layers.get(i).getId().equals(id)) return i;
    }
    throw new CannotAddLayerException("Could not find layer " + id);
  }

  private void addLayerAt(Layer layer, int index) {
    for (Layer l : layers) {
      if (l.getId().equals(layer.getId())) throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
    }
    layers.add(index, layer);
    layer.setOwner(invalidate);
    invalidate.run();
  }

  private void validate(String method) {
    if (!fullyLoaded) {
      throw new IllegalStateException("Calling " + method + " when a newer style is loading/has loaded.");
    }
  }

  public interface OnStyleLoaded {
    void onStyleLoaded(@NonNull Style style);
  }

  public static class Builder {
    private String uri = MAPBOX_STREETS;

    @NonNull
    public Builder fromUri(@NonNull String uri) {
      this.uri = uri;
      return this;
    }

    @NonNull
    public String getUri() {
      return uri;
    }
  }
}
