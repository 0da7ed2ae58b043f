/*
 * Loads the maps creator from the Play services package on first use and caches it in a static
 * field that later calls return directly. The method is synchronized, so concurrent first calls
 * load it only once. Failures are not cached: each one throws, creator stays unset, and the next
 * call checks again.
 */
package app.maps.internal;

import android.content.Context;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.MapsInitializer;

/**
 * Gets the maps creator from the Play services package once (its class loader serves it) and keeps it.
 */
public final class MapsDelegateFactory {
    private static MapsCreator creator;

    public static synchronized MapsCreator getInstance(Context context, @Nullable MapsInitializer.Renderer renderer) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(context);
        if (creator != null) {
            return creator;
        }
        // Any status other than SUCCESS is carried unchanged inside the thrown exception, before
        // the remote context is fetched.
        int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 13400000);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        Context remote = GooglePlayServicesUtilLight.getRemoteContext(context);
        if (remote == null) {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
        try {
            // Loaded through the remote context's class loader; any reflective failure becomes
            // IllegalStateException.
            IBinder binder = (IBinder) remote.getClassLoader().loadClass("com.google.android.gms.maps.internal.CreatorImpl").newInstance();
            creator = (MapsCreator) binder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to load the maps creator", e);
        }
        return creator;
    }
}
