package app.location;

import android.os.IBinder;

import com.google.android.gms.internal.location.qfzjddwuyn_2;

/**
 * Binder proxy; the descriptor string must match the remote interface exactly or calls will be
 * rejected.
 */
public final class DeviceOrientationListenerProxy extends qfzjddwuyn_2 implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
