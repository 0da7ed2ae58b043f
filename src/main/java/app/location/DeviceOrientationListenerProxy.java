/*
 * Binds a raw IBinder to the device orientation listener interface descriptor, so BinderProxy
 * calls target that remote interface.
 */
package app.location;

import android.os.IBinder;

import common.internal.BinderProxy;

public final class DeviceOrientationListenerProxy extends BinderProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
