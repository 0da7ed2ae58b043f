package app.location;

import android.os.IInterface;

/** Play services' device orientation listener (IDeviceOrientationListener). */
public interface DeviceOrientationListener extends IInterface {
}
