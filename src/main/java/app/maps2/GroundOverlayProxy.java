/*
 * Wraps a TileOverlayDelegate and forwards each getter, setter, remove and clearTileCache call to
 * it. Every forwarded call catches the checked RemoteException and rethrows it as the unchecked
 * RuntimeRemoteException, so callers never handle RemoteException themselves. Equality and hashing
 * are also answered by the delegate rather than computed locally.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import maps.internal.TileOverlayDelegate;

public final class GroundOverlayProxy
{
    /**
     * The delegate that all calls go to; it is fixed at construction and is not null after it.
     */
    public final TileOverlayDelegate remote;

    public GroundOverlayProxy( TileOverlayDelegate delegate )
    {
        // Preconditions.checkNotNull throws at once on a null delegate, so later calls can
        // dereference remote without checks.
        this.remote = Preconditions.checkNotNull( delegate );
    }

    public void setTransparency( float value )
    {
        try
        {
            this.remote.setTransparency( value );
        }
        catch ( RemoteException e )
        {
            // Every method in this class does the same conversion: the checked RemoteException is
            // handed to RuntimeRemoteException's constructor and thrown unchecked.
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Two proxies are equal when the first delegate's equalsRemote accepts the second's delegate;
     * any non-GroundOverlayProxy, including null, is unequal without a remote call.
     */
    @Override
    public boolean equals( @Nullable Object other )
    {
        if ( !( other instanceof GroundOverlayProxy ) )
        {
            return false;
        }
        else
        {
            try
            {
                return this.remote.equalsRemote( ( (GroundOverlayProxy) other ).remote );
            }
            catch ( RemoteException e )
            {
                throw new RuntimeRemoteException( e );
            }
        }
    }

    public boolean isVisible()
    {
        try
        {
            return this.remote.isVisible();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public boolean getFadeIn()
    {
        try
        {
            // getFadeIn forwards to the delegate's isFadeIn; the names differ, but the value is
            // returned unchanged.
            return this.remote.isFadeIn();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Delegated like equals, so both answers come from the remote side; a RemoteException here
     * escapes as RuntimeRemoteException, which hash-based collections will not catch.
     */
    @Override
    public int hashCode()
    {
        try
        {
            return this.remote.hashCodeRemote();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public float getZIndex()
    {
        try
        {
            return this.remote.getZIndex();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void setVisible( boolean value )
    {
        try
        {
            this.remote.setVisible( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    @NonNull
    public String getId()
    {
        try
        {
            return this.remote.getId();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void setZIndex( float value )
    {
        try
        {
            this.remote.setZIndex( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void remove()
    {
        try
        {
            // After remove, this proxy still holds the final delegate reference, so further calls
            // still go to it.
            this.remote.remove();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void clearTileCache()
    {
        try
        {
            this.remote.clearTileCache();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public float getTransparency()
    {
        try
        {
            return this.remote.getTransparency();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void setFadeIn( boolean value )
    {
        try
        {
            this.remote.setFadeIn( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }
}
