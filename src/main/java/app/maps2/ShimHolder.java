/*
 * Holds the single shared instance that every ShapeWrapper stores as its shim.
 */
package app.maps2;

import app.util.KeepName;

@KeepName
public final class ShimHolder {
    public static final ShimHolder INSTANCE = new ShimHolder();
}
