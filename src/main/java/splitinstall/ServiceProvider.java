/*
 * Builds a new InstallService for the provided context and that context's own package name on
 * every zza call.
 */
package splitinstall;

import android.content.Context;

import com.google.android.play.core.internal.Provider;

public final class ServiceProvider implements Provider {
  public final Provider contextProvider;

  public ServiceProvider(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object zza() {
    // The context provider must be a ContextProvider, or this cast throws.
    Context context = ((ContextProvider) this.contextProvider).getContext();
    return new InstallService(context, context.getPackageName());
  }
}
