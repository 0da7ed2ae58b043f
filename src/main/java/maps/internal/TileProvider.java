/*
 * Declares a remote call that returns a non-null tile for three integer arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import androidx.annotation.NonNull;

public interface TileProvider extends IInterface {
    @NonNull
    Tile getTile(int i, int i2, int i3) throws RemoteException;
}
