package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

import androidx.annotation.NonNull;

/** {@link CornerSize} with a predetermined value, not relative to container (shape) size. */
public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    return size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }

  /** Returns the wrapped float, the size of the corner. */
  public float getSize() {
    return size;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return size;
  }
}
