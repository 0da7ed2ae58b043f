/*
 * Runs one deferred module install as a ServiceCall. execute sends the app's package name, the
 * module names as bundles and the shared install arguments to the split install service. The
 * callback passed with them completes the task source held here.
 */
package splitinstall;

import android.os.RemoteException;

import com.google.android.play.core.internal.ISplitInstallService;
import com.google.android.play.core.internal.ServiceCall;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class DeferredInstallTask extends ServiceCall {

  public final List moduleNames;

  public final InstallService service;

  public final TaskCompletionSource taskCompletionSource;

  public DeferredInstallTask(
      InstallService service,
      TaskCompletionSource taskCompletionSource,
      List moduleNames,
      TaskCompletionSource taskCompletionSource2) {
    // The first task source goes to ServiceCall, while the second is the one this call fails on
    // error and hands to the callback.
    super(taskCompletionSource);
    this.service = service;
    this.moduleNames = moduleNames;
    this.taskCompletionSource = taskCompletionSource2;
  }

  @Override
  public final void execute() {
    try {
      ((ISplitInstallService) this.service.binderProvider.getService())
          .O(
              InstallService.getPackageName(this.service),
              InstallService.toBundles(this.moduleNames),
              InstallService.getInstallArgs(),
              new InstallCompletionCallback(this.service, this.taskCompletionSource));
    } catch (RemoteException e) {
      InstallService.getLogger().error(e, "deferredInstall(%s)", this.moduleNames);
      // The RemoteException is logged and then wrapped in a RuntimeException, so the caller's task
      // completes with an unchecked failure instead of staying open.
      this.taskCompletionSource.setException(new RuntimeException(e));
    }
  }
}
