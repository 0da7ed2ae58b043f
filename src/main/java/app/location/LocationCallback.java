package app.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import androidx.annotation.NonNull;

/**
 * Base class with empty availability and result callbacks, so subclasses override only the ones
 * they need.
 */
public abstract class LocationCallback {
    public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
    }

    public void onLocationResult(@NonNull LocationResult locationResult) {
    }
}
