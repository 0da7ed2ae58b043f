package common.api;

import common.annotation.Keep;

/**
 * For results holding resources that must be freed once consumed.
 */
@Keep
public interface Releasable {
    @Keep
    void release();
}
