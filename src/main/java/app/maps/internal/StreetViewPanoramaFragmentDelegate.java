/*
 * Declares a Street View panorama fragment reachable through Binder, in parallel with
 * MapFragmentDelegate. The host forwards lifecycle events to it, has it create its view from a
 * wrapped inflater and parent, and gets the panorama directly through getStreetViewPanorama or
 * later through getStreetViewPanoramaAsync. Unlike MapFragmentDelegate, it declares no
 * ambient-mode calls and no Bundle-only onInflate.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface StreetViewPanoramaFragmentDelegate extends IInterface {
    StreetViewPanoramaDelegate getStreetViewPanorama() throws RemoteException;

    void onLowMemory() throws RemoteException;

    boolean isReady() throws RemoteException;

    void onDestroyView() throws RemoteException;


    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * The inflater and parent arrive wrapped, and the created view comes back as an IObjectWrapper.
     */
    IObjectWrapper onCreateView(IObjectWrapper layoutInflaterObjectWrapper, IObjectWrapper viewGroupObjectWrapper, Bundle bundle) throws RemoteException;

    void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) throws RemoteException;

    void onSaveInstanceState(Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /**
     * The only inflate entry here; it carries StreetViewPanoramaOptions along with a wrapped
     * object and a Bundle.
     */
    void onInflateWithOptions(IObjectWrapper objectWrapper, StreetViewPanoramaOptions streetViewPanoramaOptions, Bundle bundle) throws RemoteException;
}
