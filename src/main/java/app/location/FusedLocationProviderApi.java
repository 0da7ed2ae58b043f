/*
 * Declares a deprecated fused-location interface in which every operation takes a GoogleApiClient
 * first. Updates can be requested in four forms: a PendingIntent, a LocationCallback with a
 * Looper, a LocationListener, or a LocationListener with a Looper. Each removeLocationUpdates
 * overload matches one of these by argument type. Every method except getLastLocation and
 * getLocationAvailability returns a PendingResult of Status. Those two return their value
 * directly, and it may be null.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import com.google.android.gms.common.api.PendingResult;

/**
 * Deprecated fused location API. Each client argument is a GoogleApiClient and must be non-null.
 */
@Deprecated
public interface FusedLocationProviderApi {

    /**
     * Interface fields are implicitly public static final, so the explicit modifiers change
     * nothing. The deprecation mark applies to the constant itself as well as to the interface.
     */
    @Deprecated
    @NonNull
    public static final String LOCATION_ACTION = "com.google.android.location.LOCATION";

    /**
     * Key name for an extra, kept next to the action constant. It is deprecated like the action
     * constant.
     */
    @Deprecated
    @NonNull
    public static final String MOCK_LOCATION_EXTRA = "mockLocation";

    /**
     * Needs no permission annotation, unlike the request and read methods.
     */
    @NonNull
    PendingResult<Status> flushLocations(@NonNull GoogleApiClient client);

    /**
     * Marked nullable, so callers must handle a null result. Either coarse or fine location
     * permission satisfies the annotation.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @Nullable
    Location getLastLocation(@NonNull GoogleApiClient client);

    /**
     * Also nullable, so a missing value reaches the caller as null rather than as an exception.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @Nullable
    LocationAvailability getLocationAvailability(@NonNull GoogleApiClient client);

    /**
     * Removal overloads carry no permission annotation, while the matching request overloads do.
     */
    @NonNull
    PendingResult<Status> removeLocationUpdates(@NonNull GoogleApiClient client, @NonNull PendingIntent callbackIntent);

    @NonNull
    PendingResult<Status> removeLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationCallback callback);

    @NonNull
    PendingResult<Status> removeLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationListener listener);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @NonNull
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull PendingIntent callbackIntent);

    /**
     * The Looper is required and non-null for the LocationCallback form. No callback overload
     * without a Looper is declared.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @NonNull
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationCallback callback, @NonNull Looper looper);

    /**
     * This listener overload takes no Looper, unlike the next one.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @NonNull
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener);

    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @NonNull
    PendingResult<Status> requestLocationUpdates(@NonNull GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener, @NonNull Looper looper);

    /**
     * Mock operations carry the same location-permission annotation as the update requests.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @NonNull
    PendingResult<Status> setMockLocation(@NonNull GoogleApiClient client, @NonNull Location mockLocation);

    /**
     * isMockMode is a plain boolean, and the returned PendingResult carries only a Status.
     */
    @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
    @NonNull
    PendingResult<Status> setMockMode(@NonNull GoogleApiClient client, boolean isMockMode);
}
