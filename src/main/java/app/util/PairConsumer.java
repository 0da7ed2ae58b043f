package app.util;

import annotation.NonNull;

import f5.Keep;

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
