/*
 * Runs indexing requests one at a time through a GoogleApi. Each request becomes a
 * QueuedIndexingCall in pendingCalls, and each finished call starts its successor. The state field
 * is guarded by the pendingCalls lock and shared with QueuedIndexingCall, which sets it to 1 while
 * writing and back to 0 afterwards. Listeners run on the API's looper because execute posts to a
 * Handler built on it.
 */
package app.indexing;

import android.os.Handler;

import com.google.firebase.appindexing.internal.zzz;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.VisibleForTesting;
import app.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@VisibleForTesting
public final class SerialTaskQueue implements OnCompleteListener<Void>, Executor {
  public final @NonNull com.google.android.gms.common.api.GoogleApi<?> api;
  @GuardedBy("pendingCalls")
  public final Queue<QueuedIndexingCall> pendingCalls = new ArrayDeque<>();
  public final @NonNull Handler handler;
  @GuardedBy("pendingCalls")
  public int state = 0;
  public SerialTaskQueue(@NonNull com.google.android.gms.common.api.GoogleApi<?> api) {
    this.api = api;
    this.handler = new Handler(api.getLooper());
  }
  public final Task<Void> enqueue(zzz request) {
    QueuedIndexingCall call = new QueuedIndexingCall(this, request);
    Task<Void> task = call.getTask();
    // The queue listens to each call's task with itself as the executor, so onComplete runs on the
    // looper thread.
    task.addOnCompleteListener(this, this);
    boolean empty;
    synchronized(this.pendingCalls) {
      // Emptiness is read before the add, so only a call entering an idle queue starts here. Later
      // calls wait for their predecessor's completion listener.
      empty = this.pendingCalls.isEmpty();
      this.pendingCalls.add(call);
    }
    if(empty) {
      call.start();
    }
    return task;
  }
  @Override
  public final void execute(Runnable runnable) {
    this.handler.post(runnable);
  }
  // When the state is 2, the call at the head of the queue is started again.
  @Override
  public final void onComplete(@NonNull Task<Void> task) {
    QueuedIndexingCall next;
    synchronized(this.pendingCalls) {
      if(this.state == 2) {
        next = this.pendingCalls.peek();
        Preconditions.checkState(next != null);
      } else {
        next = null;
      }
      // State is reset to 0 in every case before the head restarts, because start requires 0.
      this.state = 0;
    }
    if(next != null) {
      next.start();
    }
  }
  public static com.google.android.gms.common.api.GoogleApi getApi(SerialTaskQueue queue) {
    return queue.api;
  }
  public static int getState(SerialTaskQueue queue) {
    return queue.state;
  }
  public static Queue getPendingCalls(SerialTaskQueue queue) {
    return queue.pendingCalls;
  }
  public static int setState(SerialTaskQueue queue, int state) {
    queue.state = state;
    return state;
  }
}
