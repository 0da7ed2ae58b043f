/*
 * Interface that an extension to sign-in options implements: it reports the scopes it implies, a
 * Bundle and an integer type. The two type constants it may report are defined here.
 */
package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SignInOptionsExtension {
    @com.google.android.gms.common.annotation.KeepForSdk
    public static final int EXTENSION_TYPE_BASE = 1;
    @com.google.android.gms.common.annotation.KeepForSdk
    public static final int EXTENSION_TYPE_SIGN_IN = 3;

    @com.google.android.gms.common.annotation.KeepForSdk
    @Nullable
    List<Scope> getImpliedScopes();

    @com.google.android.gms.common.annotation.KeepForSdk
    @NonNull
    Bundle getExtensionBundle();

    @com.google.android.gms.common.annotation.KeepForSdk
    int getExtensionType();
}
