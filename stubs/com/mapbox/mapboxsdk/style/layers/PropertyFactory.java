// Stand-in for Mapbox GL Android v9's PropertyFactory (the SDK's AAR needs its native renderer): named property
// values under the style specification's names.
package com.mapbox.mapboxsdk.style.layers;

import android.graphics.Color;
import androidx.annotation.ColorInt;
import java.util.Locale;

/**
 * Every factory here returns a plain PropertyValue, while the Mapbox SDK returns a
 * PaintPropertyValue or a LayoutPropertyValue, so no value made here is an instance of either
 * class.
 */
public final class PropertyFactory {
  private PropertyFactory() {
  }

  public static PropertyValue<Float> iconOpacity(Float value) {
    return new PropertyValue<>("icon-opacity", value);
  }

  public static PropertyValue<Float> iconRotate(Float value) {
    return new PropertyValue<>("icon-rotate", value);
  }

  /** x, y in pixels */
  public static PropertyValue<Float[]> iconOffset(Float[] value) {
    return new PropertyValue<>("icon-offset", value);
  }

  public static PropertyValue<String> iconImage(String value) {
    return new PropertyValue<>("icon-image", value);
  }

  public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
    return new PropertyValue<>("icon-ignore-placement", value);
  }

  public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
    return new PropertyValue<>("icon-allow-overlap", value);
  }

  public static PropertyValue<Float> lineWidth(Float value) {
    return new PropertyValue<>("line-width", value);
  }

  public static PropertyValue<String> lineColor(@ColorInt int value) {
    return lineColor(String.format(Locale.US, "rgba(%d, %d, %d, %.3f)",
        Color.red(value), Color.green(value), Color.blue(value), Color.alpha(value) / 255f));
  }

  public static PropertyValue<String> lineColor(String value) {
    return new PropertyValue<>("line-color", value);
  }

  public static PropertyValue<String> lineCap(String value) {
    return new PropertyValue<>("line-cap", value);
  }

  public static PropertyValue<String> lineJoin(String value) {
    return new PropertyValue<>("line-join", value);
  }
}
