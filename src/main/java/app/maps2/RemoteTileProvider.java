/*
 * Adapts tile requests for a maps.internal.TileProvider. The constructor keeps the
 * TileOverlayOptions and stores the provider obtained from them, and getTile forwards each x, y,
 * zoom request to that provider.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

import androidx.annotation.Nullable;
import maps.internal.TileProvider;

public final class RemoteTileProvider
    implements TileProvider
{
    public final TileProvider remoteProvider;
    public final TileOverlayOptions options;

    public RemoteTileProvider( TileOverlayOptions options )
    {
        this.options = options;
        this.remoteProvider = TileOverlayOptions.t1( options );
    }

    @Nullable
    @Override
    public final Tile getTile( int x, int y, int zoom )
    {
        try
        {
            return this.remoteProvider.getTile( x, y, zoom );
        }
        catch ( RemoteException e )
        {
            // A RemoteException becomes a null tile instead of an exception.
            return null;
        }
    }
}
