package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import maps.internal.BitmapDescriptorFactoryDelegate;
import nullness.Nullable;
import app.wrapper.ObjectWrapper;

/**
 * Binder interface for creating map, street view and fragment delegates from wrapped objects.
 */
public interface MapsCreator extends IInterface {
    MapFragmentDelegate getContextWrapper(ObjectWrapper archInterface) throws RemoteException;

    MapFragmentFactory getMapFragment() throws RemoteException;

    BitmapDescriptorFactoryDelegate getMapViewDelegate() throws RemoteException;

    int getApiVersion() throws RemoteException;

    StreetViewPanoramaFragmentDelegate getStreetViewFragment(ObjectWrapper archInterface) throws RemoteException;

    /**
     * Options may be null.
     */
    MapViewDelegate newStreetViewPanorama(ObjectWrapper archInterface, @Nullable StreetViewPanoramaOptions panoramaOptions) throws RemoteException;

    /**
     * Options may be null.
     */
    MapViewWrapper newMapView(ObjectWrapper archInterface, @Nullable GoogleMapOptions googleMapOptions) throws RemoteException;

    void onAttach(ObjectWrapper archInterface, int i) throws RemoteException;

    void onInflate(ObjectWrapper archInterface, int i) throws RemoteException;
}
