/*
 * Queues service calls until the store's split install service is bound, binding on the first
 * call, and runs the queued calls once onServiceConnected delivers the binder. The service, the
 * pending list and the binding flag are guarded by this object's lock, while the calls themselves
 * run outside it. A failed bind fails the current call's task and a null service fails every
 * queued call's task, both with API_NOT_AVAILABLE. A disconnect resets the state, so the next call
 * binds again.
 */
package splitinstall;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.google.android.play.core.internal.ISplitInstallService;
import com.google.android.play.core.internal.ServiceCall;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import java.util.ArrayList;
import java.util.List;

/** Binds the install service on the first call and runs the calls that wait for it once it is connected. */
public final class ServiceConnector implements ServiceConnection {
  private final Context context;
  private final Intent intent;
  /**
   * Calls made before the service connected; onServiceConnected drains it.
   */
  private final List<ServiceCall> pending = new ArrayList<>();
  private ISplitInstallService service;
  /**
   * True while a bind is requested or held; it keeps later calls from binding a second time.
   */
  private boolean binding;

  public ServiceConnector(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  /** The bound service, or null before it is connected. */
  public synchronized Object getService() {
    return service;
  }

  public void run(ServiceCall call) {
    synchronized (this) {
      if (service == null) {
        pending.add(call);
        // bindService returns false when no service matches the intent, which leaves binding
        // false.
        if (!binding) binding = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        // Queued: the call runs later from onServiceConnected.
        if (binding) return;
        pending.clear();
      }
    }
    // Reached with the service already connected, or after a failed bind; only the failed bind
    // fails the task.
    if (binding) call.run();
    else call.taskSource.trySetException(new SplitInstallException(SplitInstallErrorCode.API_NOT_AVAILABLE));
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    List<ServiceCall> calls;
    synchronized (this) {
      service = ISplitInstallService.Stub.asInterface(binder);
      // Copied under the lock and run after the lock is released, so a slow call does not hold up
      // threads that are queuing calls or reading the service.
      calls = new ArrayList<>(pending);
      pending.clear();
      if (service == null) {
        // No store answered: let the next call bind again.
        binding = false;
        context.unbindService(this);
      }
    }
    for (ServiceCall call : calls) {
      if (service != null) call.run();
      else call.taskSource.trySetException(new SplitInstallException(SplitInstallErrorCode.API_NOT_AVAILABLE));
    }
  }

  @Override
  public synchronized void onServiceDisconnected(ComponentName name) {
    // Clearing both lets the next run bind afresh instead of queuing on a dead connection.
    service = null;
    binding = false;
  }
}
