/*
 * Contract for a location provider: activate hands it a listener to push Location updates to, and
 * deactivate ends that arrangement.
 */
package app.maps;

import android.location.Location;

import androidx.annotation.NonNull;

public interface LocationSource {

    public interface OnLocationChangedListener {
        void onLocationChanged(@NonNull Location location);
    }

    void activate(@NonNull OnLocationChangedListener onLocationChangedListener);

    void deactivate();
}
