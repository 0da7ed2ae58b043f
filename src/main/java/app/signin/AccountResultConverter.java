package app.signin;

import internal.PendingResultTasks;

import nullness.Nullable;

/**
 * Turns a SignInResult into its account, which may be null, for task conversion.
 */
public final class AccountResultConverter implements PendingResultTasks.ResultConverter {
    public AccountResultConverter() {
    }

    @Override
    @Nullable
    public final Object convert(results.Result result) {
        return ((SignInResult) result).getSignInAccount();
    }

    /**
     * The marker argument is ignored; it exists only to allow a distinct constructor.
     */
    public AccountResultConverter(AccessMarker marker) {
    }
}
