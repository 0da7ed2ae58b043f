/*
 * Declares the operations on a single map, reachable through Binder since it extends IInterface
 * and every method may throw RemoteException. Callers read the camera, zoom limits and feature
 * flags, move or animate the camera with opaque wrapped updates, and add shapes and overlays that
 * come back as their own delegates. Event listeners are registered through setter methods. The
 * host's lifecycle events are forwarded to it, and getMapAsync hands the map back later through an
 * OnMapReadyCallback instead of returning it.
 */
package app.maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import com.google.android.gms.dynamic.IObjectWrapper;
import maps.internal.CircleDelegate;
import maps.internal.IndexedBinders;
import maps.internal.GroundOverlayDelegate;
import maps.internal.MarkerDelegate;
import maps.internal.PolygonDelegate;
import maps.internal.PolylineDelegate;

import maps.internal.TileOverlayDelegate;
import remote.SnapshotReadyCallbackStub;

public interface GoogleMapDelegate extends IInterface {
    CameraPosition getCameraPosition() throws RemoteException;

    /**
     * The focused building comes back as an IndexedBinders value rather than as a typed delegate
     * or model object.
     */
    IndexedBinders getFocusedBuilding() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    /**
     * Returns a ProjectionDelegate rather than projection data.
     */
    ProjectionDelegate getProjection() throws RemoteException;

    int getMapType() throws RemoteException;

    Location getMyLocation() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    boolean isRotateGesturesEnabled() throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    /**
     * Arguments run left, top, right, bottom, all as int.
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * The camera update arrives as an opaque IObjectWrapper and is passed through without being
     * inspected here.
     */
    void moveCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * Takes the same opaque update as moveCamera; animateCameraWithCallback adds a SimpleCallback,
     * and animateCameraWithDuration adds both an int durationMs and that callback.
     */
    void animateCamera(IObjectWrapper cameraUpdate) throws RemoteException;

    void animateCameraWithCallback(IObjectWrapper cameraUpdate, SimpleCallback callback) throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * Takes the same int code that getMapType returns.
     */
    void setMapType(int mapType) throws RemoteException;

    /**
     * Each add method takes a model options object and returns a delegate for the newly added
     * item; addTileOverlay and addCircle follow the same pattern.
     */
    MarkerDelegate addMarker(MarkerOptions markerOptions) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions polygonOptions) throws RemoteException;

    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions groundOverlayOptions) throws RemoteException;

    /**
     * Returns a boolean, as does setIndoorEnabled, while the other setters here return nothing.
     */
    boolean setMapStyle(MapStyleOptions mapStyleOptions) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions tileOverlayOptions) throws RemoteException;

    CircleDelegate addCircle(CircleOptions circleOptions) throws RemoteException;

    void clear() throws RemoteException;

    void setContentDescription(String description) throws RemoteException;

    void setMinZoomPreference(float minZoomPreference) throws RemoteException;

    void setMaxZoomPreference(float maxZoomPreference) throws RemoteException;

    void setLatLngBoundsForCameraTarget(LatLngBounds bounds) throws RemoteException;

    void setWatermarkEnabled(boolean enabled) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    void setLocationSource(LocationSourceDelegate locationSource) throws RemoteException;

    /**
     * Camera events use six setters, one per event kind (change, move started, move, move
     * canceled, move canceled with reason, and idle), each with its own listener type.
     */
    void setOnCameraChangeListener(OnCameraChangeListener onCameraChangeListener) throws RemoteException;

    void setOnCameraMoveStartedListener(OnCameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException;

    /**
     * A CameraMoveListenerStub subclass fits here, since the stub implements OnCameraMoveListener
     * and routes Binder transaction 1 to onCameraMove.
     */
    void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener onCameraMoveCanceledListener) throws RemoteException;

    void setOnCameraMoveCanceledListenerWithReason(OnCameraMoveCanceledWithReasonListener onCameraMoveCanceledListener) throws RemoteException;

    void setOnCameraIdleListener(OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void moveCameraWithCallback(MarkerDragListener update, IObjectWrapper cameraUpdate) throws RemoteException;

    void animateCameraWithDuration(IObjectWrapper cameraUpdate, int durationMs, SimpleCallback callback) throws RemoteException;

    void setOnMapClickListener(OnMapClickListener onMapClickListener) throws RemoteException;

    /**
     * An OnMapLongClickListenerStub subclass fits here; it decodes the LatLng of transaction 1
     * before calling onMapLongClick.
     */
    void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void setOnMarkerDragListener(MarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnInfoWindowClickListener(InfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener onInfoWindowLongClickListener) throws RemoteException;

    void setOnInfoWindowCloseListener(OnInfoWindowCloseListener onInfoWindowCloseListener) throws RemoteException;

    /**
     * For each marker, the InfoWindowAdapter returns either the whole info window or only its
     * contents as an IObjectWrapper.
     */
    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    void setInfoWindowAdapterEnabled() throws RemoteException;

    void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;

    /**
     * Takes a LocationListener, the same type that setLocationListener accepts.
     */
    void setOnMyLocationChangeListener(LocationListener onMyLocationListener) throws RemoteException;

    void setOnMyLocationClickListener(OnMyLocationClickListener onMyLocationClickListener) throws RemoteException;

    void setOnMapLoadedCallback(OnMapLoadedListener callback) throws RemoteException;

    void setOnPoiClickListener(OnPoiClickListener onPoiClickListener) throws RemoteException;

    void setOnMapClickListenerWithPoi(OnMapClickListenerWithPoi onMapClickListenerWithPoi) throws RemoteException;

    void setOnCircleClickListener(OnCircleClickListener onCircleClickListener) throws RemoteException;

    void setOnGroundOverlayClickListener(OnGroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException;

    void setOnPolylineClickListener(OnPolylineClickListener onPolylineClickListener) throws RemoteException;

    /**
     * A PolygonClickListenerStub subclass fits here; it turns the clicked polygon's binder into a
     * delegate through PolygonDelegateStub.asInterface.
     */
    void setOnPolygonClickListener(PolygonClickListener polygonClickListener) throws RemoteException;

    void setLocationListener(LocationListener listener) throws RemoteException;

    void setMapStyleId(String mapId) throws RemoteException;

    /**
     * Takes the SnapshotReadyCallbackStub callback together with a wrapped bitmap argument.
     */
    void snapshot(SnapshotReadyCallbackStub callback, IObjectWrapper bitmap) throws RemoteException;

    void setOnIndoorStateChangeListener(IndoorStateChangeListener listener) throws RemoteException;

    void setOnLocationChangeListener(ObjectCallback listener) throws RemoteException;

    /**
     * Among the lifecycle calls from onCreate through onLowMemory, only onCreate and
     * onSaveInstanceState carry state, each as a Bundle.
     */
    void onCreate(Bundle savedInstanceState) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onExitAmbient() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle outState) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onLowMemory() throws RemoteException;

    /**
     * The ready map arrives through OnMapReadyCallback; when that callback is an
     * OnMapReadyCallbackStub, a map binder from another process reaches onMapReady as null.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    void onInflate(Bundle savedInstanceState) throws RemoteException;

}
