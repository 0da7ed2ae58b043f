/*
 * Queues the completion handlers of one task and drains them in insertion order when
 * notifyHandlers is called. The lock guards both the queue and the notifying flag, but each
 * handler runs outside it.
 */
package task;

import java.util.ArrayDeque;

import androidx.annotation.GuardedBy;

/**
 * Handlers of one task in the order they were added; each runs once, after completion.
 */
public final class CompletionNotifier {
  public final Object lock = new Object();
  @GuardedBy("lock")
  public ArrayDeque<CompletionHandler> handlers;
  @GuardedBy("lock")
  public boolean notifying;

  public final void addHandler(CompletionHandler handler) {
    synchronized (lock) {
      if (handlers == null) {
        handlers = new ArrayDeque<>();
      }
      handlers.add(handler);
    }
  }

  public final void notifyHandlers(Task task) {
    synchronized (lock) {
      // A null queue means no handler was ever added. If another thread is already draining, that
      // thread also polls handlers added meanwhile, so this call returns.
      if (handlers == null || notifying) {
        return;
      }
      notifying = true;
    }
    while (true) {
      CompletionHandler handler;
      synchronized (lock) {
        handler = handlers.poll();
        if (handler == null) {
          notifying = false;
          return;
        }
      }
      // Called outside the lock so that other threads can add handlers while this one runs.
      handler.onComplete(task);
    }
  }
}
