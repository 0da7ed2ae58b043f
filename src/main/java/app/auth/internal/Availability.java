/*
 * Declares one boolean query reporting whether something is currently available, marked KeepName.
 */
package app.auth.internal;

import app.util.KeepName;

@KeepName
public interface Availability {
    boolean isAvailable();
}
