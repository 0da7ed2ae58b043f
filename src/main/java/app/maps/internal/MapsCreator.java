/*
 * Declares a factory interface for map and Street View fragment and view delegates, and for
 * reporting an int API version. The fragment factories take only a wrapped host object, while
 * newMapView and newStreetViewPanorama also take options marked Nullable. onAttach and onInflate
 * each pass a wrapped object together with an int.
 */
package app.maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

import maps.internal.BitmapDescriptorFactoryDelegate;
import androidx.annotation.Nullable;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapsCreator extends IInterface {
    MapFragmentDelegate createMapFragmentDelegate(IObjectWrapper archInterface) throws RemoteException;

    com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate getMapFragment() throws RemoteException;

    BitmapDescriptorFactoryDelegate getMapViewDelegate() throws RemoteException;

    int getApiVersion() throws RemoteException;

    StreetViewPanoramaFragmentDelegate createStreetViewPanoramaFragmentDelegate(IObjectWrapper archInterface) throws RemoteException;

    MapViewDelegate newStreetViewPanorama(IObjectWrapper archInterface, @Nullable StreetViewPanoramaOptions panoramaOptions) throws RemoteException;

    MapViewDelegate newMapView(IObjectWrapper archInterface, @Nullable GoogleMapOptions googleMapOptions) throws RemoteException;

    void onAttach(IObjectWrapper archInterface, int i) throws RemoteException;

    void onInflate(IObjectWrapper archInterface, int i) throws RemoteException;
}
