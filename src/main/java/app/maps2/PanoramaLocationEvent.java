/*
 * Wraps a CircleDelegate and exposes the circle's center, radius, stroke width, colour and
 * pattern, fill colour, z-index, visibility, clickability, tag and id as plain getters and setters
 * that forward to it. Each call converts a checked RemoteException into an unchecked
 * RuntimeRemoteException. Tags cross the boundary as IObjectWrapper: setTag wraps the object with
 * ObjectWrapper, and getTag unwraps what the delegate returns. equals and hashCode are answered by
 * the delegate.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import maps.internal.CircleDelegate;

public final class PanoramaLocationEvent
{
    /**
     * Non-null once constructed, since the constructor rejects null; every method dereferences it
     * directly.
     */
    public final CircleDelegate remote;

    public PanoramaLocationEvent( CircleDelegate delegate )
    {
        this.remote = Preconditions.checkNotNull( delegate );
    }

    /**
     * Like every method here, this turns a RemoteException from the delegate into
     * RuntimeRemoteException, so callers see no checked exception.
     */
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

    public float getStrokeWidth()
    {
        try
        {
            return this.remote.getStrokeWidth();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Equality is decided by the delegate's equalsRemote applied to the two delegates; anything
     * that is not a PanoramaLocationEvent, null included, gives false without a remote call.
     */
    @Override
    public final boolean equals( @Nullable Object other )
    {
        if ( !( other instanceof PanoramaLocationEvent ) )
        {
            return false;
        }
        else
        {
            try
            {
                return this.remote.equalsRemote( ( (PanoramaLocationEvent) other ).remote );
            }
            catch ( RemoteException e )
            {
                throw new RuntimeRemoteException( e );
            }
        }
    }

    public void setFillColor( int color )
    {
        try
        {
            this.remote.setFillColor( color );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * May return null, as the annotation allows; the list comes straight from the delegate.
     */
    @Nullable
    public List<PatternItem> getStrokePattern()
    {
        try
        {
            return this.remote.getStrokePattern();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public int getStrokeColor()
    {
        try
        {
            return this.remote.getStrokeColor();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Comes from the delegate's hashCodeRemote, so it also needs a working remote call and throws
     * RuntimeRemoteException if that call fails.
     */
    @Override
    public final int hashCode()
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

    public double getRadius()
    {
        try
        {
            return this.remote.getRadius();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * ObjectWrapper.unwrap turns the IObjectWrapper from the delegate back into a plain Object.
     */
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

    public boolean isClickable()
    {
        try
        {
            return this.remote.isClickable();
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
     * No range check is made here; any double, including a negative one, goes to the delegate.
     */
    public void setRadius( double radius )
    {
        try
        {
            this.remote.setRadius( radius );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Forwards to the delegate's remove; the wrapper keeps its reference afterwards, so later
     * calls still reach the same delegate.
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

    public void setStrokeWidth( float value )
    {
        try
        {
            this.remote.setStrokeWidth( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * null is forwarded unchanged to the delegate; this method adds no check on the list.
     */
    public void setStrokePattern( @Nullable List<PatternItem> pattern )
    {
        try
        {
            this.remote.setStrokePattern( pattern );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public void setClickable( boolean value )
    {
        try
        {
            this.remote.setClickable( value );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Declared non-null, but the value is whatever the delegate returns, unchecked.
     */
    @NonNull
    public LatLng getCenter()
    {
        try
        {
            return this.remote.getCenter();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    public int getFillColor()
    {
        try
        {
            return this.remote.getFillColor();
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * The null check sits inside the try, but only RemoteException is caught. A null center
     * therefore escapes as the exception checkNotNull throws, with the message below, and the
     * delegate is never called.
     */
    public void setCenter( @NonNull LatLng center )
    {
        try
        {
            Preconditions.checkNotNull( center, "center must not be null." );
            this.remote.setCenter( center );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
        }
    }

    /**
     * Colours are plain ints passed unchanged; no format conversion happens here.
     */
    public void setStrokeColor( int color )
    {
        try
        {
            this.remote.setStrokeColor( color );
        }
        catch ( RemoteException e )
        {
            throw new RuntimeRemoteException( e );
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

    /**
     * The tag, which may be null, is wrapped with ObjectWrapper.wrap before it reaches the
     * delegate, mirroring the unwrap in getTag.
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
}
