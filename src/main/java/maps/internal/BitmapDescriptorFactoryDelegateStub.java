/*
 * Base class for local implementations of the bitmap-descriptor factory interface, plus a
 * converter from a binder to that interface. A null binder gives null, a local object already
 * implementing the interface is returned as is, and any other binder is wrapped in a proxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryDelegateStub extends BinderStub implements
    BitmapDescriptorFactoryDelegate {

  protected BitmapDescriptorFactoryDelegateStub() {
    super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
  }

  public static BitmapDescriptorFactoryDelegate asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    if ((localInterface instanceof BitmapDescriptorFactoryDelegate)) {
      return (BitmapDescriptorFactoryDelegate) localInterface;
    }
    return new BitmapDescriptorFactoryProxy(iBinder);
  }
}
