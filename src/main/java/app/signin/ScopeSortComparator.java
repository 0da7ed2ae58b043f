/*
 * Orders Scope objects lexicographically by scope URI string, the same ordering as ScopeComparator
 * but without a shared instance.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeSortComparator implements Comparator {
    public ScopeSortComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        Scope scope = (Scope) o;
        Scope scope2 = (Scope) o1;
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
