/*
 * Turns a raw binder into an IAdvertisingIdService, preferring an in-process implementation and
 * otherwise wrapping the binder in a proxy.
 */
package app.jalmevex;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderStub implements IAdvertisingIdService {

  public static IAdvertisingIdService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local =
        binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    // A local object of the matching type is returned directly, so calls on it skip parceling.
    if (local instanceof IAdvertisingIdService) {
      return (IAdvertisingIdService) local;
    }
    return new AdvertisingIdServiceProxy(binder);
  }
}
