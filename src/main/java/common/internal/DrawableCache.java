/*
 * LRU cache of Drawables capped at 10 entries under default sizing.
 */
package common.internal;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends androidx.collection.LruCache<Object, Drawable> {
    public DrawableCache() {
        super(10);
    }
}
