/*
 * Declares a map fragment reachable through Binder. The host forwards fragment lifecycle and
 * ambient-mode events to it and has it build its view from a wrapped inflater and parent. The host
 * gets the map either directly from getFragmentDelegate or later through getMapAsync, which hands
 * it to an OnMapReadyCallback.
 */
package app.maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapFragmentDelegate extends IInterface {
    GoogleMapDelegate getFragmentDelegate() throws RemoteException;

    void onLowMemory() throws RemoteException;

    boolean isReady() throws RemoteException;


    void onDestroyView() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    /**
     * Entering ambient mode carries a Bundle of details, while onExitAmbient takes none.
     */
    void onEnterAmbient(Bundle ambientDetails) throws RemoteException;



    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    /**
     * The inflater and parent arrive wrapped as ObjectWrapper, and the created view is returned
     * wrapped the same way.
     */
    IObjectWrapper onCreateView(IObjectWrapper layoutInflaterObjectWrapper, IObjectWrapper viewGroupObjectWrapper, Bundle bundle) throws RemoteException;

    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onInflate(Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /**
     * Variant of onInflate that also takes GoogleMapOptions and a wrapped object.
     */
    void onInflateWithOptions(IObjectWrapper objectWrapper, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;
}
