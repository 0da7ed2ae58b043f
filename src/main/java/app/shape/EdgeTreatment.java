package app.shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapePath;

/**
 * Edge shape functionality for {@link ShapeAppearanceModel}.
 */
public class EdgeTreatment {
  /**
   * Does nothing by default; called by {@link #getEdgePath(ShapePath, float, float, float)}.
   */
  @Deprecated
  public void getEdgePathPoints(
      float maxPossibleEdgeLength, float edgeLength, @NonNull ShapePath shapePath) {}

  /**
   * Delegates to {@link #getEdgePathPoints(float, float, ShapePath)}.
   */
  public void getEdgePath(
      @NonNull ShapePath shapePath, float edgeIndex, float edgeLength, float interpolation) {
    getEdgePathPoints(edgeIndex, edgeLength, shapePath);
  }

  /**
   * Resolves {@code size} against {@code bounds} and passes it on to
   * {@link #getEdgePath(ShapePath, float, float, float)}.
   */
  public void getEdgePathForCorner(
      @NonNull ShapePath shapePath,
      float angle,
      float interpolation,
      @NonNull RectF bounds,
      @NonNull CornerSize size) {
    getEdgePath(shapePath, angle, interpolation, size.getCornerSize(bounds));
  }
}
