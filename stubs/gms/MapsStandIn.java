// Stand-in for Play services' maps renderer (the module behind the maps creator binder that the maps
// client loads from the Play services package): it keeps each map's camera and objects (markers,
// circles, polylines, polygons, overlays), their properties and listeners, and answers for them. No drawing.
package gms;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

import app.maps.internal.GoogleMapDelegate;
import app.maps.internal.MapFragmentDelegate;
import app.maps.internal.MapViewDelegate;
import app.maps.internal.MapsCreator;
import app.maps.internal.OnMapReadyCallback;
import app.maps.internal.SimpleCallback;
import app.maps.internal.StreetViewPanoramaFragmentDelegate;
import maps.internal.BitmapDescriptorFactoryDelegate;

/**
 * Keeps, for each map its creator makes, a camera position and a list of added objects, and
 * answers delegate calls through dynamic proxies whose handlers store set values by property name
 * and return them from the matching getters. Camera updates are wrapped functions that moveCamera
 * and animateCamera apply to the stored camera. Unlike the Play services maps renderer, it draws
 * nothing.
 */
public final class MapsStandIn {
    public static final String CREATOR = "com.google.android.gms.maps.internal.ICreator";
    /** Every map the renderer made, oldest first. */
    public static final List<GoogleMapDelegate> maps = new CopyOnWriteArrayList<>();
    public static final CameraUpdates cameraUpdates = new CameraUpdates();

    /** The creator: the maps client's calls in process, and the maps library's ICreator transactions. */
    public static class Creator extends Binder implements MapsCreator {
        public Creator() {
            attachInterface(this, CREATOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(CREATOR);
            if (reply == null) {
                return true;
            }
            reply.writeNoException();
            if (code == 4) {
                reply.writeStrongBinder(cameraUpdates);
            } else if (code == 5) {
                reply.writeStrongBinder(getMapViewDelegate().asBinder());
            } else if (code == 9) {
                reply.writeInt(getApiVersion());
            }
            return true;
        }

        @Override
        public MapFragmentDelegate createMapFragmentDelegate(IObjectWrapper activity) {
            return MapsStandIn.newObject(MapFragmentDelegate.class, new Fragment());
        }

        @Override
        public ICameraUpdateFactoryDelegate getMapFragment() {
            return cameraUpdates;
        }

        @Override
        public BitmapDescriptorFactoryDelegate getMapViewDelegate() {
            // A bitmap descriptor is the wrapped source it was made from.
            return MapsStandIn.newObject(BitmapDescriptorFactoryDelegate.class, new Properties() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    return method.getReturnType() == IObjectWrapper.class
                            ? ObjectWrapper.wrap(args == null ? method.getName() : args[0]) : super.invoke(proxy, method, args);
                }
            });
        }

        @Override
        public int getApiVersion() {
            return 1;
        }

        @Override
        public StreetViewPanoramaFragmentDelegate createStreetViewPanoramaFragmentDelegate(IObjectWrapper activity) {
            return new app.maps.internal.StreetViewPanoramaFragmentDelegateProxy(StreetViewStandIn.fragment());
        }

        /**
         * This throws, whereas the Play services renderer builds a Street View panorama here.
         */
        @Override
        public MapViewDelegate newStreetViewPanorama(IObjectWrapper context, StreetViewPanoramaOptions options) {
            throw new UnsupportedOperationException("no panoramas in this renderer");
        }

        /**
         * This throws, whereas the Play services renderer returns a working map view delegate
         * here.
         */
        @Override
        public MapViewDelegate newMapView(IObjectWrapper context, GoogleMapOptions options) {
            throw new UnsupportedOperationException("no map views in this renderer");
        }

        @Override
        public void onAttach(IObjectWrapper context, int version) {
        }

        @Override
        public void onInflate(IObjectWrapper context, int version) {
        }

