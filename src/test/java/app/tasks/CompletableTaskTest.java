/*
 * Exercises CompletableTask through three lifetimes: completed with a result, failed with an
 * exception, and canceled. Listeners and continuations are registered while the task is pending
 * and checked after it completes. The shared order list also collects a marker that must never
 * appear, which proves onSuccessTask skips its function when the task fails.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class CompletableTaskTest {

    @Test
    public void listenersRunInOrderContinuationsSeeFailuresAndCancelEndsTheChain() {
        List<String> order = new ArrayList<>();
        CompletableTask<String> task = new CompletableTask<>();
        task.addOnCompleteListener(t -> order.add("complete:" + t.getResult()));
        task.addOnSuccessListener(r -> order.add("success:" + r));
        task.addOnFailureListener(e -> order.add("failure"));
        Task<Integer> length = task.continueWith(t -> t.getResult().length());
        // Nothing runs at registration while the task is still pending.
        assertTrue(order.isEmpty());
        task.setResult("abc");
        // A listener added after completion still runs, immediately, because the result is already
        // set. The expected list shows it after the earlier listeners, which ran in registration
        // order.
        task.addOnSuccessListener(r -> order.add("late:" + r));
        assertEquals(List.of("complete:abc", "success:abc", "late:abc"), order);
        // The continuation has already run, so length holds 3, the character count of abc.
        assertEquals(Integer.valueOf(3), length.getResult());
        try {
            // A second setResult on a completed task throws IllegalStateException rather than
            // overwriting the result.
            task.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
        }

        CompletableTask<String> failing = new CompletableTask<>();
        IOException cause = new IOException("down");
        Task<String> recovered = failing.continueWith(t -> t.isSuccessful() ? "ok" : "fallback");
        // This continuation calls getResult on the failed task. The task it produces fails with
        // the very same IOException instance, not a wrapper.
        Task<Integer> chained = failing.continueWith(t -> t.getResult().length());
        Task<String> onSuccess = failing.onSuccessTask(r -> {
            order.add("never");
            return null;
        });
        failing.setException(cause);
        assertEquals("fallback", recovered.getResult());
        assertSame(cause, chained.getException());
        assertSame(cause, onSuccess.getException());
        assertSame(cause, failing.getException());

        CompletableTask<String> canceled = new CompletableTask<>();
        List<String> seen = new ArrayList<>();
        canceled.addOnCanceledListener(() -> seen.add("canceled"));
        canceled.addOnFailureListener(e -> seen.add("failure"));
        Task<String> next = canceled.continueWith(t -> "ran");
        // trySetCanceled returns true on a pending task. Afterwards trySetResult returns false and
        // the task stays canceled.
        assertTrue(canceled.trySetCanceled());
        assertTrue(!canceled.trySetResult("late") && canceled.isCanceled() && !canceled.isSuccessful());
        // Cancellation runs canceled listeners but not failure listeners.
        assertEquals(List.of("canceled"), seen);
        // The continued task also ends canceled, rather than holding ran.
        assertTrue(next.isCanceled());
        try {
            canceled.getResult();
            fail();
        } catch (CancellationException expected) {
        }
        assertTrue(!order.contains("never"));
    }
}
