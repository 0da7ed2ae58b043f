/*
 * Declares the Binder-facing operations on a Street View panorama. They cover animating the
 * camera, placing the panorama by id or position, reading camera, location and orientation, and
 * converting between orientations and wrapped points. The rest toggle gestures, street names and
 * user navigation and register change listeners. Every method may throw RemoteException.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.maps.model.StreetViewSource;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaDelegate extends IInterface {
    void animateTo(@NonNull StreetViewPanoramaCamera streetViewPanoramaCamera, long item) throws RemoteException;

    /**
     * The camera, location and orientation getters are all declared non-null.
     */
    @NonNull
    StreetViewPanoramaCamera getPanoramaCamera() throws RemoteException;

    @NonNull
    StreetViewPanoramaLocation getLocation() throws RemoteException;

    boolean isPanningGesturesEnabled() throws RemoteException;

    boolean isZoomGesturesEnabled() throws RemoteException;

    boolean isStreetNamesEnabled() throws RemoteException;

    boolean isUserNavigationEnabled() throws RemoteException;

    /**
     * Converts an orientation to a screen point, returned wrapped in an IObjectWrapper.
     */
    IObjectWrapper getPointForOrientation(@NonNull StreetViewPanoramaOrientation streetViewPanoramaOrientation) throws RemoteException;

    /**
     * Takes an IObjectWrapper, the same type getPointForOrientation returns, and yields a non-null
     * orientation.
     */
    @NonNull
    StreetViewPanoramaOrientation getOrientation(@NonNull IObjectWrapper objectWrapper) throws RemoteException;

    void setOnCameraChangeListener(@Nullable StreetViewPanoramaCameraListener streetViewPanoramaCameraListener) throws RemoteException;

    void setOnLocationChangeListener(@Nullable OnStreetViewPanoramaChangeListener streetViewPanoramaLocationListener) throws RemoteException;

    void setOnPanoramaChangeListener(@Nullable StreetViewOrientationListener onStreetViewPanoramaChangeListener) throws RemoteException;

    void setOnOrientationChangeListener(@Nullable StreetViewOrientationListener streetViewOrientationListener) throws RemoteException;

    void setPanningGesturesEnabled(boolean z) throws RemoteException;

    /**
     * The panorama id must be non-null.
     */
    void setPanoId(@NonNull String item) throws RemoteException;

    void setPosition(@NonNull LatLng latLng) throws RemoteException;

    /**
     * Position can be set four ways: plain, with a StreetViewSource, with an int radius, or with
     * both; the source may be null wherever it is taken.
     */
    void setPositionWithSource(@NonNull LatLng latLng, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setPositionWithRadius(@NonNull LatLng latLng, int i) throws RemoteException;

    void setPositionWithRadiusAndSource(@NonNull LatLng latLng, int i, @Nullable StreetViewSource streetViewSource) throws RemoteException;

    void setStreetNamesEnabled(boolean z) throws RemoteException;

    void setUserNavigationEnabled(boolean z) throws RemoteException;

    void setZoomGesturesEnabled(boolean z) throws RemoteException;
}
