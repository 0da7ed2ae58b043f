/*
 * Completes a task with the one session state that is parsed from the bundle the service passes to
 * s2, after the base callback's handling has run.
 */
package splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionStateCallback extends SplitInstallCallbackBase {

  public SessionStateCallback(InstallService service, TaskCompletionSource taskCompletionSource) {
    super(service, taskCompletionSource);
  }

  @Override
  public final void s2(int sessionId, Bundle sessionState) throws RemoteException {
    super.s2(sessionId, sessionState);
    this.taskCompletionSource.setResult(SplitInstallSessionState.fromBundle(sessionState));
  }
}
