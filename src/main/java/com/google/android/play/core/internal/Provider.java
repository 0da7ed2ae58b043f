package com.google.android.play.core.internal;

/** Supplies one object of the split install component on demand. */
public interface Provider {
  /**
   * Each call supplies the object.
   */
  Object zza();
}
