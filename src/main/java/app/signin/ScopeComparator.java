/*
 * Orders Scope objects by comparing their scope URI strings with String.compareTo, and offers a
 * shared INSTANCE so callers need not create their own.
 */
package app.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    public ScopeComparator() {
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be Scope; anything else throws ClassCastException.
        Scope scope = (Scope) o;
        Scope scope2 = (Scope) o1;
        // Reads GoogleSignInAccount.CREATOR, which loads that class; the value is not used.
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope.getScopeUri().compareTo(scope2.getScopeUri());
    }
}
