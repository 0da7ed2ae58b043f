/*
 * Lazily builds one shared executor that runs submitted tasks one at a time, on a single named
 * thread.
 */
package cynenex;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

/**
 * Provides a lazily created single-thread executor.
 */
public final class LibraryExecutor {
  @Nullable public static ThreadPoolExecutor executor;

  public static Executor getExecutor() {
    if (executor == null) {
      executor = new ThreadPoolExecutor(
        /* corePoolSize= */ 1,
        /* maximumPoolSize= */ 1,
        /* keepAliveTime= */ 10,
        /* unit= */ TimeUnit.SECONDS,
        /* workQueue= */ new LinkedBlockingQueue<>(),
        new NamedThreadFactory("CyneNex"));
      // Without this call the lone core thread would never time out, so the ten-second keep-alive
      // takes effect only because of it.
      executor.allowCoreThreadTimeOut(true);
    }
    return executor;
  }
}
