/*
 * Holds a shared volatile delegate reference that starts as an EmptyMapDelegate instance.
 */
package maps.internal;

import androidx.annotation.RequiresApi;

public final class DelegateRegistry {
    public static volatile DelegateMarker factory = new EmptyMapDelegate();

    public static void checkSdk(int i) {
    }

    @RequiresApi(28)
    public static void requireApi28() {
    }
}
