/*
 * Declares getTile for x, y and zoom, plus a shared NO_TILE instance built once.
 */
package app.maps2;

import com.google.android.gms.maps.model.Tile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TileProvider
{
    @NonNull
    Tile NO_TILE = new Tile( -1, -1, null );

    @Nullable
    Tile getTile( int x, int y, int zoom );
}
