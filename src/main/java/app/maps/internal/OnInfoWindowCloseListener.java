package app.maps.internal;

import android.os.IInterface;

/**
 * Map listener the delegate accepts; no caller here sends it events.
 */
public interface OnInfoWindowCloseListener extends IInterface {
}
