/*
 * Wraps the internal projection delegate to convert between map coordinates and screen pixels and
 * to read the visible region. Each RemoteException is turned into RuntimeRemoteException.
 */
package app.maps;

import android.graphics.Point;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

public final class ProjectionDelegate {

    public final app.maps.internal.ProjectionDelegate delegate;

    public ProjectionDelegate(app.maps.internal.ProjectionDelegate delegate) {
        this.delegate = delegate;
    }

    @NonNull
    public VisibleRegion getVisibleRegion() {
        try {
            return delegate.getVisibleRegion();
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @NonNull
    public Point toScreenLocation(@NonNull LatLng location) {
        // A null location fails here, before any remote call is made.
        Preconditions.checkNotNull(location);
        try {
            // The delegate hands back the screen point wrapped in an IObjectWrapper, so it is
            // unwrapped and cast.
            return (Point) ObjectWrapper.unwrap(delegate.fromLatLngToPoint(location));
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }

    @NonNull
    public LatLng fromScreenLocation(@NonNull Point point) {
        Preconditions.checkNotNull(point);
        try {
            // The reverse direction wraps the Point for the call and gets a LatLng back directly.
            return delegate.fromScreenLocation(ObjectWrapper.wrap(point));
        } catch (RemoteException rex) {
            throw new RuntimeRemoteException(rex);
        }
    }
}
