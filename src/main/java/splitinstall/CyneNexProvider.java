/*
 * Supplies a CyneNexComponent by taking the value from a delegate Provider, casting it and passing
 * it through the provides null check.
 */
package splitinstall;

import com.google.android.play.core.internal.Preconditions;
import com.google.android.play.core.internal.Provider;

public final class CyneNexProvider implements Provider {
  public final ContextHolder contextHolder;
  public final Provider delegate;

  public CyneNexProvider(ContextHolder contextHolder, Provider delegate) {
    this.contextHolder = contextHolder;
    this.delegate = delegate;
  }

  @Override
  public final Object zza() {
    // The cast throws ClassCastException if the delegate yields anything other than a
    // CyneNexComponent.
    CyneNexComponent component = (CyneNexComponent) this.delegate.zza();
    Preconditions.checkNotNullFromProvides(component);
    return component;
  }
}
