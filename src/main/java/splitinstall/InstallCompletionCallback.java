package splitinstall;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a deferred install's task when the service has recorded it. */
public final class InstallCompletionCallback extends SplitInstallCallbackBase {
  public InstallCompletionCallback(InstallService service, TaskCompletionSource taskCompletionSource) {
    super(service, taskCompletionSource);
  }

  /**
   * Only the deferred-install answer completes the task. Errors still fail it through the base
   * class.
   */
  @Override
  public void onDeferredInstall(Bundle result) {
    // trySetResult leaves the task unchanged when an error has already settled it.
    taskCompletionSource.trySetResult(null);
  }
}
