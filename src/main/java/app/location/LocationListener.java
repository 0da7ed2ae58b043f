package app.location;

import android.location.Location;

import androidx.annotation.NonNull;

/**
 * Single-method callback that receives each new Location.
 */
public interface LocationListener {
    void onLocationChanged(@NonNull Location location);
}
