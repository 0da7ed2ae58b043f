package app.signin;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pairs a sign-in status with the account, which is present only when the attempt produced one.
 */
public class SignInResult implements com.google.android.gms.common.api.Result {
  @Nullable public GoogleSignInAccount signInAccount;

  public Status status;

  public SignInResult(@Nullable GoogleSignInAccount signInAccount, @NonNull Status status) {
    this.signInAccount = signInAccount;
    this.status = status;
  }

  /**
   * Returns the status object for this sign-in attempt.
   */
  @Override
  @NonNull
  public Status getStatus() {
    return status;
  }

  /**
   * Returns whether or not this sign-in attempt was successful. If so, a GoogleSignInAccount can be
   * retrieved with {@link #getSignInAccount()}.
   */
  public boolean isSuccess() {
    // Success is decided by the status alone, not by whether an account is set.
    return status.isSuccess();
  }

  /**
   * Gets the GoogleSignInAccount of this sign-in attempt; may be null.
   */
  @Nullable
  public GoogleSignInAccount getSignInAccount() {
    return signInAccount;
  }
}
