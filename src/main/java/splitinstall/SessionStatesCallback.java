/*
 * Completes a task with the list of session states the service reports through i. Each bundle is
 * parsed in order after the base callback's handling has run.
 */
package splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public final class SessionStatesCallback extends SplitInstallCallbackBase {

  public SessionStatesCallback(InstallService service, TaskCompletionSource taskCompletionSource) {
    super(service, taskCompletionSource);
  }

  @Override
  public final void i(List bundles) throws RemoteException {
    super.i(bundles);
    // The list is sized to the bundle count, and an empty bundle list yields an empty result list.
    ArrayList sessions = new ArrayList<>(bundles.size());
    for (Bundle bundle : (List<Bundle>) bundles) {
      sessions.add(SplitInstallSessionState.fromBundle(bundle));
    }
    this.taskCompletionSource.setResult(sessions);
  }
}
