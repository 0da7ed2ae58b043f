package app.util;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Accepts two input values.
 *
 * @param <T> the first input
 * @param <U> the second input
 */
@Keep
public interface PairConsumer<T, U> {
  /**
   * @param first the first input
   * @param second the second input
   */
  @Keep
  void accept(@NonNull T first, @NonNull U second);
}
