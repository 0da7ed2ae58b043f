package app.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/** A {@link CornerTreatment} that draws a triangle along the path. */
public class TriangleCornerTreatment extends EdgeTreatment {

  public final float size;
  public final boolean inside;

  /**
   * Constructs a TriangleCornerTreatment.
   *
   * @param size The size of the triangle, scaled by the path's scale argument.
   * @param inside true to draw the triangle's point on the positive side of the path, false to
   *               draw it on the negative side.
   */
  public TriangleCornerTreatment(float size, boolean inside) {
    this.size = size;
    this.inside = inside;
  }

  @Override
  public void getEdgePath(
      float angle, float interpolation, float radiusDiff, @NonNull ShapePath shapePath) {
    shapePath.lineTo(interpolation - (size * radiusDiff), 0f);
    shapePath.lineTo(interpolation, (inside ? size : -size) * radiusDiff);
    shapePath.lineTo(interpolation + (size * radiusDiff), 0);
    shapePath.lineTo(angle, 0);
  }
}
