package com.google.android.play.core.internal;

/** Argument checks of the split install component. */
public final class Preconditions {
  private Preconditions() {}

  /** Fails when a provided value is null. */
  public static <T> T checkNotNullFromProvides(T value) {
    // A null from a provider throws at once instead of travelling on as a value.
    if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable provider");
    return value;
  }

  /** Fails when a builder is built without one of its required parts. */
  public static void checkBuilderRequirement(Object value, Class<?> type) {
    // Example: a missing String part throws "java.lang.String must be set".
    if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
  }
}
