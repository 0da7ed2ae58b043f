/*
 * Holds a non-null list of version strings and gives value semantics over it. Equality against any
 * VersionsResponse compares only the lists, and the hash comes from the list alone.
 */
package app.route;

import java.util.List;

import androidx.annotation.NonNull;

public abstract class AbstractVersionsResponse extends VersionsResponse {
    public final List<String> availableVersions;

    public AbstractVersionsResponse(List<String> availableVersions) {
        // Failing here on null lets equals, hashCode and toString use the list without their own
        // null checks.
        if (availableVersions == null) {
            throw new NullPointerException("Null availableVersions");
        }
        this.availableVersions = availableVersions;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VersionsResponse) {
            VersionsResponse that = (VersionsResponse) o;
            return this.availableVersions.equals(that.getAvailableVersions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, the result is 1000003 XOR the list's hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= availableVersions.hashCode();
        return h$;
    }

    @Override
    @NonNull
    public List<String> getAvailableVersions() {
        return availableVersions;
    }

    @Override
    public String toString() {
        return "RouteTileVersionsResponse{" +
                "availableVersions=" + availableVersions +
                "}";
    }

}
