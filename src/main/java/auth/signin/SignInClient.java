/*
 * Client for the remote sign-in service. At construction it builds the effective
 * GoogleSignInOptions from the caller's options plus every scope in the client settings. It
 * supplies the service action, descriptor and binder wrapper to the GmsClient base for connecting.
 * The stored options are later read by pending calls such as RevokeAccessImpl and used to build
 * the sign-in Intent.
 */
package auth.signin;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import app.wallet.callback.ClientConfig;

public final class SignInClient extends GmsClient {

    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, ClientSettings settings, @Nullable GoogleSignInOptions options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 91, settings, callbacks, failedListener);

        // The builder copies the caller's options and leaves the originals unchanged; when they
        // are null it starts from defaults. A log session id from ClientConfig is set in both
        // cases.
        GoogleSignInOptions.Builder sb = options != null ? new GoogleSignInOptions.Builder(options) : new GoogleSignInOptions.Builder();
        sb.setLogSessionId(ClientConfig.getClientId());
        // Adds each requested scope from the settings to the options, so scopes requested through
        // the client also reach the sign-in request.
        if (!settings.getAllRequestedScopes().isEmpty()) {
            for (Scope scope : settings.getAllRequestedScopes()) {
                sb.requestScopes(scope);
            }
        }
        signInOptions = sb.build();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queried = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // Reuses a SignInServiceApi object found in the same process; otherwise it wraps the
        // binder in a new proxy.
        return queried instanceof SignInServiceApi ? (SignInServiceApi) queried : new SignInServiceApi(iBinder);
    }

    @Override
    public final Intent getSignInIntent() {
        return zbm.zbc(getContext(), signInOptions);
    }

    @Override
    public final boolean requiresSignIn() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public final GoogleSignInOptions getSignInOptions() {
        return signInOptions;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }
}
