package app.util;

import android.os.SystemClock;
import com.google.android.gms.common.util.Clock;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/** TimeSource backed by the system clocks. */
@Keep
public class SystemTimeSource implements Clock {

  /**
   * Shared stateless instance; every method only delegates to a platform clock.
   */
  public static final SystemTimeSource INSTANCE = new SystemTimeSource();

  @Keep
  @NonNull
  public static Clock getInstance() {
    return INSTANCE;
  }

  // Implement TimeSource interface

  /**
   * The real time that has elapsed since the system has booted.
   *
   * @return Elapsed time since system booted
   */
  @Override
  public final long elapsedRealtime() {
    // Monotonic and counts deep sleep, so it suits intervals that span device sleep.
    return SystemClock.elapsedRealtime();
  }

  /**
   * A precise time from a monotonic timer in the system, only meaningful for measuring intervals.
   *
   * @return Something that represents a precise time
   */
  @Override
  public final long nanoTime() {
    // Arbitrary origin, so only differences taken within one process run mean anything.
    return System.nanoTime();
  }

  /**
   * Milliseconds of running time of the current thread.
   *
   * @return Time taken by the current thread
   */
  @Override
  public final long currentThreadTimeMillis() {
    return SystemClock.currentThreadTimeMillis();
  }

  /**
   * Takes current UTC epoch time.
   *
   * @return The current UTC epoch time.
   */
  @Override
  public final long currentTimeMillis() {
    // Wall clock time that can jump when the user or network changes the time, so it is unfit for
    // measuring intervals.
    return System.currentTimeMillis();
  }
}