        @Override
        public Binder asBinder() {
            return this;
        }
    }

    /** Camera updates as wrapped operations on the camera position (ICameraUpdateFactoryDelegate codes 1-11). */
    public static final class CameraUpdates extends Binder implements ICameraUpdateFactoryDelegate {
        static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

        CameraUpdates() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            IObjectWrapper update;
            switch (code) {
                case 1: update = zoomIn(); break;
                case 2: update = zoomOut(); break;
                case 3: update = scrollBy(data.readFloat(), data.readFloat()); break;
                case 4: update = zoomTo(data.readFloat()); break;
                case 5: update = zoomBy(data.readFloat()); break;
                case 6: update = zoomByWithFocus(data.readFloat(), data.readInt(), data.readInt()); break;
                case 7: update = newCameraPosition(read(data, CameraPosition.CREATOR)); break;
                case 8: update = newLatLng(read(data, LatLng.CREATOR)); break;
                case 9: update = newLatLngZoom(read(data, LatLng.CREATOR), data.readFloat()); break;
                case 10: update = newLatLngBounds(read(data, LatLngBounds.CREATOR), data.readInt()); break;
                case 11: update = newLatLngBoundsWithSize(read(data, LatLngBounds.CREATOR), data.readInt(), data.readInt(), data.readInt()); break;
                default: return false;
            }
            reply.writeNoException();
            reply.writeStrongBinder(update.asBinder());
            return true;
        }

        private static <T> T read(Parcel data, android.os.Parcelable.Creator<T> creator) {
            return data.readInt() == 0 ? null : creator.createFromParcel(data);
        }

        private static IObjectWrapper update(UnaryOperator<CameraPosition> op) {
            return ObjectWrapper.wrap(op);
        }

        private static CameraPosition zoomed(CameraPosition c, float zoom) {
            return new CameraPosition(c.target, zoom, c.tilt, c.bearing);
        }

        @Override public IObjectWrapper newCameraPosition(CameraPosition position) { return update(c -> position); }
        @Override public IObjectWrapper newLatLng(LatLng target) { return update(c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing)); }
        @Override public IObjectWrapper newLatLngZoom(LatLng target, float zoom) { return update(c -> new CameraPosition(target, zoom, c.tilt, c.bearing)); }
        /**
         * This only moves the camera to the center of the bounds and keeps the current zoom,
         * ignoring padding. The Maps library's newLatLngBounds also picks a zoom so that the
         * bounds fit the view.
         */
        @Override public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) { return newLatLng(bounds.getCenter()); }
        /**
         * The width, height and padding are ignored and the camera is only recentered, whereas the
         * library fits the bounds into a view of that size.
         */
        @Override public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) { return newLatLng(bounds.getCenter()); }
        @Override public IObjectWrapper zoomIn() { return zoomBy(1); }
        @Override public IObjectWrapper zoomOut() { return zoomBy(-1); }
        @Override public IObjectWrapper zoomTo(float zoom) { return update(c -> zoomed(c, zoom)); }
        @Override public IObjectWrapper zoomBy(float amount) { return update(c -> zoomed(c, c.zoom + amount)); }
        /**
         * The focus point is dropped, so this zooms about the camera target, whereas the library
         * keeps that screen point fixed while zooming.
         */
        @Override public IObjectWrapper zoomByWithFocus(float amount, int x, int y) { return zoomBy(amount); }

        /**
         * This throws, whereas the library pans the camera by the given pixel distances.
         */
        @Override
        public IObjectWrapper scrollBy(float x, float y) {
            throw new UnsupportedOperationException("no screen in this renderer");
        }

        @Override
        public Binder asBinder() {
            return this;
        }
    }

    /** The objects on a map the renderer made. */
    public static List<Object> objects(GoogleMapDelegate map) {
        return ((MapState) Proxy.getInvocationHandler(map)).objects;
    }

    /** A value a delegate the renderer made keeps (a fragment's last "Lifecycle" call, a marker's "Title"...). */
    public static Object value(Object delegate, String name) {
        return ((Properties) Proxy.getInvocationHandler(delegate)).values.get(name);
    }

    /** Makes a delegate of the given interface whose calls the handler answers. */
    static <T> T newObject(Class<T> type, Properties handler) {
        T object = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
        handler.self = object;
        return object;
    }

    /** Answers setX/getX/isX from the values set (or copied from the options), and remove/equality by identity. */
    static class Properties implements InvocationHandler {
        final Map<String, Object> values = new ConcurrentHashMap<>();
        final Binder binder = new Binder();
        List<Object> owner;
        Object self;

        void copy(Object options) throws ReflectiveOperationException {
            for (Method m : options.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterCount() == 0 && !name.equals("getClass") && (name.startsWith("get") || name.startsWith("is"))) {
                    Object value = m.invoke(options);
                    if (value != null) {
                        values.put(name.substring(name.startsWith("is") ? 2 : 3), value);
                    }
                }
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            Class<?> type = method.getReturnType();
            switch (name) {
                case "asBinder": return binder;
                case "getId": case "toString": return "obj" + System.identityHashCode(proxy);
                case "hashCode": case "hashCodeRemote": return System.identityHashCode(proxy);
                case "equals": case "equalsRemote": return proxy == args[0];
                case "remove": if (owner != null) owner.remove(proxy); return null;
                case "showInfoWindow": values.put("InfoWindowShown", true); return null;
                case "hideInfoWindow": values.put("InfoWindowShown", false); return null;
                case "setDimensions": values.put("Width", args[0]); values.put("Height", args[1]); return null;
                case "getTag": case "getTagWrapper": return values.getOrDefault("Tag", ObjectWrapper.wrap(null));
            }
            if (name.startsWith("set") && args != null) {
                Object value = args.length == 1 ? args[0] : args;
                values.compute(name.substring(3), (key, old) -> value); // null drops it
                return type == boolean.class ? Boolean.TRUE : null;
            }
            Object value = name.startsWith("get") ? values.get(name.substring(3))
                    : name.startsWith("is") ? values.get(name.substring(2)) : null;
            if (value != null || !type.isPrimitive() || type == void.class) {
                return value;
            }
            return type == boolean.class ? Boolean.FALSE : type == float.class ? 0f : type == int.class ? 0 : null;
        }
    }

    /** A map fragment: its map is made with it and handed to each getMapAsync callback. */
    static final class Fragment extends Properties {
        final GoogleMapDelegate map = MapsStandIn.newObject(GoogleMapDelegate.class, new MapState());

        Fragment() {
            maps.add(map);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if (method.getName().startsWith("on")) {
                values.put("Lifecycle", method.getName());
            }
            switch (method.getName()) {
                case "getMapAsync": ((OnMapReadyCallback) args[0]).onMapReady(map); return null;
                case "getFragmentDelegate": return map;
                case "isReady": return true;
                case "onCreateView":
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return ObjectWrapper.wrap(new FrameLayout(inflater.getContext()));
            }
            return super.invoke(proxy, method, args);
        }
    }

    /** A map: camera, objects, settings and listeners. */
    static final class MapState extends Properties {
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        final List<Object> objects = new CopyOnWriteArrayList<>();
        final Object uiSettings = MapsStandIn.newObject(app.maps.internal.UiSettingsDelegate.class, new Properties());

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if (name.startsWith("add") && args.length == 1) {
                Properties object = new Properties();
                object.copy(args[0]);
                if (args[0] instanceof GroundOverlayOptions) { // its delegate reads the options' location and image thus
                    GroundOverlayOptions options = (GroundOverlayOptions) args[0];
                    object.values.compute("Position", (key, old) -> options.getLocation());
                    object.values.compute("ImageWrapper", (key, old) -> options.getImage() == null ? null : options.getImage().zza());
                }
                object.values.putIfAbsent("Visible", true);
                object.owner = objects;
                Object delegate = newObject(method.getReturnType(), object);
                objects.add(delegate);
                return delegate;
            }
            // animateCamera changes the camera at once, just as moveCamera does, whereas the
            // library moves it over time. A callback passed as the last argument is invoked right
            // away.
            if (name.startsWith("moveCamera") || name.startsWith("animateCamera")) {
                camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera);
                Object last = args[args.length - 1];
                if (last instanceof SimpleCallback) {
                    ((SimpleCallback) last).onFirstEvent();
                }
                return null;
            }
            switch (name) {
                case "getCameraPosition": return camera;
                case "clear": objects.clear(); return null;
                case "getUiSettings": return uiSettings;
                case "getMapAsync": ((OnMapReadyCallback) args[0]).onMapReady((GoogleMapDelegate) proxy); return null;
                case "getMinZoomLevel": return values.getOrDefault("MinZoomPreference", 2f);
                case "getMaxZoomLevel": return values.getOrDefault("MaxZoomPreference", 21f);
            }
            return super.invoke(proxy, method, args);
        }
    }
}
