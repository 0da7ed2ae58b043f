/*
 * Base class for in-process circle implementations, plus asInterface, which turns a binder into a
 * CircleDelegate. Null stays null, a local CircleDelegate is returned directly, and any other
 * binder is wrapped in a CircleDelegateProxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends BinderStub implements CircleDelegate {

  protected CircleDelegateStub() {
    super("com.google.android.gms.maps.model.internal.ICircleDelegate");
  }

  public static CircleDelegate asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
    if ((localInterface instanceof CircleDelegate)) {
      return (CircleDelegate) localInterface;
    }
    return new CircleDelegateProxy(iBinder);
  }
}
