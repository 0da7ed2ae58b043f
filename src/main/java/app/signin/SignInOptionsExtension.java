package app.signin;

import android.os.Bundle;

import com.google.android.gms.common.api.Scope;

import java.util.List;

import nullness.NonNull;
import nullness.Nullable;

/**
 * Lets an options extension add implied scopes and a bundle, tagged by an extension type constant.
 */
public interface SignInOptionsExtension {
    @sdk.InternalApi
    public static final int EXTENSION_TYPE_BASE = 1;
    @sdk.InternalApi
    public static final int EXTENSION_TYPE_SIGN_IN = 3;

    @sdk.InternalApi
    @Nullable
    List<Scope> getImpliedScopes();

    @sdk.InternalApi
    @NonNull
    Bundle getExtensionBundle();

    @sdk.InternalApi
    int getExtensionType();
}
