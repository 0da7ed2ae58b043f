/*
 * Extends TileProviderDelegateStub and answers each getTile call by passing x, y and zoom to the
 * app.maps2.TileProvider given at construction, returning its tile or null.
 */
package app.maps2;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileOverlayOptions;

import androidx.annotation.Nullable;
import maps.internal.TileProviderDelegateStub;

public final class TileProviderAdapter
    extends TileProviderDelegateStub
{
    public final TileProvider tileProvider;

    public TileProviderAdapter( TileOverlayOptions options, TileProvider provider )
    {
        this.tileProvider = provider;
    }

    @Nullable
    @Override
    public final Tile getTile( int x, int y, int zoom )
    {
        return this.tileProvider.getTile( x, y, zoom );
    }
}
