/*
 * Abstract tile source that fetches each tile's bytes from a URL chosen by the subclass. getTile
 * asks getTileUrl for the address and returns NO_TILE when that address is null. Otherwise it
 * reads the whole response into memory and wraps it with the width and height given at
 * construction.
 */
package app.maps2;

import com.google.android.gms.maps.model.Tile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import androidx.annotation.Nullable;
import maps.internal.DelegateRegistry;
import com.google.android.gms.common.internal.Preconditions;

public abstract class UrlTileProvider implements TileProvider {
    public final int tileWidth;
    public final int tileHeight;

    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    @Nullable
    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    @Nullable
    public final Tile getTile(int x, int y, int zoom) {
        URL url = this.getTileUrl(x, y, zoom);

        if (url == null) {
            return NO_TILE;
        } else {
            try {
                DelegateRegistry.checkSdk(4352);
                int width = this.tileWidth;
                int height = this.tileHeight;
                InputStream input = url.openConnection().getInputStream();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                Preconditions.checkNotNull(input, "from must not be null.");
                Preconditions.checkNotNull(output, "to must not be null.");
                byte[] buffer = new byte[4096];

                // Copies in chunks of up to 4096 bytes until read returns -1; for example, chunks
                // of 4096, 4096 and 1808 bytes give a 10000-byte tile.
                while (true) {
                    int read = input.read(buffer);
                    if (read == -1) {
                        return new Tile(width, height, output.toByteArray());
                    }

                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // Any I/O failure, whether in connecting or in reading, yields null rather than
                // NO_TILE.
                return null;
            } finally {
                // Runs on every exit from the try, whether a tile or null is returned.
                DelegateRegistry.requireApi28();
            }
        }
    }
}
