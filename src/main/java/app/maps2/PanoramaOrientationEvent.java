/*
 * Wraps a MarkerDelegate and forwards marker state to it: position, title and snippet, icon,
 * anchors, alpha, rotation, flat and draggable flags, z-index, visibility, tag and the info
 * window. Each call rethrows a checked RemoteException as an unchecked RuntimeRemoteException. Two
 * inputs get local handling before the remote call: setIcon turns an ObjectHolder into its
 * IObjectWrapper value or null, and setPosition rejects a null position. Tags are wrapped and
 * unwrapped with ObjectWrapper, and equals and hashCode are decided by the delegate.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import maps.internal.MarkerDelegate;

public final class PanoramaOrientationEvent
{
    /**
     * Never null after construction, because the constructor passes it through checkNotNull; all
     * methods rely on that.
     */
    public final MarkerDelegate remote;

    public PanoramaOrientationEvent( MarkerDelegate delegate )
    {
        this.remote = Preconditions.checkNotNull( delegate );
    }

    /**
     * A null title is allowed and is passed to the delegate unchanged.
     */
    public void setTitle( @Nullable String value )
    {
        try
        {
            this.remote.setTitle( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Forwards to the delegate; this object keeps its reference, so calls made afterwards still go
     * to the same delegate.
     */
    public void remove()
    {
        try
        {
            this.remote.remove();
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

    /**
     * ObjectWrapper.wrap packages the tag, null included, as an IObjectWrapper for the delegate;
     * getTag reverses this with unwrap.
     */
    public void setTag( @Nullable Object tag )
    {
        try
        {
            this.remote.setTag( ObjectWrapper.wrap( tag ) );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Asks the delegate to show the info window; isInfoWindowShown reads the state from the same
     * delegate.
     */
    public void showInfoWindow()
    {
        try
        {
            this.remote.showInfoWindow();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Equal only to another PanoramaOrientationEvent whose delegate is accepted by this delegate's
     * equalsRemote; other types and null return false without a remote call.
     */
    @Override
    public boolean equals( @Nullable Object other )
    {
        if ( !( other instanceof PanoramaOrientationEvent ) )
        {
            return false;
        }
        else
        {
            try
            {
                return this.remote.equalsRemote( ( (PanoramaOrientationEvent) other ).remote );
            }
            catch ( RemoteException e )
            {
                throw new RuntimeRemoteException( e );
            }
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

    @Nullable
    public Object getTag()
    {
        try
        {
            return ObjectWrapper.unwrap( this.remote.getTag() );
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

    /**
     * Delegated to hashCodeRemote, as equals is to equalsRemote, so both depend on the remote call
     * succeeding.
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

    public void setSnippet( @Nullable String value )
    {
        try
        {
            this.remote.setSnippet( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Calls the same delegate remove as remove(), so both entry points have an identical effect
     * here.
     */
    public void removeMarker()
    {
        try
        {
            this.remote.remove();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public float getAlpha()
    {
        try
        {
            return this.remote.getAlpha();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Returned as the delegate gives it; the non-null annotation is not checked locally.
     */
    @NonNull
    public LatLng getPosition()
    {
        try
        {
            return this.remote.getPosition();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public boolean isInfoWindowShown()
    {
        try
        {
            return this.remote.isInfoWindowShown();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * A null holder sends null to the delegate's setIcon; otherwise the holder's getValue supplies
     * the IObjectWrapper that is forwarded.
     */
    public void setIcon( @Nullable ObjectHolder holder )
    {
        try
        {
            // Checked first so that getValue is never called on a null holder.
            if ( holder == null )
            {
                this.remote.setIcon( null );
            }
            else
            {
                IObjectWrapper wrapper = holder.getValue();
                this.remote.setIcon( wrapper );
            }
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * u and v are forwarded as given, without range checks; setInfoWindowAnchor below takes the
     * same pair of floats.
     */
    public void setAnchor( float u, float v )
    {
        try
        {
            this.remote.setAnchor( u, v );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public boolean isDraggable()
    {
        try
        {
            return this.remote.isDraggable();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    @Nullable
    public String getTitle()
    {
        try
        {
            return this.remote.getTitle();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Alpha is forwarded without clamping, so any float reaches the delegate.
     */
    public void setAlpha( float value )
    {
        try
        {
            this.remote.setAlpha( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void setFlat( boolean value )
    {
        try
        {
            this.remote.setFlat( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Unlike the other setters here, the null check runs before the try and throws
     * IllegalArgumentException, so the delegate never sees a null position.
     */
    public void setPosition( @NonNull LatLng position )
    {
        if ( position == null )
        {
            throw new IllegalArgumentException(
                "latlng cannot be null - a position is required." );
        }
        else
        {
            try
            {
                this.remote.setPosition( position );
            }
            catch ( RemoteException e )
            {
                throw new RuntimeRemoteException( e );
            }
        }
    }

    public float getRotation()
    {
        try
        {
            return this.remote.getRotation();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Null is a valid result, matching the nullable input of setSnippet.
     */
    @Nullable
    public String getSnippet()
    {
        try
        {
            return this.remote.getSnippet();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public boolean isFlat()
    {
        try
        {
            return this.remote.isFlat();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Only the flag is forwarded; isDraggable reads it back from the delegate, since this class
     * stores no state besides remote.
     */
    public void setDraggable( boolean value )
    {
        try
        {
            this.remote.setDraggable( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Rotation is forwarded unchanged, with no normalisation of the angle here.
     */
    public void setRotation( float value )
    {
        try
        {
            this.remote.setRotation( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Visibility is read from the delegate on each call; nothing is cached locally.
     */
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

    /**
     * The info-window anchor is a separate pair from setAnchor and is forwarded in the same u, v
     * order.
     */
    public void setInfoWindowAnchor( float u, float v )
    {
        try
        {
            this.remote.setInfoWindowAnchor( u, v );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }
}
