/*
 * Callback that receives the MapController built by MapReadyAdapter.onMapReady.
 */
package app.maps;

import androidx.annotation.NonNull;

public interface MapReadyListener {
    void onMapReady(@NonNull MapController map);
}
