package splitinstall;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.SplitInstallException;
import java.util.List;

/** The install service's answers to one call; each subclass completes its task from the answer it waits for. */
public class SplitInstallCallbackBase {
  public final InstallService service;
  public final TaskCompletionSource taskCompletionSource;

  public SplitInstallCallbackBase(InstallService service, TaskCompletionSource taskCompletionSource) {
    this.service = service;
    this.taskCompletionSource = taskCompletionSource;
  }

  /**
   * The defaults only log, so a task completes only where a subclass overrides the matching
   * answer, or through onError.
   */
  public void onStartInstall(int sessionId, Bundle state) throws RemoteException { log("onStartInstall(%d)", sessionId); }

  public void onCancelInstall(int sessionId, Bundle state) throws RemoteException { log("onCancelInstall(%d)", sessionId); }

  /** The state of one session. */
  public void s2(int sessionId, Bundle state) throws RemoteException { log("onGetSession(%d)", sessionId); }

  /** The states of every session. */
  public void i(List bundles) throws RemoteException { log("onGetSessionStates"); }

  public void onDeferredInstall(Bundle result) throws RemoteException { log("onDeferredInstall"); }

  public void onDeferredUninstall(Bundle result) throws RemoteException { log("onDeferredUninstall"); }

  public void onDeferredLanguageInstall(Bundle result) throws RemoteException { log("onDeferredLanguageInstall"); }

  public void onDeferredLanguageUninstall(Bundle result) throws RemoteException { log("onDeferredLanguageUninstall"); }

  /** The call failed: the task fails with the service's error code. */
  public void onError(Bundle error) throws RemoteException {
    // A bundle without "error_code" reads as 0.
    int code = error.getInt("error_code");
    log("onError(%d)", code);
    // trySetException ignores an error that comes after the task was already settled.
    taskCompletionSource.trySetException(new SplitInstallException(code));
  }

  private static void log(String format, Object... args) {
    // This uses the device's default locale for formatting.
    Log.i("SplitInstallService", String.format(format, args));
  }
}
