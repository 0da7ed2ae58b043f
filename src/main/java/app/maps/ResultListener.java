/*
 * Receives the StreetViewPanorama that MapCallbackAdapter builds; the argument is annotated
 * NonNull.
 */
package app.maps;

import androidx.annotation.NonNull;

public interface ResultListener {
    void onResult(@NonNull StreetViewPanorama streetViewPanorama);
}
