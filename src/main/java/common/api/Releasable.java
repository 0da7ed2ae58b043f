/*
 * Kept interface with one release method, shielded from shrinking by @Keep.
 */
package common.api;

import androidx.annotation.Keep;

@Keep
public interface Releasable {
    @Keep
    void release();
}
