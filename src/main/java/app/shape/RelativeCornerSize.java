package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/** {@link CornerSize} whose value is relative to container (shape) size. */
public final class RelativeCornerSize implements CornerSize {
  public final float percent;

  /** Construct with the percent of the corner relative to the height (percent in 0 to 1) */
  public RelativeCornerSize(@FloatRange(from = 0.0, to = 1.0) float percent) {
    this.percent = percent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    RelativeCornerSize that = (RelativeCornerSize) o;
    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }

  /** Returns percent. */
  @FloatRange(from = 0.0, to = 1.0)
  public float getPercent() {
    return percent;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return percent * bounds.height();
  }
}
