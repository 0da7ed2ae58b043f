// Stand-in for Play services' location manager service beyond getLastLocation (PlayServicesStandIn.LocationService):
// last and current location and location updates from the device's location manager, settings checks from its
// providers, and the geofences and activity updates it is sent, which it records.
package gms;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.Priority;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocationStandIn {
    /** Offered so that clients ask for locations, updates and mock mode with a callback, and may ask for sleep segments. */
    public static final Feature[] FEATURES = {new Feature("get_current_location", 2L),
            new Feature("get_last_location_with_request", 1L), new Feature("name_sleep_segment_request", 1L),
            new Feature("set_mock_mode_with_callback", 1L), new Feature("set_mock_location_with_callback", 1L),
            new Feature("location_updates_with_callback", 1L)};
    /** Geofences added, by request id, and the intent each fires. */
    public static final Map<String, Geofence> geofences = new ConcurrentHashMap<>();
    public static final Map<String, PendingIntent> geofenceIntents = new ConcurrentHashMap<>();
    /** Activity update requests held, by intent: the call that made each (5 and 70 activities, 72 transitions, 79 sleep). */
    public static final Map<PendingIntent, Integer> activityUpdates = new ConcurrentHashMap<>();

    private LocationStandIn() {
    }

    /** Location update requests held (88), by the intent or the listener binder they go to; 89 removes them. */
    public static final Map<Object, LocationListener> updates = new ConcurrentHashMap<>();
    /** In mock mode, the mock location set (84 mock mode, 85 mock location). */
    public static volatile boolean mockMode;
    public static volatile Location mock;

    /** The mock location in mock mode, else the newest fix any provider of the device's location manager holds. */
    static Location newest(Context context) {
        if (mockMode) {
            return mock;
        }
        // The fix with the latest time from any provider, enabled or not, wins whatever its
        // accuracy, while Play services answers with its own fused location rather than the
        // platform providers' fixes.
        Location last = null;
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                    last = fix;
                }
            }
        }
        return last;
    }

    /**
     * 82/90 last location, 87/92 current location (answered on an ILocationStatusCallback), 88/89 location updates,
     * 97 add and 98 remove geofences,
     * 84/85 mock mode and location, 63 settings check, 5/70/72/79 request and 6/69/73 remove activity updates
     * (answered on an IStatusCallback).
     */
    static boolean answer(Context context, int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 82:
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                skip(data);
                location(data.readStrongBinder(), newest(context));
                break;
            case 87:
            case 90:
            case 92: {
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                CurrentLocationRequest request = null;
                if (code != 90 && data.readInt() != 0) {
                    request = CurrentLocationRequest.CREATOR.createFromParcel(data);
                } else if (code == 90) {
                    skip(data);
                }
                IBinder callback = code == 87 ? data.readStrongBinder() : sink(skipFlag(data)).binder;
                if (code == 90) {
                    location(callback, newest(context));
                    break;
                }
                LocationListener waiting = current(context, request, callback);
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeStrongBinder(cancelToken(context, waiting));
                }
                return true;
            }
            case 88:
            case 89: {
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                Sink sink = sink(skipFlag(data));
                if (code == 88) {
                    // The LocationRequest is stepped over, so its interval, priority and update
                    // limits never apply: each fix from every enabled provider is forwarded, while
                    // Play services delivers updates as the request asks.
                    skip(data);
                    request(context, sink);
                } else {
                    remove(context, sink.intent != null ? sink.intent : sink.binder);
                }
                status(data.readStrongBinder(), Status.RESULT_SUCCESS);
                break;
            }
            case 84:
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                // Nothing checks that this app is the mock location app chosen in developer
                // options, which Play services requires before it accepts mock mode.
                mockMode = data.readInt() != 0;
                status(data.readStrongBinder(), Status.RESULT_SUCCESS);
                break;
            case 85:
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                mock = Location.CREATOR.createFromParcel(skipFlag(data));
                status(data.readStrongBinder(), mockMode ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.ERROR));
                break;
            case 97: {
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                GeofencingRequest request = GeofencingRequest.CREATOR.createFromParcel(skipFlag(data));
                PendingIntent intent = PendingIntent.CREATOR.createFromParcel(skipFlag(data));
                int result = addGeofences(context, request, intent);
                status(data.readStrongBinder(), new Status(result));
                break;
            }
            case 98:
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                removeGeofences(skipFlag(data));
                status(data.readStrongBinder(), Status.RESULT_SUCCESS);
                break;
            case 63:
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                settings(context, skipFlag(data));
                break;
            case 5:
            case 70:
            case 72:
            case 79: {
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                if (code == 5) {
                    data.readLong();
                    data.readInt();
                } else if (code != 79) {
                    skip(data);
                }
                PendingIntent intent = PendingIntent.CREATOR.createFromParcel(skipFlag(data));
                if (code == 79) {
                    skip(data);
                }
                // Requests are only recorded by intent, and a later request replaces an earlier
                // one. No activity, transition or sleep result is ever sent to the intent, as Play
                // services would send.
                activityUpdates.put(intent, code);
                if (code != 5) {
                    status(data.readStrongBinder(), Status.RESULT_SUCCESS);
                }
                break;
            }
            case 6:
            case 69:
            case 73:
                data.enforceInterface(PlayServicesStandIn.LocationService.DESCRIPTOR);
                activityUpdates.remove(PendingIntent.CREATOR.createFromParcel(skipFlag(data)));
                if (code != 6) {
                    status(data.readStrongBinder(), Status.RESULT_SUCCESS);
                }
                break;
            default:
                return false;
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    /** A fix no older than the request allows, else the next fix the location manager gets (the listener that waits for it). */
    private static LocationListener current(Context context, CurrentLocationRequest request, IBinder callback) throws RemoteException {
        Location last = newest(context);
        long maxAge = request == null ? 0 : request.getMaxUpdateAgeMillis();
        // Only the max update age of the request is read, never its priority. With a max age of
        // 30000 ms, a fix 12 s old is sent at once, while one 45 s old makes the call wait for the
        // next fix from any enabled provider, the passive one included.
        if (last != null && System.currentTimeMillis() - last.getTime() <= maxAge) {
            location(callback, last);
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location fix) {
                manager.removeUpdates(this);
                try {
                    location(callback, fix);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
        }
        return listener;
    }

    /**
     * Where updates go (a safe parcel): 1 its kind (1 listener, 2 callback, 3 intent, 4 status callback), 2 the binder
     * of the request it replaces, 3 the binder, 4 the intent.
     */
    private static final class Sink {
        int type;
        IBinder binder;
        IBinder replaced;
        PendingIntent intent;
    }

    private static Sink sink(Parcel data) {
        Sink sink = new Sink();
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                sink.type = SafeParcelReader.readInt(data, header);
            } else if (field == 2) {
                sink.replaced = SafeParcelReader.readIBinder(data, header);
            } else if (field == 3) {
                sink.binder = SafeParcelReader.readIBinder(data, header);
            } else if (field == 4) {
                sink.intent = SafeParcelReader.createParcelable(data, header, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
        return sink;
    }

    /** Sends each fix of the enabled providers on: ILocationListener or ILocationCallback code 1, or the intent's result extra. */
    private static void request(Context context, Sink sink) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Object key = sink.intent != null ? sink.intent : sink.binder;
        remove(context, key);
        remove(context, sink.replaced);
        LocationListener listener = fix -> {
            LocationResult result = LocationResult.create(Collections.singletonList(fix));
            Parcel answer = Parcel.obtain();
            try {
                if (sink.type == 3) {
                    sink.intent.send(context, 0, new Intent().putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", result));
                    return;
                }
                answer.writeInterfaceToken(sink.type == 1 ? "com.google.android.gms.location.ILocationListener" : "com.google.android.gms.location.ILocationCallback");
                answer.writeInt(1);
                if (sink.type == 1) {
                    fix.writeToParcel(answer, 0);
                } else {
                    result.writeToParcel(answer, 0);
                }
                sink.binder.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } catch (RemoteException | PendingIntent.CanceledException e) {
                remove(context, key);
            } finally {
                answer.recycle();
            }
        };
        updates.put(key, listener);
        for (String provider : manager.getProviders(true)) {
            // The passive provider passes on the other providers' fixes: one fix, one update.
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) {
                manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
            }
        }
    }

    private static void remove(Context context, Object key) {
        LocationListener listener = key == null ? null : updates.remove(key);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
    }

    /** ICancelToken: code 2 cancel stops waiting for a fix. */
    private static IBinder cancelToken(Context context, LocationListener waiting) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != 2) {
                    return super.onTransact(code, data, reply, flags);
                }
                if (waiting != null) {
                    ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(waiting);
                }
                return true;
            }
        };
    }

    /**
     * Only the fine location permission is checked, while Play services also refuses more than 100
     * geofences per app and fails when location is off. Stored geofences are never watched, so
     * their intents never fire.
     */
    private static int addGeofences(Context context, GeofencingRequest request, PendingIntent intent) {
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            return GeofenceStatusCodes.GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION;
        }
        for (Geofence geofence : request.getGeofences()) {
            geofences.put(geofence.getRequestId(), geofence);
            geofenceIntents.put(geofence.getRequestId(), intent);
        }
        return CommonStatusCodes.SUCCESS;
    }

    /** The removal request: ids (1), or the intent whose geofences go (2), and a tag (3). */
    private static void removeGeofences(Parcel data) {
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                List<String> ids = SafeParcelReader.createStringList(data, header);
                if (ids != null) {
                    for (String id : ids) {
                        geofences.remove(id);
                        geofenceIntents.remove(id);
                    }
                }
            } else if (field == 2) {
                PendingIntent intent = SafeParcelReader.createParcelable(data, header, PendingIntent.CREATOR);
                for (Map.Entry<String, PendingIntent> entry : geofenceIntents.entrySet()) {
                    if (entry.getValue().equals(intent)) {
                        geofences.remove(entry.getKey());
                        geofenceIntents.remove(entry.getKey());
                    }
                }
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
    }

    /** Each location request (1) needs GPS for high accuracy, else any network or GPS fix; BLE (3) is not present. */
    private static void settings(Context context, Parcel data) throws RemoteException {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        List<String> present = manager.getAllProviders();
        boolean met = true;
        boolean needBle = false;
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                for (LocationRequest request : SafeParcelReader.createTypedList(data, header, LocationRequest.CREATOR)) {
                    int priority = request.getPriority();
                    met &= priority == Priority.PRIORITY_PASSIVE || (priority == Priority.PRIORITY_HIGH_ACCURACY ? gps : gps || network);
                }
            } else if (field == 3) {
                needBle = SafeParcelReader.readBoolean(data, header);
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
        // The resolution opens the system's location source settings screen, while Play services
        // offers its own dialog to turn location on.
        Status status = needBle ? new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)
                : met ? Status.RESULT_SUCCESS
                : new Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(context, 0,
                        new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), PendingIntent.FLAG_IMMUTABLE));
        // Bluetooth scanning is always reported as neither usable nor present, whatever the device
        // has, while Play services reports the device's real state.
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                present.contains(LocationManager.GPS_PROVIDER), present.contains(LocationManager.NETWORK_PROVIDER), false);
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.location.internal.ISettingsCallbacks");
            answer.writeInt(1);
            new LocationSettingsResult(status, states).writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
    }

    /** ILocationStatusCallback code 1: a success status and the fix, or none. */
    private static void location(IBinder callback, Location fix) throws RemoteException {
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.location.internal.ILocationStatusCallback");
            answer.writeInt(1);
            Status.RESULT_SUCCESS.writeToParcel(answer, 0);
            answer.writeInt(fix == null ? 0 : 1);
            if (fix != null) {
                fix.writeToParcel(answer, 0);
            }
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
    }

    /** IStatusCallback code 1: the status. */
    private static void status(IBinder callback, Status status) throws RemoteException {
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.common.api.internal.IStatusCallback");
            answer.writeInt(1);
            status.writeToParcel(answer, 0);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
    }

    /** Steps over a parcelable argument written as a presence flag and a safe parcel. */
    private static void skip(Parcel data) {
        if (data.readInt() != 0) {
            data.setDataPosition(SafeParcelReader.validateObjectHeader(data));
        }
    }

    private static Parcel skipFlag(Parcel data) {
        data.readInt();
        return data;
    }
}
