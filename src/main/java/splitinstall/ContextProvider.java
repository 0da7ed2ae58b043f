/*
 * Exposes the context of a ContextHolder as a Provider. It reads the context from the holder on
 * each call and passes it through the provides null check before returning it.
 */
package splitinstall;

import android.content.Context;

import com.google.android.play.core.internal.Preconditions;
import com.google.android.play.core.internal.Provider;

// Provides the context held by a {@link ContextHolder}.
public final class ContextProvider implements Provider {

  public final ContextHolder contextHolder;

  public ContextProvider(ContextHolder contextHolder) {
    this.contextHolder = contextHolder;
  }

  public final Context getContext() {
    Context context = this.contextHolder.getContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }

  /**
   * This is the Provider entry point. It returns the same context as getContext but typed as
   * Object, so callers cast it.
   */
  @Override
  public final Object zza() {
    Context context = this.contextHolder.getContext();
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
