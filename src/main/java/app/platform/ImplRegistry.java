/*
 * Holds one static MarkerInterface; the field is volatile, so a replacement written on one thread
 * is seen by getInstance on others.
 */
package app.platform;

public final class ImplRegistry {

    public static final MarkerInterface DEFAULT = new NullImpl(null);
    // Current implementation; starts as DEFAULT.
    public static volatile MarkerInterface instance = DEFAULT;

    public static MarkerInterface getInstance() {
        return instance;
    }
}
