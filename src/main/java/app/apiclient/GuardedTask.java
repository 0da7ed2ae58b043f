/*
 * Runnable base class that runs the subclass's doWork while holding the Lock obtained from the
 * owner.
 */
package app.apiclient;

import java.util.concurrent.locks.Lock;

public abstract class GuardedTask implements Runnable {
  public final com.google.android.gms.common.api.internal.thjjozpxyz_2 owner;

  public GuardedTask(com.google.android.gms.common.api.internal.thjjozpxyz_2 owner, Placeholder placeholder) {
    this.owner = owner;
  }

  @androidx.annotation.WorkerThread
  public abstract void doWork();

  @Override
  @androidx.annotation.WorkerThread
  public final void run() {
    com.google.android.gms.common.api.internal.thjjozpxyz_2.tgyvlqjbcn(owner).lock();
    try {
      // Thread.interrupted also clears the interrupt flag, so an interrupted worker skips doWork
      // and carries on without the flag set.
      if (!Thread.interrupted()) {
        doWork();
      }
    } catch (RuntimeException e) {
      // A RuntimeException goes to the owner instead of escaping, and the finally block still
      // releases the lock.
      com.google.android.gms.common.api.internal.thjjozpxyz_2.pyxggrwgoy(owner).nhdortzefg(e);
    } finally {
      Lock lock = com.google.android.gms.common.api.internal.thjjozpxyz_2.tgyvlqjbcn(owner);
      lock.unlock();
    }
  }
}
