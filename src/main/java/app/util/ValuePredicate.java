package app.util;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Tests a single value.
 *
 * @param <T> the value to test
 */
@Keep
public interface ValuePredicate<T> {
  /**
   * Evaluates whether `arg` matches this predicate.
   *
   * @param arg The argument to test. Must not be null.
   */
  @Keep
  boolean apply(@NonNull T arg);
}
