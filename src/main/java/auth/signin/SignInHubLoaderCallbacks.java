/*
 * Loader callbacks for SignInHubActivity. Creating the loader builds a SignInHubLoader over all
 * GoogleApiClient instances. When the load finishes, the activity sets its result from two values
 * read off the activity and then finishes.
 */
package auth.signin;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import androidx.loader.content.Loader;
import androidx.loader.app.LoaderManager;

public final class SignInHubLoaderCallbacks
        implements LoaderManager.LoaderCallbacks<Void> {

    public final SignInHubActivity activity;

    public SignInHubLoaderCallbacks(SignInHubActivity activity, SignInHubOwner owner) {
        this.activity = activity;
    }

    @Override
    public final Loader<Void> onCreateLoader(int id, Bundle args) {
        // Passes every GoogleApiClient registered at the moment the loader is created.
        return new SignInHubLoader(this.activity, GoogleApiClient.getAllClients());
    }

    @Override
    public final void onLoadFinished(Loader<Void> loader, Void result) {
        // Hand the activity's stored result back to the caller and close it.
        this.activity.setResult(SignInHubActivity.pldnqpfyrw(this.activity), SignInHubActivity.ffafdrhafs(this.activity));
        // Must follow setResult, because the result set on an activity is delivered when it
        // finishes; a result set after finishing would not reach the caller.
        this.activity.finish();
    }

    /**
     * Nothing is held here that needs releasing when the loader resets.
     */
    @Override
    public final void onLoaderReset(Loader<Void> loader) {
    }
}
