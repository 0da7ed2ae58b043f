package splitinstall;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a deferred uninstall's task when the service has recorded it. */
public final class UninstallCompletionCallback extends SplitInstallCallbackBase {
  public UninstallCompletionCallback(InstallService service, TaskCompletionSource taskCompletionSource) {
    super(service, taskCompletionSource);
  }

  @Override
  public void onDeferredUninstall(Bundle result) {
    // trySetResult rather than setResult: if the task is already complete, it stays as it is
    // instead of throwing.
    taskCompletionSource.trySetResult(null);
  }
}
