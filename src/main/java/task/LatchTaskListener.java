/*
 * Lets a thread block until a task reports either success or failure, using a one-count latch.
 */
package task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchTaskListener implements SuccessFailureListener {
  public final CountDownLatch latch = new CountDownLatch(1);

  @Override
  public final void onSuccess(Object result) {
    // Either callback releases waiters, and later countDown calls have no effect.
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception e) {
    latch.countDown();
  }

  public final void awaitResult() throws InterruptedException {
    latch.await();
  }

  public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
    // Returns false when the timeout passes first.
    return latch.await(timeout, timeUnit);
  }
}
