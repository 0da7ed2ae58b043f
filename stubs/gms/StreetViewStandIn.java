// Stand-in for the Street View part of Play services' maps renderer: the panorama fragment delegate and the
// panorama delegate that the copied maps client (app.maps.internal.StreetView*Proxy) calls. A panorama is found
// at any position (or at the nearest one already visited within the radius asked), keeps its camera and
// gesture settings, and tells the listeners it was given of each move.
package gms;

import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StreetViewStandIn {
    /** Panoramas already shown, by id. */
    public static final Map<String, LatLng> panoramas = new ConcurrentHashMap<>();

    public static Fragment fragment() {
        return new Fragment();
    }

    /** IStreetViewPanoramaFragmentDelegate: 1 panorama, 3 isReady, 7 onCreateView, 8 getStreetViewPanoramaAsync,
     *  9 onSaveInstanceState and 13 onCreate (position and camera kept in the bundle); others are lifecycle calls. */
    public static final class Fragment extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate";
        public final Panorama panorama = new Panorama();

        Fragment() {
            attachInterface(null, DESCRIPTOR);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 14) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            reply.writeNoException();
            if (code == 1) {
                reply.writeStrongBinder(panorama);
            } else if (code == 3) {
                reply.writeInt(1);
            } else if (code == 7) {
                LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                // The view returned is an empty FrameLayout with nothing drawn in it. The Play
                // services fragment delegate returns a view that renders the panorama imagery and
                // takes the user's gestures.
                reply.writeStrongBinder(ObjectWrapper.wrap(new FrameLayout(inflater.getContext())).asBinder());
            } else if (code == 8) {
                call(data.readStrongBinder(), 1, panorama);
            } else if (code == 9 || code == 13) {
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                bundle.setClassLoader(StreetViewPanoramaOptions.class.getClassLoader());
                if (code == 13) {
                    StreetViewPanoramaOptions options = bundle.getParcelable("StreetViewPanoramaOptions");
                    panorama.restore(bundle.getParcelable("StreetViewPanoramaPosition"), bundle.getParcelable("StreetViewPanoramaCamera"), options);
                } else if (panorama.location != null) {
                    bundle.putParcelable("StreetViewPanoramaPosition", panorama.location.position);
                    bundle.putParcelable("StreetViewPanoramaCamera", panorama.camera);
                }
                reply.writeInt(1);
                bundle.writeToParcel(reply, 0);
            }
            return true;
        }
    }

    /** IStreetViewPanoramaDelegate, codes as the client's proxy sends them (18 and 19, screen points, unanswered). */
    public static final class Panorama extends Binder {
        public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate";
        public final boolean[] enabled = {true, true, true, true}; // panning, street names, zoom, user navigation
        public StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0, 0, 0);
        public StreetViewPanoramaLocation location;
        private final IBinder[] listeners = new IBinder[4]; // long click, camera, click, location

        Panorama() {
            attachInterface(null, DESCRIPTOR);
        }

        void restore(LatLng saved, StreetViewPanoramaCamera savedCamera, StreetViewPanoramaOptions options) throws RemoteException {
            if (options != null) {
                Boolean[] given = {options.getPanningGesturesEnabled(), options.getStreetNamesEnabled(),
                        options.getZoomGesturesEnabled(), options.getUserNavigationEnabled()};
                for (int i = 0; i < 4; i++) {
                    enabled[i] = given[i] == null ? enabled[i] : given[i];
                }
                camera = options.getStreetViewPanoramaCamera() == null ? camera : options.getStreetViewPanoramaCamera();
            }
            camera = savedCamera == null ? camera : savedCamera;
            if (saved != null) {
                setPosition(saved, 0);
            } else if (options != null && options.getPanoramaId() != null) {
                moveTo(panoramas.get(options.getPanoramaId()), options.getPanoramaId());
            } else if (options != null && options.getPosition() != null) {
                setPosition(options.getPosition(), options.getRadius() == null ? 50 : options.getRadius());
            }
        }

        void setPosition(LatLng position, int radius) throws RemoteException {
            String nearest = null;
            float best = radius;
            float[] metres = new float[1];
            for (Map.Entry<String, LatLng> known : panoramas.entrySet()) {
                Location.distanceBetween(position.latitude, position.longitude, known.getValue().latitude, known.getValue().longitude, metres);
                if (metres[0] <= best) {
                    best = metres[0];
                    nearest = known.getKey();
                }
            }
            // A position with no panorama already stored becomes a new panorama named by its
            // coordinates, so this stub always finds one. Street View instead hands the
            // location-change listener a null location when no panorama lies within the radius
            // asked.
            if (nearest == null) {
                nearest = String.format(Locale.US, "%.6f,%.6f", position.latitude, position.longitude);
                panoramas.put(nearest, position);
            }
            moveTo(panoramas.get(nearest), nearest);
        }

        void moveTo(LatLng position, String panoId) throws RemoteException {
            // Each location here gets an empty array of links. A Street View panorama usually
            // links to its neighbouring panoramas, and those links are what let the user step
            // along the street.
            location = position == null ? null : new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], position, panoId);
            call(listeners[3], 1, location);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < 1 || code > 22 || code == 18 || code == 19) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code <= 4) {
                enabled[code - 1] = data.readInt() != 0;
            } else if (code <= 8) {
                reply.writeNoException();
                reply.writeInt(enabled[new int[] {1, 3, 0, 2}[code - 5]] ? 1 : 0);
                return true;
            } else if (code == 9) {
                camera = read(data, StreetViewPanoramaCamera.CREATOR);
                call(listeners[1], 1, camera);
            } else if (code == 10 || code == 14) {
                reply.writeNoException();
                write(reply, code == 10 ? camera : location);
                return true;
            } else if (code == 11) {
                String panoId = data.readString();
                moveTo(panoramas.get(panoId), panoId);
            } else if (code == 12 || code == 21) {
                setPosition(read(data, LatLng.CREATOR), 50);
            } else if (code == 13 || code == 22) {
                setPosition(read(data, LatLng.CREATOR), data.readInt());
            } else {
                listeners[new int[] {0, 1, 2, 0, 0, 3}[code - 15]] = data.readStrongBinder();
            }
            reply.writeNoException();
            return true;
        }
    }

    static <T> T read(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() != 0 ? creator.createFromParcel(data) : null;
    }

    static void write(Parcel parcel, Parcelable value) {
        parcel.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(parcel, 0);
        }
    }

    /** Calls code on a client's binder (a listener or callback) with one value: a binder or a parcelable. */
    static void call(IBinder client, int code, Object value) throws RemoteException {
        if (client == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(client.getInterfaceDescriptor());
            if (value instanceof IBinder) {
                data.writeStrongBinder((IBinder) value);
            } else {
                write(data, (Parcelable) value);
            }
            client.transact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
