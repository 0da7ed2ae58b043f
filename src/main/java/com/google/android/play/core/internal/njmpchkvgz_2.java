package com.google.android.play.core.internal;

/** Argument checks of the split install component. */
public final class njmpchkvgz_2 {
  private njmpchkvgz_2() {}

  /** Fails when a provided value is null. */
  public static <T> T qfzjddwuyn(T value) {
    // A null value fails here at once instead of later, where it is used.
    if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable provider");
    return value;
  }

  /** Fails when a builder is built without one of its required parts. */
  public static void feyxvdiekx(Object value, Class<?> type) {
    // The message names the missing type by its canonical name, for example "a.b.Foo must be set".
    if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
  }
}
